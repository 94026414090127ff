// Stand-in for Tencent IM SDK's V2TIMFriendInfo (the SDK needs native code and Tencent's service,
// which can't be had here).
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    String userID;
    V2TIMUserFullInfo userProfile;

    V2TIMFriendInfo(V2TIMUserFullInfo profile) {
        userID = profile.userID;
        userProfile = profile;
    }

    public String getUserID() {
        return userID;
    }

    public V2TIMUserFullInfo getUserProfile() {
        return userProfile;
    }
}
