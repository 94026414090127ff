// Stand-in for the TRTC video-call module's call interface (part of Tencent TUIKit, native, which can't be
// had here): the members the app calls. TRTCAVCallImpl does the work in memory.
package com.tencent.liteav.model;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

public interface ITRTCAVCall {
    void addListener(TRTCAVCallListener listener);

    void removeListener(TRTCAVCallListener listener);

    /** Invites the users into room roomId (a new room when it is null or not positive). */
    void groupCall(List<String> userIdList, int type, String groupId, Integer roomId);

    void accept();

    void reject();

    void hangup();

    int getRoomId();

    void openCamera(boolean isFrontCamera, TXCloudVideoView txCloudVideoView);

    void closeCamera();

    void switchCamera(boolean isFrontCamera);

    void setMicMute(boolean isMute);

    void startRemoteView(String userId, TXCloudVideoView txCloudVideoView);

    void stopRemoteView(String userId);
}
