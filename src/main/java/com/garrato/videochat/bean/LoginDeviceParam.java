/*
 * Collects device, network and app details into one Serializable object, with one getter and
 * setter per field and nothing checked or derived. All fields but os are Strings, so flags and
 * numbers are held as text and unset values read null. os is an int and reads 0 when unset.
 */
package com.garrato.videochat.bean;

import java.io.Serializable;

public class LoginDeviceParam implements Serializable {
    /**
     * mcc and mnc are Strings, so a value such as "01" keeps its leading zero, which an int field
     * would turn into 1.
     */
    private String mcc;
    private String idfa;
    /**
     * json_remark is a plain String, and any structure inside it is neither parsed, checked nor
     * escaped here.
     */
    private String json_remark;
    private String device_number;
    private String mnc;
    /**
     * resolution is one String rather than separate width and height numbers, so splitting it is
     * left to whoever reads it.
     */
    private String resolution;
    /**
     * Every String setter stores the reference as given, including null or an empty string.
     */
    private String ua;
    private String android_q;
    private String imei2;
    private String oaid;
    private String device_token;
    private String mac;
    private String clipboard;
    /**
     * app_version and os_version are held as text, so comparing them as numbers needs a parse. A
     * plain string compare puts "10" before "9".
     */
    private String app_version;
    private String imei;
    private String os_version;
    private String android_id;
    /**
     * is_prison_break and is_simulator are Strings, not booleans, so a check on them must compare
     * text. A null must be handled before calling equals on it.
     */
    private String is_prison_break;
    private String channel;
    private String model;
    private String is_simulator;
    private String rom_version;
    /**
     * os is the only primitive field, so an unset value is 0 rather than null.
     */
    private int os;

    public String getMcc() {
        return mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getIdfa() {
        return idfa;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public String getJson_remark() {
        return json_remark;
    }

    public void setJson_remark(String json_remark) {
        this.json_remark = json_remark;
    }

    public String getDevice_number() {
        return device_number;
    }

    public void setDevice_number(String device_number) {
        this.device_number = device_number;
    }

    public String getMnc() {
        return mnc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public String getAndroid_q() {
        return android_q;
    }

    public void setAndroid_q(String android_q) {
        this.android_q = android_q;
    }

    public String getImei2() {
        return imei2;
    }

    public void setImei2(String imei2) {
        this.imei2 = imei2;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getDevice_token() {
        return device_token;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getClipboard() {
        return clipboard;
    }

    public void setClipboard(String clipboard) {
        this.clipboard = clipboard;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getOs_version() {
        return os_version;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public String getAndroid_id() {
        return android_id;
    }

    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    public String getIs_prison_break() {
        return is_prison_break;
    }

    public void setIs_prison_break(String is_prison_break) {
        this.is_prison_break = is_prison_break;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getIs_simulator() {
        return is_simulator;
    }

    public void setIs_simulator(String is_simulator) {
        this.is_simulator = is_simulator;
    }

    public String getRom_version() {
        return rom_version;
    }

    public void setRom_version(String rom_version) {
        this.rom_version = rom_version;
    }

    public int getOs() {
        return os;
    }

    public void setOs(int os) {
        this.os = os;
    }
}
