// Stand-in for the TRTC video-call module's IntentParams (part of Tencent TUIKit, which can't be had here):
// the other users of a call, passed to the call screen as an extra.
package com.tencent.liteav.model;

import com.tencent.liteav.login.UserModel;

import java.io.Serializable;
import java.util.List;

public class IntentParams implements Serializable {
    public List<UserModel> mUserModels;

    public IntentParams(List<UserModel> userModels) {
        mUserModels = userModels;
    }
}
