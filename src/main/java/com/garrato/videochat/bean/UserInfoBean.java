/*
 * Holds a user's profile and account numbers (identity, VIP dates, match counters, gold, income
 * and greeting) as a Serializable bean with one getter and setter per field. The imported Gson
 * annotation shows the fields are bound by Gson. Gson reads and writes fields directly, so JSON
 * keys come from field names, not accessor names. isMale is the one derived method and reads the
 * gender field; everything else returns or stores its field as is.
 */
package com.garrato.videochat.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    /**
     * Gson maps the JSON key user_sig onto the camelCase field userSig, both when reading and when
     * writing. Dropping the annotation would make Gson look for a key named userSig instead.
     */
    @SerializedName("user_sig")
    private String userSig;
    private int age;
    private String avatar;
    private String birthday;
    private String cover;
    private int gender;
    private int id;
    private String intro;
    private int is_login;
    private int is_vip;
    /**
     * Three VIP expiry fields are kept side by side, two as text and one as an int. They are set
     * independently, so nothing here keeps them consistent.
     */
    private String vip_expire_datetime;
    private String vip_expire_date;
    private int vip_expire_time;
    private String nickname;
    private String password;
    private String region;
    private int user_level;
    /**
     * picture is stored and returned by reference, so writing into the returned array changes this
     * bean.
     */
    private String[] picture;
    private int fast_match_count_today;
    private int face2face_match_left;
    private int disturb_mode;
    /**
     * gold, free_image_left and today_income are ints that read 0 when unset, so a stored 0 cannot
     * be told apart from a missing value.
     */
    private int gold;
    private int free_image_left;
    private String greeting_photo;
    private String greeting_word;
    private int today_income;
    /**
     * Returns true only when gender equals 1; any other value, including the default 0 of an unset
     * field, gives false (e.g. gender 2 gives false). Gson does not serialize methods, so this
     * value never appears in the JSON.
     */
    public boolean isMale() {
        return this.gender == 1;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getIs_login() {
        return is_login;
    }

    public void setIs_login(int is_login) {
        this.is_login = is_login;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getVip_expire_datetime() {
        return vip_expire_datetime;
    }

    public void setVip_expire_datetime(String vip_expire_datetime) {
        this.vip_expire_datetime = vip_expire_datetime;
    }

    public String getVip_expire_date() {
        return vip_expire_date;
    }

    public void setVip_expire_date(String vip_expire_date) {
        this.vip_expire_date = vip_expire_date;
    }

    public String getGreeting_photo() {
        return greeting_photo;
    }

    public void setGreeting_photo(String greeting_photo) {
        this.greeting_photo = greeting_photo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String[] getPicture() {
        return picture;
    }

    public void setPicture(String[] picture) {
        this.picture = picture;
    }

    public int getVip_expire_time() {
        return vip_expire_time;
    }

    public void setVip_expire_time(int vip_expire_time) {
        this.vip_expire_time = vip_expire_time;
    }

    public int getFace2face_match_left() {
        return face2face_match_left;
    }

    public void setFace2face_match_left(int face2face_match_left) {
        this.face2face_match_left = face2face_match_left;
    }

    /**
     * The pair is named fast_match_left but works on fast_match_count_today, so under Gson the
     * JSON key is fast_match_count_today. Renaming the field changes the key, while renaming these
     * methods does not.
     */
    public int getFast_match_left() {
        return fast_match_count_today;
    }

    public void setFast_match_left(int fast_match_left) {
        this.fast_match_count_today = fast_match_left;
    }

    public int getDisturb_mode() {
        return disturb_mode;
    }

    public void setDisturb_mode(int disturb_mode) {
        this.disturb_mode = disturb_mode;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getFree_image_left() {
        return free_image_left;
    }

    public void setFree_image_left(int free_image_left) {
        this.free_image_left = free_image_left;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public int getToday_income() {
        return today_income;
    }

    public void setToday_income(int today_income) {
        this.today_income = today_income;
    }

    public String getGreeting_word() {
        return greeting_word;
    }

    public void setGreeting_word(String greeting_word) {
        this.greeting_word = greeting_word;
    }

}
