package com.garrato.videochat.bean;

/**
 * A login answer: the user id, the session token, the IM user sig and the account status
 * ("init" until the profile is set up).
 */
public class LoginBean {
    /**
     * Fields are public and also have getters, so both forms read the same value.
     */
    public int id;
    public String token;
    public String user_sig;
    public String status;

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getUser_sig() {
        return user_sig;
    }

    public String getStatus() {
        return status;
    }
}
