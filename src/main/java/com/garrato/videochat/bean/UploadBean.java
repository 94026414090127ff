/*
 * Holds upload parameters: host, file url, key, callback, policy, a success status code, an access
 * key id and a signature. Each has a getter and setter that copy nothing and check nothing.
 */
package com.garrato.videochat.bean;


public class UploadBean {
    private String host;
    private String file_url;
    private String key;
    private String callback;
    private String policy;
    private int success_action_status;
    private String oss_access_key_id;
    private String signature;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * The accessor pair is named Callbackbody but reads and writes the field callback, so anything
     * keyed on the field name sees callback.
     */
    public String getCallbackbody() {
        return callback;
    }

    public void setCallbackbody(String callbackbody) {
        this.callback = callbackbody;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public int getSuccess_action_status() {
        return success_action_status;
    }

    public void setSuccess_action_status(int success_action_status) {
        this.success_action_status = success_action_status;
    }

    /**
     * The accessors are named OSSAccessKeyId, but the value lives in the field oss_access_key_id.
     */
    public String getOSSAccessKeyId() {
        return oss_access_key_id;
    }

    public void setOSSAccessKeyId(String oSSAccessKeyId) {
        this.oss_access_key_id = oSSAccessKeyId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
