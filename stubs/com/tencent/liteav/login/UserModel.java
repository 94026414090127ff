// Stand-in for the TRTC video-call module's UserModel (part of Tencent TUIKit, native and not served, so it
// can't be had here): one user of a call.
package com.tencent.liteav.login;

import java.io.Serializable;

public class UserModel implements Serializable {
    public String phone;
    public String userId;
    public String userSig;
    public String userName;
    public String userAvatar;
}
