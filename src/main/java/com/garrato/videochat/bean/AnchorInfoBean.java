/*
 * Holds one profile's scalar details, photo and tag lists, match counters and chat price, each
 * behind a plain getter and setter pair. Nothing is validated or derived, and every accessor
 * stores or returns its field as is. The two nested types carry the per-photo and per-tag records
 * kept in its lists. Both nested types implement Serializable, so the whole object graph can go
 * through Java serialization.
 */
package com.garrato.videochat.bean;

import java.io.Serializable;
import java.util.List;


/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field makes copies serialized earlier fail to read back.
 */
public class AnchorInfoBean implements Serializable {


    private int age;
    private String cover;
    private String country;
    private int gender;
    /**
     * The id is a String here, while UserInfoBean and DiscoveryItemBean keep id as an int, so
     * moving a value between them needs a conversion.
     */
    private String id;
    private String intro;
    private int is_login;
    private int is_vip;
    private String nickname;
    private int online_status;
    private String success_rate;
    private int user_score;
    /**
     * Arrays are stored and returned by reference, so a caller that writes into the array from
     * getFavorite_list or getPhoto_list changes this bean too.
     */
    private String[] favorite_list;
    private String video;
    /**
     * For Java serialization the list instance itself must be serializable, as well as its
     * LockPhoto elements. A list type that is not would make writing this bean throw
     * NotSerializableException.
     */
    private List<LockPhoto> photo_list_v1;
    private String[] photo_list;
    /**
     * Unset int fields such as chat_price read 0, so a stored 0 cannot be told apart from a
     * missing value.
     */
    private int chat_price;
    private int fast_match_count_today;
    private int face2face_match_left;
    private String call_uid;
    private String robot_id;
    private String avatar;
    private List<TagBean> user_comment_tags;
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCall_uid() {
        return call_uid;
    }

    public void setCall_uid(String call_uid) {
        this.call_uid = call_uid;
    }

    public String getRobot_id() {
        return robot_id;
    }

    public void setRobot_id(String robot_id) {
        this.robot_id = robot_id;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }


    public int getChat_price() {
        return chat_price;
    }

    public void setChat_price(int chat_price) {
        this.chat_price = chat_price;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public List<LockPhoto> getPhoto_list_v1() {
        return photo_list_v1;
    }

    public void setPhoto_list_v1(List<LockPhoto> photo_list_v1) {
        this.photo_list_v1 = photo_list_v1;
    }

    public int getFace2face_match_left() {
        return face2face_match_left;
    }

    public void setFace2face_match_left(int face2face_match_left) {
        this.face2face_match_left = face2face_match_left;
    }

    /**
     * The pair is named fast_match_left but reads and writes the field fast_match_count_today, so
     * anything keyed on the field name sees count_today while callers see left.
     */
    public int getFast_match_left() {
        return fast_match_count_today;
    }

    public void setFast_match_left(int fast_match_left) {
        this.fast_match_count_today = fast_match_left;
    }

    public int getIs_login() {
        return is_login;
    }

    public void setIs_login(int is_login) {
        this.is_login = is_login;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getOnline_status() {
        return online_status;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public String getSuccess_rate() {
        return success_rate;
    }

    public void setSuccess_rate(String success_rate) {
        this.success_rate = success_rate;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getUser_score() {
        return user_score;
    }

    public void setUser_score(int user_score) {
        this.user_score = user_score;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public List<TagBean> getUser_comment_tags() {
        return user_comment_tags;
    }

    public void setUser_comment_tags(List<TagBean> user_comment_tags) {
        this.user_comment_tags = user_comment_tags;
    }

    /**
     * Serializable because instances sit in user_comment_tags. Its fields are declared after their
     * accessors, which Java allows with no effect on behaviour.
     */
    public static class TagBean implements Serializable {
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        private String name;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        private int count;
    }

    public String[] getPhoto_list() {
        return photo_list;
    }

    public void setPhoto_list(String[] photo_list) {
        this.photo_list = photo_list;
    }

    public String[] getFavorite_list() {
        return favorite_list;
    }

    public void setFavorite_list(String[] favorite_list) {
        this.favorite_list = favorite_list;
    }


    /**
     * Serializable because instances sit in photo_list_v1. Its int fields default to 0 when never
     * set and accept any value, since no setter checks a range.
     */
    public static class LockPhoto implements Serializable {
        private String image;
        private int status;
        private int count;
        private int view_status;
        private int pos;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getView_status() {
            return view_status;
        }

        public void setView_status(int view_status) {
            this.view_status = view_status;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }
    }
}
