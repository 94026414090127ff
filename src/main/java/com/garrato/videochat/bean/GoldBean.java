package com.garrato.videochat.bean;

/** The user's gold balance after a paid action. */
public class GoldBean {
    /**
     * This stays 0 when the response omits it.
     */
    private int gold;

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }
}
