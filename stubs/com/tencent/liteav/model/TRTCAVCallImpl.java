// Stand-in for the TRTC video-call module's TRTCAVCallImpl (part of Tencent TUIKit over the native TRTC SDK,
// which can't be had here): one call at a time, its room, invitations and members, held in memory. An
// invitation travels both ways as a call signal (CallModel in a custom online-only message) through the IM
// stand-in; the rest of what the other side does is played through FarSide, and what that side sees is
// kept in its event list. Events reach the listeners on the main thread. An invitation nobody answers
// times out after 30 s.
package com.tencent.liteav.model;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.rtmp.ui.TXCloudVideoView;

import backend.UserSig;
import com.tencent.imsdk.v2.IMService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class TRTCAVCallImpl implements ITRTCAVCall {
    static final long TIME_OUT_MILLIS = 30000;
    /** Drawn in a video view while a camera stream is shown in it. */
    static final int VIDEO_COLOR = 0xFF303030;

    private static TRTCAVCallImpl instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<TRTCAVCallListener> listeners = new CopyOnWriteArrayList<>();
    private final Random random = new Random();
    private boolean waitingLastActivityFinished;

    private int roomId;
    /** This side is in the room. */
    private boolean inRoom;
    /** The caller of an incoming call that still rings. */
    private String sponsor;
    private final Set<String> invited = new LinkedHashSet<>();
    private final Set<String> remoteUsers = new LinkedHashSet<>();
    private final Map<String, Runnable> timeouts = new HashMap<>();

    private TXCloudVideoView localView;
    private boolean frontCamera = true;
    private boolean micMute;
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();

    /** What the far side has seen, in order. */
    final List<String> farEvents = new ArrayList<>();

    public static synchronized ITRTCAVCall sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCAVCallImpl();
            V2TIMManager.getMessageManager().addAdvancedMsgListener(instance.signalListener);
        }
        return instance;
    }

    static TRTCAVCallImpl get() {
        return (TRTCAVCallImpl) sharedInstance(null);
    }

    public synchronized void setWaitingLastActivityFinished(boolean waiting) {
        waitingLastActivityFinished = waiting;
    }

    public synchronized boolean isWaitingLastActivityFinished() {
        return waitingLastActivityFinished;
    }

    @Override
    public void addListener(TRTCAVCallListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(TRTCAVCallListener listener) {
        listeners.remove(listener);
    }

    @Override
    public synchronized void groupCall(List<String> userIdList, int type, String groupId, Integer roomId) {
        if (!inRoom) {
            this.roomId = roomId != null && roomId > 0 ? roomId : newRoomId();
            inRoom = true;
        }
        for (String userId : userIdList) {
            if (invited.contains(userId) || remoteUsers.contains(userId)) {
                continue;
            }
            invited.add(userId);
            farEvents.add("invite " + userId + " room " + this.roomId + " type " + type
                    + (groupId == null ? "" : " group " + groupId));
            sendInvitation(userId, type);
            startTimeout(userId);
        }
    }

    @Override
    public synchronized void accept() {
        if (sponsor == null) {
            deliver(l -> l.onError(-1, "no incoming call to accept"));
            return;
        }
        final String caller = sponsor;
        sponsor = null;
        stopTimeout(caller);
        inRoom = true;
        remoteUsers.add(caller);
        farEvents.add("accept " + caller);
        // The caller is counted as in the room at once, and its video and audio are reported
        // available at once. With the TRTC SDK, these events come only as the remote user enters
        // and publishes its streams.
        deliver(l -> l.onUserEnter(caller));
        deliver(l -> l.onUserVideoAvailable(caller, true));
        deliver(l -> l.onUserAudioAvailable(caller, true));
    }

    @Override
    public synchronized void reject() {
        if (sponsor == null) {
            return;
        }
        farEvents.add("reject " + sponsor);
        endCall();
    }

    @Override
    public synchronized void hangup() {
        if (sponsor != null) {
            reject();
            return;
        }
        if (!inRoom) {
            return;
        }
        for (String userId : invited) {
            farEvents.add("cancel " + userId);
        }
        for (String userId : remoteUsers) {
            farEvents.add("hangup " + userId);
        }
        endCall();
    }

    @Override
    public synchronized int getRoomId() {
        return roomId;
    }

    @Override
    public synchronized void openCamera(boolean isFrontCamera, TXCloudVideoView txCloudVideoView) {
        if (localView != null && localView != txCloudVideoView) {
            render(localView, false);
        }
        frontCamera = isFrontCamera;
        localView = txCloudVideoView;
        // No camera is opened in this stub. The view is only painted, whereas the TRTC module
        // starts the local camera preview in it.
        render(localView, true);
        farEvents.add("camera on");
    }

    @Override
    public synchronized void closeCamera() {
        if (localView == null) {
            return;
        }
        render(localView, false);
        localView = null;
        farEvents.add("camera off");
    }

    @Override
    public synchronized void switchCamera(boolean isFrontCamera) {
        frontCamera = isFrontCamera;
        farEvents.add(isFrontCamera ? "front camera" : "back camera");
    }

    @Override
    public synchronized void setMicMute(boolean isMute) {
        micMute = isMute;
        farEvents.add(isMute ? "mic muted" : "mic on");
    }

    @Override
    public synchronized void startRemoteView(String userId, TXCloudVideoView txCloudVideoView) {
        if (!remoteUsers.contains(userId)) {
            return;
        }
        remoteViews.put(userId, txCloudVideoView);
        render(txCloudVideoView, true);
    }

    @Override
    public synchronized void stopRemoteView(String userId) {
        TXCloudVideoView view = remoteViews.remove(userId);
        if (view != null) {
            render(view, false);
        }
    }

    // ---- the far side, driven through FarSide ----

    /** The far side's call: the caller's invitation to this user goes out through the IM stand-in. */
    synchronized int farCall(UserModel caller) {
        UserModel self = ProfileManager.getInstance().getUserModel();
        if (self == null) {
            throw new IllegalStateException("nobody is logged in to the call module");
        }
        ProfileManager.getInstance().putUserModel(caller);
        if (inRoom || sponsor != null) {
            farEvents.add("busy " + caller.userId);
            return 0;
        }
        if (!IMService.login(caller.userId, UserSig.of(caller.userId))) {
            throw new IllegalStateException("the caller can't log in to the IM service");
        }
        CallModel invitation = CallModel.dialing(newRoomId(), 2, self.userId);
        IMService.sendSignal(caller.userId, self.userId, invitation.toData());
        return invitation.roomId;
    }

    /** An invitation to this user has arrived through the IM stand-in (on the main thread). */
    private synchronized void invited(final String callerId, CallModel invitation) {
        if (inRoom || sponsor != null) {
            farEvents.add("busy " + callerId);
            return;
        }
        sponsor = callerId;
        roomId = invitation.roomId;
        startTimeout(callerId);
        final List<String> userIds = new ArrayList<>(invitation.invitedList);
        final int callType = invitation.callType;
        deliver(l -> l.onInvited(callerId, userIds, false, callType));
    }

    private void sendInvitation(String userId, int type) {
        CallModel invitation = CallModel.dialing(roomId, type, userId);
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(invitation.toData());
        // Online-only, as call signalling is: an invitee who is not logged in never hears of it and
        // the invitation runs out.
        V2TIMManager.getMessageManager().sendMessage(message, userId, null, 0, true, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage sent) {
            }

            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }

    private final V2TIMAdvancedMsgListener signalListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            CallModel signal = CallModel.convert2VideoCallData(msg);
            UserModel self = ProfileManager.getInstance().getUserModel();
            if (signal != null && signal.action == CallModel.VIDEO_CALL_ACTION_DIALING && self != null
                    && signal.invitedList != null && signal.invitedList.contains(self.userId)) {
                invited(msg.getSender(), signal);
            }
        }
    };

    synchronized boolean farAnswer(final String userId) {
        if (!invited.remove(userId)) {
            return false;
        }
        stopTimeout(userId);
        remoteUsers.add(userId);
        deliver(l -> l.onUserEnter(userId));
        deliver(l -> l.onUserVideoAvailable(userId, true));
        deliver(l -> l.onUserAudioAvailable(userId, true));
        return true;
    }

    synchronized boolean farReject(final String userId, boolean busy) {
        if (!invited.remove(userId)) {
            return false;
        }
        stopTimeout(userId);
        if (busy) {
            deliver(l -> l.onLineBusy(userId));
        } else {
            deliver(l -> l.onReject(userId));
        }
        endIfAlone();
        return true;
    }

    synchronized boolean farNoAnswer(final String userId) {
        if (invited.remove(userId)) {
            stopTimeout(userId);
            farEvents.add("timeout " + userId);
            deliver(l -> l.onNoResp(userId));
            endIfAlone();
            return true;
        }
        if (userId.equals(sponsor)) {
            farEvents.add("timeout " + userId);
            endCall();
            deliver(TRTCAVCallListener::onCallingTimeout);
            return true;
        }
        return false;
    }

    synchronized boolean farHangup(final String userId) {
        if (userId.equals(sponsor)) {
            endCall();
            deliver(TRTCAVCallListener::onCallingCancel);
            return true;
        }
        if (remoteUsers.remove(userId)) {
            stopRemoteView(userId);
            deliver(l -> l.onUserLeave(userId));
            endIfAlone();
            return true;
        }
        return farReject(userId, false);
    }

    synchronized boolean farVideo(final String userId, final boolean available) {
        if (!remoteUsers.contains(userId)) {
            return false;
        }
        deliver(l -> l.onUserVideoAvailable(userId, available));
        return true;
    }

    synchronized boolean cameraOpen() {
        return localView != null;
    }

    synchronized boolean micMuted() {
        return micMute;
    }

    synchronized boolean frontCamera() {
        return frontCamera;
    }

    synchronized void clear() {
        endCall();
        closeCamera();
        micMute = false;
        frontCamera = true;
        waitingLastActivityFinished = false;
        farEvents.clear();
    }

    // ---- inside ----

    private int newRoomId() {
        return 1 + random.nextInt(Integer.MAX_VALUE - 1);
    }

    /** The call ends for this side once nobody else is in the room or invited. */
    private void endIfAlone() {
        if (inRoom && invited.isEmpty() && remoteUsers.isEmpty()) {
            endCall();
            deliver(TRTCAVCallListener::onCallEnd);
        }
    }

    private void endCall() {
        for (String userId : new ArrayList<>(timeouts.keySet())) {
            stopTimeout(userId);
        }
        for (String userId : new ArrayList<>(remoteViews.keySet())) {
            stopRemoteView(userId);
        }
        invited.clear();
        remoteUsers.clear();
        sponsor = null;
        inRoom = false;
        roomId = 0;
    }

    private void startTimeout(final String userId) {
        Runnable timeout = () -> farNoAnswer(userId);
        timeouts.put(userId, timeout);
        mainHandler.postDelayed(timeout, TIME_OUT_MILLIS);
    }

    private void stopTimeout(String userId) {
        Runnable timeout = timeouts.remove(userId);
        if (timeout != null) {
            mainHandler.removeCallbacks(timeout);
        }
    }

    private void deliver(final Consumer<TRTCAVCallListener> event) {
        mainHandler.post(() -> {
            for (TRTCAVCallListener listener : listeners) {
                event.accept(listener);
            }
        });
    }

    /** The renderer: a view shows a plain dark picture while a stream is drawn in it. */
    private void render(final TXCloudVideoView view, final boolean on) {
        // This only paints the view's background, unlike the TRTC SDK, which draws the actual
        // camera or remote video stream into the view.
        mainHandler.post(() -> view.setBackgroundColor(on ? VIDEO_COLOR : Color.TRANSPARENT));
    }
}
