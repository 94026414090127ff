// Stand-in for the TRTC video-call module's TRTCVideoLayout (part of Tencent TUIKit, which can't be had
// here): one user's tile of a call, a plain view: the video view, or, while the user has no video, the
// user's head image and name; a volume bar at the bottom.
package com.tencent.liteav.trtcvideocalldemo.ui.videolayout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCVideoLayout extends FrameLayout {
    private final TXCloudVideoView videoView;
    private final LinearLayout noVideoLayout;
    private final ImageView headImg;
    private final TextView userNameTv;
    private final ProgressBar audioProgress;

    public TRTCVideoLayout(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
        int size = (int) (64 * getResources().getDisplayMetrics().density);

        videoView = new TXCloudVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        noVideoLayout = new LinearLayout(context);
        noVideoLayout.setOrientation(LinearLayout.VERTICAL);
        noVideoLayout.setGravity(Gravity.CENTER);
        headImg = new ImageView(context);
        headImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        headImg.setBackgroundColor(Color.GRAY);
        noVideoLayout.addView(headImg, new LinearLayout.LayoutParams(size, size));
        userNameTv = new TextView(context);
        userNameTv.setTextColor(Color.WHITE);
        userNameTv.setGravity(Gravity.CENTER);
        noVideoLayout.addView(userNameTv, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(noVideoLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        audioProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        audioProgress.setMax(100);
        addView(audioProgress, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        setVideoAvailable(false);
    }

    public TXCloudVideoView getVideoView() {
        return videoView;
    }

    public ImageView getHeadImg() {
        return headImg;
    }

    public TextView getUserNameTv() {
        return userNameTv;
    }

    public void setVideoAvailable(boolean available) {
        videoView.setVisibility(available ? View.VISIBLE : View.GONE);
        noVideoLayout.setVisibility(available ? View.GONE : View.VISIBLE);
    }

    public void setAudioVolumeProgress(int progress) {
        audioProgress.setProgress(progress);
    }
}
