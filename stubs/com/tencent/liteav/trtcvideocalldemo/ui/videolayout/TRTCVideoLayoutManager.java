// Stand-in for the TRTC video-call module's TRTCVideoLayoutManager (part of Tencent TUIKit, which can't be
// had here): a plain view holding one TRTCVideoLayout per user of a call, at most 9. The first other user
// fills it and the rest, this user too, float as small tiles at the top end; alone, this user fills it.
package com.tencent.liteav.trtcvideocalldemo.ui.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public class TRTCVideoLayoutManager extends FrameLayout {
    public static final int MAX_USER = 9;

    private final Map<String, TRTCVideoLayout> layouts = new LinkedHashMap<>();
    private String selfUserId;

    public TRTCVideoLayoutManager(Context context) {
        super(context);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMySelfUserId(String userId) {
        selfUserId = userId;
    }

    /** The user's tile, made if the user has none yet; null when all 9 are taken. */
    public TRTCVideoLayout allocCloudVideoView(String userId) {
        TRTCVideoLayout layout = layouts.get(userId);
        if (layout != null) {
            return layout;
        }
        if (layouts.size() >= MAX_USER) {
            return null;
        }
        layout = new TRTCVideoLayout(getContext());
        layouts.put(userId, layout);
        addView(layout);
        arrange();
        return layout;
    }

    public TRTCVideoLayout findCloudViewView(String userId) {
        return layouts.get(userId);
    }

    public void recyclerCloudViewView(String userId) {
        TRTCVideoLayout layout = layouts.remove(userId);
        if (layout != null) {
            removeView(layout);
            arrange();
        }
    }

    private void arrange() {
        String fullUserId = null;
        for (String userId : layouts.keySet()) {
            if (fullUserId == null || fullUserId.equals(selfUserId)) {
                fullUserId = userId;
            }
        }
        float density = getResources().getDisplayMetrics().density;
        int floating = 0;
        for (Map.Entry<String, TRTCVideoLayout> entry : layouts.entrySet()) {
            TRTCVideoLayout layout = entry.getValue();
            if (entry.getKey().equals(fullUserId)) {
                layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                continue;
            }
            LayoutParams params = new LayoutParams((int) (100 * density), (int) (150 * density), Gravity.TOP | Gravity.END);
            params.topMargin = (int) ((16 + floating * 160) * density);
            params.rightMargin = (int) (16 * density);
            layout.setLayoutParams(params);
            layout.bringToFront();
            floating++;
        }
    }
}
