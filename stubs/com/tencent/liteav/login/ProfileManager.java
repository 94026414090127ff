// Stand-in for the TRTC video-call module's ProfileManager (part of Tencent TUIKit, which can't be had here):
// the logged-in user of the call module and the profiles it knows, in memory. The IM login sets the own
// user with setUserModel; the far side of a call (model.FarSide) adds the profiles of the users it plays.
package com.tencent.liteav.login;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class ProfileManager {
    private static final ProfileManager instance = new ProfileManager();
    private final Map<String, UserModel> profiles = new HashMap<>();
    private UserModel userModel;

    public static ProfileManager getInstance() {
        return instance;
    }

    public synchronized UserModel getUserModel() {
        return userModel;
    }

    /** Set by the login of the IM stand-in (null on logout). */
    public synchronized void setUserModel(UserModel model) {
        userModel = model;
        if (model != null) {
            profiles.put(model.userId, model);
        }
    }

    /** A profile the IM service would hold for this user. */
    public synchronized void putUserModel(UserModel model) {
        profiles.put(model.userId, model);
    }

    /** Answers on the main thread with a copy of the known profile, or fails for an unknown user. */
    public void getUserInfoByUserId(final String userId, final GetUserInfoCallback callback) {
        final UserModel found;
        synchronized (this) {
            found = profiles.get(userId);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (found == null) {
                    callback.onFailed(-1, "no profile for user " + userId);
                    return;
                }
                UserModel copy = new UserModel();
                copy.userId = found.userId;
                copy.userName = found.userName;
                copy.userAvatar = found.userAvatar;
                copy.phone = found.phone;
                copy.userSig = found.userSig;
                callback.onSuccess(copy);
            }
        });
    }

    public interface GetUserInfoCallback {
        void onSuccess(UserModel model);

        void onFailed(int code, String msg);
    }
}
