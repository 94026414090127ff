package com.garrato.videochat.ui.chat.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

/**
 * The chat's title bar: TUIKit's bar with the peer's avatar and an online dot before the title.
 */
public class MyTitleBarLayout extends TitleBarLayout {
    public final ImageView avatarView;
    public final View onlineView;

    public MyTitleBarLayout(Context context) {
        this(context, null);
    }

    public MyTitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        avatarView = new ImageView(context);
        avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        onlineView = new View(context);
        onlineView.setBackgroundColor(0xFF2ECC71);
        // The online dot starts hidden; it is shown from outside through onlineView.
        onlineView.setVisibility(GONE);
        // dp to pixels: at density 3 the avatar is 96 px and the dot 24 px.
        int avatarSize = (int) (32 * density);
        int dotSize = (int) (8 * density);
        // Indices 1 and 2 put the avatar and the dot right after TitleBarLayout's first child.
        addView(avatarView, 1, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        addView(onlineView, 2, new LinearLayout.LayoutParams(dotSize, dotSize));
    }
}
