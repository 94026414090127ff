// Stand-in for the LiteAV SDK's TXCloudVideoView (native TRTC renderer, which can't be had here): a plain
// view that a call draws its camera streams into (TRTCAVCallImpl paints it while a stream is shown).
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
