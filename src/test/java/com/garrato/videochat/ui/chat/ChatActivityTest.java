package com.garrato.videochat.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.garrato.videochat.bean.ExtChatInfo;
import com.tencent.imsdk.v2.IMService;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.call.ChatFragment;
import start.SignedIn;

/** J15: the chat with an anchor, through the app's ChatActivity, ChatFragment and the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest extends SignedIn.Backend {
    @Test
    public void textTypedAndSentReachesTheAnchorAndTheAnchorsAnswerShows() {
        String me = SignedIn.user("chat-device");
        String anchor = SignedIn.anchor(server, 0);
        // Built through chat(), so no status is set; open(String) sets status 1.
        ChatActivity activity = open(chat(anchor, "Anchor"));
        ChatFragment fragment = fragment(activity);
        assertNotNull(fragment);

        fragment.chatLayout.getMyInputLayout().inputEditText.setText("hello anchor");
        fragment.chatLayout.getMyInputLayout().sendTextButton.performClick();
        SignedIn.idle();
        // getMessages(anchor, me) is what arrived at the anchor from this user.
        List<V2TIMMessage> atAnchor = IMService.getMessages(anchor, me);
        assertEquals(1, atAnchor.size());
        assertEquals("hello anchor", atAnchor.get(0).getTextElem().getText());

        IMService.sendText(anchor, me, "hi there, how are you?");
        SignedIn.idle();
        View root = activity.getWindow().getDecorView();
        assertNotNull(SignedIn.findText(root, "hello anchor"));
        // Both the sent message and the anchor's answer are on screen.
        assertNotNull(SignedIn.findText(root, "hi there, how are you?"));
    }

    @Test
    public void hiButtonSendsAnEntryOfTheSayList() {
        String me = SignedIn.user("hi-device");
        String anchor = SignedIn.anchor(server, 1);
        // Started through ChatActivity.start, then built from the recorded intent, so the extras
        // are the ones start packs.
        ChatActivity.start(RuntimeEnvironment.getApplication(), chat(anchor, "Anchor"));
        Intent started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, started).setup().get();
        SignedIn.idle();

        activity.findViewById(com.tencent.qcloud.tim.uikit.R.id.chat_item_hi).performClick();
        SignedIn.idle();
        List<V2TIMMessage> atAnchor = IMService.getMessages(anchor, me);
        assertEquals(1, atAnchor.size());
        // The hi text must come from the config's say list.
        assertTrue(com.garrato.videochat.ui.application.MyApplication.getInstance().getConfig().getSay_list()
                .contains(atAnchor.get(0).getTextElem().getText()));
    }

    @Test
    public void addFriendNoticeBuysTheFriendAddsItInImAndSaysSo() {
        String me = SignedIn.user("friend-add-device");
        String anchor = SignedIn.anchor(server, 2);
        server.addGold(me, 500);
        // The session's gold is set to the same 500 as the backend's, so both sides start equal.
        app.image.NativeUser.getInstance().getUserInfo().setGold(500);
        // what the main screen under the chat has done
        app.friend.FriendManager.getInstance().init();
        ChatActivity activity = open(chat(anchor, "Anchor"));
        ChatFragment fragment = fragment(activity);

        fragment.chatLayout.getMyNoticeLayout().performClick();
        SignedIn.idle();
        // The add-friend dialog is the first child fragment of the chat fragment.
        app.anchor.dialog.AddFriendDialog dialog = (app.anchor.dialog.AddFriendDialog) fragment.getChildFragmentManager().getFragments().get(0);
        dialog.binding.firstValue.performClick();
        SignedIn.idle();

        int price = com.garrato.videochat.ui.application.MyApplication.getInstance().getConfig().getAdd_friend_gold();
        // The price is read from the config, so the expected balance follows whatever the config
        // charges.
        assertEquals(500 - price, server.gold(me));
        assertEquals(1, IMService.getFriendList(me).size());
        List<V2TIMMessage> atAnchor = IMService.getMessages(anchor, me);
        assertEquals(1, atAnchor.size());
        // The notice goes out as a custom element; its data bytes carry the text.
        assertTrue(new String(atAnchor.get(0).getCustomElem().getData()).contains("We are friends now."));
        assertEquals(View.GONE, fragment.chatLayout.getMyNoticeLayout().getVisibility());
    }

    @Test
    public void moreMenuBlocksThePeerAfterTheConfirmation() {
        String me = SignedIn.user("block-device");
        String anchor = SignedIn.anchor(server, 3);
        app.friend.FriendManager.getInstance().init();
        ChatActivity activity = open(chat(anchor, "Anchor"));
        ChatFragment fragment = fragment(activity);

        fragment.titleBar.getRightGroup().performClick();
        SignedIn.idle();
        // The more menu is the most recent popup window.
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((app.call.dialog.MoreMenuPopup) popup).blacklistOption.performClick();
        SignedIn.idle();
        // The confirmation dialog is the first child fragment; subtitleText confirms.
        app.anchor.dialog.TipDialog tip = (app.anchor.dialog.TipDialog) fragment.getChildFragmentManager().getFragments().get(0);
        tip.binding.subtitleText.performClick();
        SignedIn.idle();

        assertEquals(1, IMService.getBlackList(me).size());
        assertTrue(app.friend.FriendManager.getInstance().isInBlackList(anchor));
        // After blocking, the chat screen closes itself.
        assertTrue(activity.isFinishing());
    }

    /**
     * Type 1 is used by every chat in this class; no status is set.
     */
    private static ExtChatInfo chat(String peer, String name) {
        ExtChatInfo info = new ExtChatInfo();
        info.setId(peer);
        info.setChatName(name);
        info.setType(1);
        return info;
    }

    private static ChatActivity open(String peer) {
        ExtChatInfo info = chat(peer, "Peer");
        info.setStatus(1);
        return open(info);
    }

    private static ChatActivity open(ExtChatInfo info) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("chatInfo", info);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        SignedIn.idle();
        return activity;
    }

    private static ChatFragment fragment(ChatActivity activity) {
        // The chat fragment sits in the container with id divider.
        return (ChatFragment) activity.getSupportFragmentManager().findFragmentById(com.garrato.videochat.R.id.divider);
    }

    @Test
    public void callButtonDialsALiveAnchor() {
        String me = SignedIn.user("call-device");
        String anchor = SignedIn.anchor(server, 4);
        // Online status, gold and both permissions are set up before the chat opens for the call.
        server.setOnlineStatus(anchor, 1);
        server.addGold(me, 1000);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        ChatActivity activity = open(anchor);

        activity.findViewById(com.tencent.qcloud.tim.uikit.R.id.chat_item_call).performClick();
        SignedIn.idle();

        Intent call = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
        // A call from the chat screen sends from_type 3.
        assertEquals(3, call.getIntExtra("from_type", 0));
    }

    @Test
    public void adminChatHidesTheBadgeTheMenuAndTheFriendNotice() {
        SignedIn.user("admin-chat-device");
        // The admin's IM id comes from the app config.
        String admin = com.garrato.videochat.ui.application.MyApplication.getInstance().getConfig().getIm_admin();
        ChatFragment fragment = fragment(open(admin));

        assertEquals(View.GONE, fragment.titleBar.onlineView.getVisibility());
        // INVISIBLE, not GONE: the right group keeps its space in the title bar.
        assertEquals(View.INVISIBLE, fragment.titleBar.getRightGroup().getVisibility());
        assertEquals(View.GONE, fragment.chatLayout.getMyNoticeLayout().getVisibility());
    }
}
