package com.garrato.videochat.bean;

/** A call room's status: 1 while the call runs, 0 once it has ended. */
public class RoomStatusBean {
    /**
     * Defaults to 0, the ended state, until it is set.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
