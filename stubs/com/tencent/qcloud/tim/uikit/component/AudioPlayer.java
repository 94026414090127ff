// Stand-in for TUIKit's AudioPlayer, which is not served and needs Tencent's IM SDK (native code and a remote service).
// Voice messages are not part of this stand-in (the app turns audio input off), so nothing ever
// plays and stopPlay has nothing to stop.
package com.tencent.qcloud.tim.uikit.component;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void stopPlay() {
    }
}
