/*
 * Builds the one-to-one chat screen hosted by ChatActivity and routes every user action on it.
 * onCreateView reads an ExtChatInfo from the "chatInfo" argument and wires the title bar, notice
 * bar, message list and input bar to small listener classes that call back into this fragment. It
 * also subscribes to the activity's GoldViewModel events for add-friend results and anchor info.
 * Reporting, adding a friend and starting a call become view-model requests. Photo, camera and
 * call actions check runtime permissions first and return early when a request had to be made.
 * Chats whose partner is the configured IM admin hide the friend and online UI.
 */
package app.call;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.api.FriendApi;
import app.api.PersonApi;
import app.api.ReportApi;
import app.anchor.dialog.AddFriendDialog;
import app.anchor.dialog.ReportDialog;
import app.anchor.dialog.TipDialog;
import app.call.dialog.ChoiceDialogFragment;
import app.call.dialog.MoreMenuPopup;
import app.call.dialog.PaymentDialog;
import app.chat.call.layout.ChatInputLayout;
import app.friend.FriendManager;
import app.image.NativeUser;
import app.image.ThrottledClickListener;
import app.util.ToastUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrato.videochat.bean.ExtChatInfo;
import com.garrato.videochat.ui.application.MyApplication;
import com.garrato.videochat.ui.chat.ChatActivity;
import com.garrato.videochat.ui.chat.layout.MyChatLayout;
import com.garrato.videochat.ui.chat.layout.MyTitleBarLayout;
import com.garrato.videochat.ui.discovery.anchorInfo.AnchorInfoActivity;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.List;
import java.util.Random;

/**
 * Implements the listener interfaces of the dialogs and popups it opens, so each of them can
 * report back to this fragment directly.
 */
public class ChatFragment extends BaseFragment implements MoreMenuPopup.MoreMenuListener, ReportDialog.ReportListener,
        AddFriendDialog.Callback, ChoiceDialogFragment.ChoiceCallback, TipDialog.Listener, View.OnClickListener,
        PaymentDialog.PaymentListener {
    /**
     * Set only when the host context is a ChatActivity; the permission checks, view-model requests
     * and openAnchorInfo all dereference it.
     */
    public ChatActivity chatActivity;
    public static final String TAG = ChatFragment.class.getSimpleName();
    public View rootView;
    public MyChatLayout chatLayout;
    public ViewGroup loadingView;
    public ViewGroup contentView;
    public ExtChatInfo chatInfo;
    public MyTitleBarLayout titleBar;
    /**
     * True when the partner id equals the configured IM admin id; admin chats hide the online dot,
     * notice bar and right title group, and skip friend-list observing.
     */
    public boolean isAdmin;
    /**
     * Created on the first addFriend call that lacks gold, then reused, with its listener
     * reassigned each time it is shown.
     */
    public PaymentDialog dialog;
    /**
     * Main-looper handler used to post the empty-state update after a greeting message is sent.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ChatProvider chatProvider;


    @Override
    public void onAttachToContext(Context context) {
        super.onAttachToContext(context);
        // Any other host leaves chatActivity null.
        if (context instanceof ChatActivity) {
            chatActivity = (ChatActivity) context;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final Bundle arguments = this.getArguments();
        this.rootView = layoutInflater.inflate(R.layout.fragment_v2_chat, viewGroup, false);

        this.chatInfo = (ExtChatInfo) arguments.getSerializable("chatInfo");
        // Without chat info no view is looked up or wired, and the bare inflated root is returned;
        // the arguments bundle itself must be non-null.
        if (this.chatInfo != null) {
            this.isAdmin = TextUtils.equals(MyApplication.getInstance().getConfig().getIm_admin(), this.chatInfo.getId());
            this.loadingView = (ViewGroup)this.rootView.findViewById(R.id.loading_view);
            // Setting a click listener makes the loading view clickable, so it consumes taps
            // instead of letting them reach views beneath it.
            this.loadingView.setOnClickListener(NoOpClickListener.INSTANCE);
            // The chat_item_hi, content_view and chat_item_call views all get this fragment as
            // their handler; onClick below tells them apart by view id.
            this.loadingView.findViewById(R.id.chat_item_hi).setOnClickListener(new ThrottledClickListener(this));
            this.contentView = (ViewGroup)this.rootView.findViewById(R.id.content_view);
            this.contentView.setOnClickListener(new ThrottledClickListener(this));
            this.chatLayout = (MyChatLayout)this.rootView.findViewById(R.id.chat_layout);
            this.chatLayout.initDefault();
            this.chatLayout.setChatInfo(this.chatInfo);
            this.titleBar = this.chatLayout.getMyTitleBar();
            String avatar = this.chatInfo.getAvatar();
            boolean online = this.chatInfo.isOnline();
            if (!TextUtils.isEmpty(avatar)) {
                GlideEngine.loadImage(this.titleBar.avatarView, Uri.parse(avatar));
            }
            // 0 and 8 are View.VISIBLE and View.GONE: the online dot shows only for a non-admin
            // partner who is online.
            this.titleBar.onlineView.setVisibility(!this.isAdmin && online ? 0 : 8);
            this.titleBar.setOnLeftClickListener(new BackClickListener(this));
            this.titleBar.setOnCenterClickListener(new TitleCenterClickListener(this));
            // The more-menu button is wired only for chat type 1; other types get no right-button
            // listener.
            if (this.chatInfo.getType() == 1) {
                this.titleBar.setOnRightClickListener(new TitleRightClickListener(this));
            }

            // The add-friend notice bar is shown only to non-admin, non-friend partners, and
            // tapping it opens the add-friend dialog.
            if (!this.isAdmin) {
                if (FriendManager.getInstance().isFriend(this.chatInfo.getId())) {
                    this.chatLayout.getMyNoticeLayout().setVisibility(8);
                } else {
                    this.chatLayout.getMyNoticeLayout().setOnNoticeClickListener(new ThrottledClickListener(new NoticeClickListener(this)));
                    this.chatLayout.getMyNoticeLayout().setVisibility(0);
                }
            } else {
                this.chatLayout.getMyNoticeLayout().setVisibility(8);
            }

            // Colors below are packed ARGB ints, which is why they are negative; sizes and the
            // radius are passed through as given.
            MessageLayoutUI messageLayout = this.chatLayout.getMessageLayout();
            messageLayout.setAvatar(R.drawable.ic_avatar);
            messageLayout.setAvatarRadius(50);
            messageLayout.setAvatarSize(new int[]{45, 45});
            messageLayout.setNameFontSize(12);
            messageLayout.setNameFontColor(-7644629);
            messageLayout.setChatContextFontSize(14);
            messageLayout.setRightChatContentFontColor(-1);
            messageLayout.setLeftChatContentFontColor(-15066598);
            messageLayout.setChatTimeFontSize(12);
            messageLayout.setChatTimeFontColor(-3684409);
            this.chatLayout.getMessageLayout().setOnItemClickListener(new MessageItemClickListener(this));
            ChatInputLayout inputLayout = this.chatLayout.getMyInputLayout();
            // Voice and emoji input are turned off, and the more button is replaced so that it
            // opens the photo-or-camera choice dialog.
            inputLayout.disableAudioInput(true);
            inputLayout.disableEmojiInput(true);
            inputLayout.replaceMoreInput(new SendMoreClickListener(this));
            this.rootView.findViewById(R.id.chat_item_call).setOnClickListener(new ThrottledClickListener(this));
            // Non-admin chats observe the friend list, so becoming friends mid-chat hides the
            // greeting and add-friend views at once.
            if (this.isAdmin) {
                this.titleBar.getRightGroup().setVisibility(View.INVISIBLE);
            } else {
                this.chatLayout.setListener(new ChatLayoutListener(this));
                FriendManager.getInstance().friendListLiveData.observe(this.getViewLifecycleOwner(), new FriendListObserver(this));
            }

            ((GoldViewModel)this.chatActivity.viewModel).events.addFriendResult.observe(this.getViewLifecycleOwner(), new FriendCheckObserver(this));
            ((GoldViewModel)this.chatActivity.viewModel).events.anchorInfo.observe(this.getViewLifecycleOwner(), new AnchorInfoObserver(this));
        }

        return this.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // chatLayout is null when no chat info was supplied, so exitChat runs only when the chat
        // was actually set up.
        if (this.chatLayout != null) {
            this.chatLayout.exitChat();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice message still playing when the screen leaves the foreground.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Opens AnchorInfoActivity with the given user id under "product_id"; it does nothing in the
     * admin chat. The title center and avatar clicks both use it.
     */
    public static void openAnchorInfo(ChatFragment fragment, String id) {
        if (!fragment.isAdmin) {
            Intent intent = new Intent(fragment.chatActivity, AnchorInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("product_id", id);
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onOperationFailed() {
        ToastUtils.show(R.string.text_operation_failed);
    }

    @Override
    public void onChoiceSelected(int which) {
        if (which != 0) {
            if (which == 1) {
                startSendShoot();
            }
        } else {
            startSendPhoto();
        }
    }

    public void startSendPhoto() {
        ChatActivity activity = this.chatActivity;

        boolean result;
        // A result other than 0 (PERMISSION_GRANTED) triggers a request with code 17, and this
        // call returns without opening the picker.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(activity, permissions, 17);
            result = false;
        } else {
            result = true;
        }
        if (!result) {
            TUIKitLog.i(TAG, "startSendPhoto checkPermission failed");
            return;
        }

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        String[] mimetypes = {"image/*"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        this.startActivityForResult(intent, 1012);
    }

    public void startSendShoot() {
        ChatActivity activity = this.chatActivity;
        boolean result;
        // Capture needs both camera and storage permissions; if either is missing, both are
        // requested with code 18 and nothing is captured.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == 0
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
            result = true;
        } else {
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            ActivityCompat.requestPermissions(activity, permissions, 18);
            result = false;
        }
        if (!result) {
            TUIKitLog.i(TAG, "startSendShoot checkPermission failed");
            return;
        }

        if (this.chatLayout != null && this.chatLayout.getMyInputLayout() != null) {
            this.chatLayout.getMyInputLayout().startCapture();
        }

    }

    @Override
    public void onAddFriend() {
        this.addFriend();
    }

    @Override
    public void onConfirm() {
        // Marks the partner as a friend locally, shows a toast and closes the chat screen.
        FriendManager.add(this.chatInfo.getId());
        ToastUtils.show("Successfully Added");
        this.getActivity().finish();
    }

    @Override
    public void onReport(int reasonIndex) {
        GoldViewModel viewModel = (GoldViewModel) this.chatActivity.viewModel;
        String id = this.chatInfo.getId();
        // reasonIndex indexes the configured report-reason list; an index outside that list
        // throws, and the chosen reason string is submitted with the partner id.
        String reason = (String) MyApplication.getInstance().getConfig().getReport().get(reasonIndex);
        viewModel.request(((ReportApi) viewModel.reportApi.getValue()).submitReport(id, reason), 2131296966);
    }

    public void addFriend() {
        // With too little gold (for example 5 against a cost of 10), the payment dialog opens and
        // no request is sent; otherwise the friend request goes through the view model.
        if (NativeUser.getInstance().getUserInfo().getGold() < MyApplication.getInstance().getConfig()
                .getAdd_friend_gold().intValue()) {
            if (this.dialog == null) {
                this.dialog = PaymentDialog.newInstance(10, this.chatInfo.getId());
            }
            PaymentDialog paymentDialog = this.dialog;
            paymentDialog.listener = this;
            paymentDialog.show(this.getChildFragmentManager());
            return;
        }

        GoldViewModel viewModel = (GoldViewModel) this.chatActivity.viewModel;
        String id = this.chatInfo.getId();
        viewModel.request(((FriendApi) viewModel.friendApi.getValue()).addFriend(id), 2131296967);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 1 with result 3 puts a selected member's name card and id into the input;
        // requests 1011 or 1012 with result -1 (RESULT_OK) send the returned image Uri as a
        // message.
        if (requestCode == 1 && resultCode == 3) {
            final String userId = intent.getStringExtra("user_id_select");
            final String userNameCard = intent.getStringExtra("user_namecard_select");
            this.chatLayout.getInputLayout().updateInputText(userNameCard, userId);
        } else if ((requestCode == 1011 || requestCode == 1012) && resultCode == -1) {
            final MessageInfo imageMessage = MessageInfoUtil.buildImageMessage(intent.getData(), true);
            if (this.chatLayout != null) {
                this.chatLayout.sendMessage(imageMessage, false);
            }
        }
    }

    public void startVideoCall() {
        ChatActivity activity = this.chatActivity;
        boolean granted;
        // A call needs both camera and microphone; if either is missing, both are requested with
        // code 19 and nothing else happens.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == 0
                && ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0) {
            granted = true;
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"}, 19);
            granted = false;
        }
        if (!granted) {
            TUIKitLog.i(TAG, "startVideoCall checkPermission failed");
        } else {
            if (this.chatInfo != null) {
                FirebaseAnalytics.getInstance(this.getActivity()).logEvent("消息_好友点击通话", null);
                GoldViewModel viewModel = (GoldViewModel) this.chatActivity.viewModel;
                String id = this.chatInfo.getId();
                // Only fetches the partner's details; the call itself does not start here.
                viewModel.request(((PersonApi) viewModel.personApi.getValue()).getPersonDetail(id, 2), 2131296354);
            }

        }
    }

    /**
     * Logs an analytics event and shows the add-friend dialog; confirming in it comes back through
     * onAddFriend.
     */
    public final void showAddFriendDialog() {
        FirebaseAnalytics.getInstance(this.getActivity()).logEvent("消息_点击添加好友", null);
        AddFriendDialog addFriendDialog = new AddFriendDialog();
        addFriendDialog.show(this.getChildFragmentManager());
    }

    @Override
    public void onClick(View v) {
        String text;
        // The hi button sends a random greeting from the configured say list, or "hi" when the
        // list is null or empty. For example, a list of 3 entries gives nextInt(3), an index from
        // 0 to 2.
        if (v.getId() == R.id.chat_item_hi) {
            if (this.chatLayout != null) {
                FirebaseAnalytics.getInstance(this.getActivity()).logEvent("消息_非好友聊天_hi", null);
                List hiList = MyApplication.getInstance().getConfig()
                        .getSay_list();
                text = "hi";
                if (hiList != null && !hiList.isEmpty()) {
                    Random random = new Random();
                    int index = random.nextInt(hiList.size());
                    String str = (String)hiList.get(index);
                    text = str;
                }

                MessageInfo info = MessageInfoUtil.buildTextMessage(text);
                this.chatLayout.sendMessage(info,false);
                // Posting defers the view swap and toast until after the send call has returned.
                this.handler.post(new ShowEmptyStateRunnable(this));
            }
        } else if (v.getId() == R.id.content_view) {
            this.showAddFriendDialog();
        } else if (v.getId() == R.id.chat_item_call) {
            this.startVideoCall();
        }
    }


    @Override
    public void onPaymentDone() {
    }
}
