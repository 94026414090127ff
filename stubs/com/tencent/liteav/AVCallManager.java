// Stand-in for the TRTC video-call module's AVCallManager (part of Tencent TUIKit, which can't be had here):
// turns an incoming invitation into the app's CallListener.startBeingCall, with the caller's profile.
package com.tencent.liteav;

import android.content.Context;

import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AVCallManager {
    private static final AVCallManager instance = new AVCallManager();
    private Context context;
    private CallListener callListener;

    public static AVCallManager getInstance() {
        return instance;
    }

    /** Done by the IM login's init in the real kit; here by FarSide.call too. The latest application wins. */
    public synchronized void init(Context context) {
        if (this.context == null) {
            TRTCAVCallImpl.sharedInstance(context).addListener(invitedListener);
        }
        this.context = context.getApplicationContext();
    }

    public synchronized void setCallListener(CallListener listener) {
        callListener = listener;
    }

    private void startBeingCall(UserModel sponsor, List<UserModel> others) {
        CallListener listener;
        Context ctx;
        synchronized (this) {
            listener = callListener;
            ctx = context;
        }
        if (listener != null) {
            listener.startBeingCall(ctx, sponsor, others);
        }
    }

    private final TRTCAVCallListener invitedListener = new TRTCAVCallListener() {
        @Override
        public void onInvited(final String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
            final List<UserModel> others = new ArrayList<>();
            UserModel self = ProfileManager.getInstance().getUserModel();
            for (String userId : userIdList) {
                if (!userId.equals(self.userId)) {
                    UserModel other = new UserModel();
                    other.userId = userId;
                    others.add(other);
                }
            }
            ProfileManager.getInstance().getUserInfoByUserId(sponsor, new ProfileManager.GetUserInfoCallback() {
                @Override
                public void onSuccess(UserModel model) {
                    startBeingCall(model, others);
                }

                @Override
                public void onFailed(int code, String msg) {
                    UserModel model = new UserModel();
                    model.userId = sponsor;
                    model.userName = sponsor;
                    startBeingCall(model, others);
                }
            });
        }

        @Override
        public void onError(int code, String msg) {
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
        }

        @Override
        public void onUserEnter(String userId) {
        }

        @Override
        public void onUserLeave(String userId) {
        }

        @Override
        public void onReject(String userId) {
        }

        @Override
        public void onNoResp(String userId) {
        }

        @Override
        public void onLineBusy(String userId) {
        }

        @Override
        public void onCallingCancel() {
        }

        @Override
        public void onCallingTimeout() {
        }

        @Override
        public void onCallEnd() {
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
        }
    };

    public interface CallListener {
        void startBeingCall(Context context, UserModel beingCallUserModel, List<UserModel> otherInvitingUserModels);
    }
}
