// Stand-in for Tencent IM SDK's V2TIMUserFullInfo (the SDK needs native code and Tencent's service,
// which can't be had here): a user's profile as the in-process IMService keeps it.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    String userID;
    String nickName;
    String faceUrl;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
