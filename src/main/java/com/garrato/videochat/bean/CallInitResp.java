/*
 * Holds one int call_id, which reads 0 until it is set.
 */
package com.garrato.videochat.bean;

public class CallInitResp {


    private int call_id;

    public int getCall_id() {
        return call_id;
    }

    public void setCall_id(int call_id) {
        this.call_id = call_id;
    }
}
