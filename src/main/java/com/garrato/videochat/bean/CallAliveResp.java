/*
 * Holds three boxed fields that stay null when never set, so unboxing getGold or getSub_code into
 * an int on a null throws NullPointerException.
 */
package com.garrato.videochat.bean;

public class CallAliveResp {
    private Integer sub_code;
    private String msg;
    private Integer gold;

    public Integer getGold() {
        return gold;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getSub_code() {
        return sub_code;
    }

    public void setGold(Integer gold) {
        this.gold = gold;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSub_code(Integer sub_code) {
        this.sub_code = sub_code;
    }
}
