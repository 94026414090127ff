// Part of the stand-in for the TRTC video-call module (Tencent TUIKit over the native TRTC SDK, which can't
// be had here): the other end of a call, played by the run or a test. Its calls act as a remote user would;
// the app's side hears of them through its TRTCAVCallListener on the main thread (and, for an incoming call,
// through AVCallManager's CallListener.startBeingCall). events() lists what the remote users have seen of
// this side, in order: "invite <id> room <r> type <t>[ group <g>]", "accept <id>", "reject <id>",
// "busy <id>", "cancel <id>", "hangup <id>", "timeout <id>", "camera on|off", "front camera",
// "back camera", "mic muted", "mic on".
package com.tencent.liteav.model;

import android.content.Context;

import com.tencent.liteav.AVCallManager;
import com.tencent.liteav.login.UserModel;

import java.util.ArrayList;
import java.util.List;

public final class FarSide {
    private FarSide() {
    }

    /**
     * The remote user caller calls the logged-in user of this app: the caller logs in to the IM stand-in and
     * sends its invitation (a call signal) there; it rings through CallListener.startBeingCall. Returns the
     * room of the call, or 0 when this side is already in a call (the caller then sees "busy").
     */
    public static int call(Context context, UserModel caller) {
        AVCallManager.getInstance().init(context);
        return TRTCAVCallImpl.get().farCall(caller);
    }

    /** The invited user answers: onUserEnter, then its video and audio. False if it had no invitation. */
    public static boolean answer(String userId) {
        return TRTCAVCallImpl.get().farAnswer(userId);
    }

    /** The invited user declines: onReject, and onCallEnd when nobody is left. */
    public static boolean reject(String userId) {
        return TRTCAVCallImpl.get().farReject(userId, false);
    }

    /** The invited user is in another call: onLineBusy, and onCallEnd when nobody is left. */
    public static boolean busy(String userId) {
        return TRTCAVCallImpl.get().farReject(userId, true);
    }

    /**
     * The invitation runs out unanswered, as it does by itself after 30 s: onNoResp (and onCallEnd) for an
     * invited user, onCallingTimeout for the caller of a ringing incoming call.
     */
    public static boolean noAnswer(String userId) {
        return TRTCAVCallImpl.get().farNoAnswer(userId);
    }

    /**
     * The user hangs up: a caller whose call still rings cancels it (onCallingCancel); a user in the room
     * leaves (onUserLeave, then onCallEnd when nobody is left); an invited user declines.
     */
    public static boolean hangup(String userId) {
        return TRTCAVCallImpl.get().farHangup(userId);
    }

    /** The user in the room turns its camera on or off: onUserVideoAvailable. */
    public static boolean video(String userId, boolean available) {
        return TRTCAVCallImpl.get().farVideo(userId, available);
    }

    public static List<String> events() {
        synchronized (TRTCAVCallImpl.get()) {
            return new ArrayList<>(TRTCAVCallImpl.get().farEvents);
        }
    }

    public static int roomId() {
        return TRTCAVCallImpl.get().getRoomId();
    }

    public static boolean cameraOpen() {
        return TRTCAVCallImpl.get().cameraOpen();
    }

    public static boolean micMuted() {
        return TRTCAVCallImpl.get().micMuted();
    }

    public static boolean frontCamera() {
        return TRTCAVCallImpl.get().frontCamera();
    }

    /** Ends any call without events and forgets the event list, for the next test. */
    public static void clear() {
        TRTCAVCallImpl.get().clear();
    }
}
