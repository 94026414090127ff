// Stand-in for the TRTC video-call module's CallModel (part of Tencent TUIKit, which can't be had here): the
// call signal that an IM message can carry. Here the call signalling runs in memory (TRTCAVCallImpl) and
// never travels in an IM message, so no message converts to a call signal.
package com.tencent.liteav.model;

import java.io.Serializable;

public class CallModel implements Serializable {
    public static final int VIDEO_CALL_ACTION_DIALING = 1;

    public int action;

    /** The message is a V2TIMMessage of the IM stand-in. */
    public static CallModel convert2VideoCallData(Object message) {
        return null;
    }
}
