/*
 * Holds one list entry: name, age, country, cover image and its size, online and login flags, and
 * an int id, each behind a plain getter and setter. Unlike AnchorInfoBean it does not implement
 * Serializable, so it cannot go through Java serialization as it stands.
 */
package com.garrato.videochat.bean;

public class DiscoveryItemBean {


    private String nickname;
    private int age;
    private String country;
    private String cover;
    private String country_banner;
    private int online_status;
    private int is_login;
    /**
     * Cover size is kept as a String, so any arithmetic on it needs a parse first.
     * Integer.parseInt on a blank or non-numeric value throws NumberFormatException.
     */
    private String cover_height;
    private String cover_width;
    /**
     * The id is an int here and reads 0 when unset.
     */
    private int id;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCountry_banner() {
        return country_banner;
    }

    public void setCountry_banner(String country_banner) {
        this.country_banner = country_banner;
    }

    public int getOnline_status() {
        return online_status;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public String getCover_height() {
        return cover_height;
    }

    public void setCover_height(String cover_height) {
        this.cover_height = cover_height;
    }

    public String getCover_width() {
        return cover_width;
    }

    public void setCover_width(String cover_width) {
        this.cover_width = cover_width;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_login() {
        return is_login;
    }

    public void setIs_login(int is_login) {
        this.is_login = is_login;
    }
}
