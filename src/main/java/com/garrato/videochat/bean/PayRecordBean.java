/*
 * Holds one record: a time string, a signed int change and a type label. value_change may be
 * negative, and cdatetime stays text, so ordering records by time needs a parse.
 */
package com.garrato.videochat.bean;

public class PayRecordBean {


    private String cdatetime;
    private int value_change;
    private String type_txt;

    public String getCdatetime() {
        return cdatetime;
    }

    public void setCdatetime(String cdatetime) {
        this.cdatetime = cdatetime;
    }

    public int getValue_change() {
        return value_change;
    }

    public void setValue_change(int value_change) {
        this.value_change = value_change;
    }

    public String getType_txt() {
        return type_txt;
    }

    public void setType_txt(String type_txt) {
        this.type_txt = type_txt;
    }
}
