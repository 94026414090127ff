package com.garrato.videochat.bean;

/** One recommended host: id, nickname, age, cover image, and status (1 when selected). */
public class IntroduceItemBean {
    private int id;
    private String nickname;
    private int age;
    private String cover;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getAge() {
        return age;
    }

    public String getCover() {
        return cover;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Only 1 means selected; 0, the unset value, and anything else read as not selected. The
     * setter changes only this object.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
