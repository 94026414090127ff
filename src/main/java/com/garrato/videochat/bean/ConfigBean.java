/*
 * Gathers settings into one Serializable object: display strings, two string lists, a nested
 * page-links bean, a nested callback bean and two numbers. Each accessor returns or replaces its
 * field directly with no default filled in, so any unset reference reads null. The nested types
 * implement Serializable because the outer object holds them and Java serialization walks the
 * whole graph.
 */
package com.garrato.videochat.bean;

import java.io.Serializable;
import java.util.List;

public class ConfigBean implements Serializable {

    private String system_nickname;
    private String anchor_home_url;
    private String system_avatar;
    private String im_admin;
    /**
     * Lists are handed out by reference, so edits to the list returned by getSay_list or getReport
     * show up in this bean. The list instances must also be serializable for the bean to
     * serialize.
     */
    private List<String> say_list;
    private List<String> report;
    private PageBean page;
    private OnlineCallbackBean online_callback;
    /**
     * room_callback_rate is an int and reads 0 when unset, while add_friend_gold below is an
     * Integer and reads null. Only add_friend_gold can tell a missing value from zero.
     */
    private int room_callback_rate;
    private Integer add_friend_gold;

    public Integer getAdd_friend_gold() {
        return add_friend_gold;
    }

    public void setAdd_friend_gold(Integer add_friend_gold) {
        this.add_friend_gold = add_friend_gold;
    }

    public String getAnchor_home_url() {
        return anchor_home_url;
    }

    public void setAnchor_home_url(String anchor_home_url) {
        this.anchor_home_url = anchor_home_url;
    }

    public int getRoom_callback_rate() {
        return room_callback_rate;
    }

    public void setRoom_callback_rate(int room_callback_rate) {
        this.room_callback_rate = room_callback_rate;
    }

    public OnlineCallbackBean getOnline_callback() {
        return online_callback;
    }

    public void setOnline_callback(OnlineCallbackBean online_callback) {
        this.online_callback = online_callback;
    }

    public String getSystem_nickname() {
        return system_nickname;
    }

    public void setSystem_nickname(String system_nickname) {
        this.system_nickname = system_nickname;
    }

    public String getSystem_avatar() {
        return system_avatar;
    }

    public void setSystem_avatar(String system_avatar) {
        this.system_avatar = system_avatar;
    }

    public String getIm_admin() {
        return im_admin;
    }

    public void setIm_admin(String im_admin) {
        this.im_admin = im_admin;
    }

    public List<String> getSay_list() {
        return say_list;
    }

    public void setSay_list(List<String> say_list) {
        this.say_list = say_list;
    }

    public List<String> getReport() {
        return report;
    }

    public void setReport(List<String> report) {
        this.report = report;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Holds two strings and nothing else, and both read null until set.
     */
    public static class PageBean implements Serializable {

        private String user_agreement;
        private String privacy_policy;

        public String getUser_agreement() {
            return user_agreement;
        }

        public void setUser_agreement(String user_agreement) {
            this.user_agreement = user_agreement;
        }

        public String getPrivacy_policy() {
            return privacy_policy;
        }

        public void setPrivacy_policy(String privacy_policy) {
            this.privacy_policy = privacy_policy;
        }
    }

    /**
     * Pairs an int call_rate, which is 0 when unset, with a url string that reads null until set.
     */
    public static class OnlineCallbackBean implements Serializable {
        private int call_rate;
        private String url;

        public int getCall_rate() {
            return call_rate;
        }

        public void setCall_rate(int call_rate) {
            this.call_rate = call_rate;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
