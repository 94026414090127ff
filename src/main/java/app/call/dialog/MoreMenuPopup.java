/*
 * Shows a full-screen popup whose menu slides up from the bottom, with add-friend, blacklist,
 * report and delete options for the chat partner. showAsDropDown plays the slide-in animation;
 * dismiss plays the slide-out before really closing, and the dismissing flag stops repeated
 * dismiss calls from restarting it. Option taps open dialogs through the listener, which onClick
 * casts to ChatFragment, and every tap ends in a dismiss.
 */
package app.call.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.anchor.dialog.AddFriendDialog;
import app.anchor.dialog.ReportDialog;
import app.anchor.dialog.TipDialog;
import app.call.ChatFragment;
import app.friend.FriendManager;
import app.util.ToastUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrato.videochat.R;

public class MoreMenuPopup extends PopupWindow implements View.OnClickListener {
    public final LinearLayout container;
    public final FrameLayout frame;
    public final TextView addFriendOption;
    public final TextView reportOption;
    public final TextView deleteOption;
    public final TextView blacklistOption;
    public final Animation hideAnimation;
    public final Animation showAnimation;
    /**
     * True from the start of the slide-out animation until it ends, and reset each time the popup
     * is shown.
     */
    public boolean dismissing = false;
    /**
     * Must be a ChatFragment when set; while it is null, option taps only close the popup.
     */
    public MoreMenuListener listener;

    public MoreMenuPopup(Context context, boolean isSelf, boolean isBlack) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_chat_more_layout, null);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable());
        setContentView(view);

        showAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in);
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_out);

        container = view.findViewById(R.id.moreOptionContainer);
        frame = view.findViewById(R.id.pop_layout);
        // addFriendOption is bound to the sendGiftOption view id, which onClick maps to
        // OPTION_ADD_FRIEND.
        addFriendOption = view.findViewById(R.id.sendGiftOption);
        reportOption = view.findViewById(R.id.reportOption);
        deleteOption = view.findViewById(R.id.deleteOption);
        blacklistOption = view.findViewById(R.id.blacklistOption);

        // The add-friend option is hidden when isSelf is true or the partner is already
        // blacklisted.
        if (isSelf || isBlack) {
            //自身或已在黑名单时隐藏第一个选项
            addFriendOption.setVisibility(View.GONE);
        } else {
            addFriendOption.setVisibility(View.VISIBLE);
        }
        //根据是否在黑名单设置文字
        if (isBlack) {
            blacklistOption.setText(context.getResources().getString(R.string.displayText63));
        }else blacklistOption.setText(context.getResources().getString(R.string.displayText28));
        blacklistOption.setOnClickListener(this);

        deleteOption.setOnClickListener(this);
        addFriendOption.setOnClickListener(this);
        reportOption.setOnClickListener(this);
        frame.setOnClickListener(this);
    }

    private final static int OPTION_ADD_FRIEND = 0;
    private final static int OPTION_BLACKLIST = 1;
    private final static int OPTION_REPORT = 2;
    private final static int OPTION_DELETE = 3;

    @Override
    public void dismiss() {
        // The real PopupWindow close happens in onAnimationEnd through
        // MoreMenuPopup.super.dismiss, which bypasses this override; calls arriving in the
        // meantime return here early.
        if (dismissing) {
            return;
        }
        dismissing = true;
        container.startAnimation(hideAnimation);
        dismiss();
        //从底下缩回去的动画
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismissing = false;
                MoreMenuPopup.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        int optionId = -1;
        // Taps on the frame or on any other view leave optionId at -1 and go straight to the
        // animated dismiss.
        switch (v.getId()) {
            case R.id.sendGiftOption:
                optionId = OPTION_ADD_FRIEND;
                break;
            case R.id.deleteOption:
                optionId = OPTION_DELETE;
                break;
            case R.id.blacklistOption:
                optionId = OPTION_BLACKLIST;
                break;
            case R.id.reportOption:
                optionId = OPTION_REPORT;
                break;
        }
        if (optionId >= 0) {
            if (listener != null) {
                // The cast assumes the listener is a ChatFragment, whose child fragment manager
                // hosts every dialog opened here.
                ChatFragment fragment = (ChatFragment) listener;
                if (optionId == OPTION_ADD_FRIEND) {
                    new AddFriendDialog().show(fragment.getChildFragmentManager());
                } else if (optionId == OPTION_BLACKLIST) {
                    //已在黑名单则移除，否则弹窗确认加入
                    if (FriendManager.getInstance().isInBlacklist(fragment.chatInfo.getId())) {
                        FriendManager.removeFromBlacklist(fragment.chatInfo.getId());
                        ToastUtils.show("Successfully Delete");
                    } else {
                        FirebaseAnalytics.getInstance(fragment.getActivity()).logEvent("消息_移入黑名单", null);
                        new TipDialog().show(fragment.getChildFragmentManager());
                    }
                } else if (optionId == OPTION_REPORT) {
                    FirebaseAnalytics.getInstance(fragment.getActivity()).logEvent("聊天页_举报点击", null);
                    ReportDialog reportDialog = new ReportDialog();
                    reportDialog.listener = fragment;
                    reportDialog.show(fragment.getChildFragmentManager(), null);
                }
                // When a listener is present, PopupWindow's own dismiss closes the window at once,
                // before the animated dismiss below runs.
                super.dismiss();
            }
        }
        dismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {
        try {
            // On API 24 and later the y offset is taken from the anchor's screen position plus its
            // height, so an anchor at y 200 with height 50 gives 250. Older versions use offset
            // 0,0.
            if (Build.VERSION.SDK_INT >= 24) {
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                showAtLocation(anchor, Gravity.BOTTOM, location[0], location[1] + anchor.getHeight());
            } else {
                showAtLocation(anchor, Gravity.BOTTOM,0,0);
            }
            // Resetting the flag lets the next dismiss play the slide-out animation.
            dismissing = false;
            container.startAnimation(showAnimation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface MoreMenuListener {
    }
}
