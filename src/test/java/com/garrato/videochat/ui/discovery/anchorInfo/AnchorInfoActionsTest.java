package com.garrato.videochat.ui.discovery.anchorInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.videochat.bean.AnchorInfoBean;
import com.garrato.videochat.ui.chat.VideoCallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.anchor.dialog.AddFriendDialog;
import app.anchor.dialog.TipDialog;
import app.call.dialog.PaymentDialog;
import app.databinding.ItemDiscoveryBindingImpl;
import app.discovery.anchor.HomeFragment;
import start.SignedIn;
import app.friend.FriendManager;

/** J8's rules: a locked photo spends a free unlock, add friend charges gold, report stores the reason, block and unblock use the IM blacklist. */
@RunWith(RobolectricTestRunner.class)
public class AnchorInfoActionsTest extends SignedIn.Backend {
    @Test
    public void unlockAddFriendReportAndBlock() {
        AnchorInfoActivity profile = AnchorInfoTest.openFromCard(server, "dev-actions", 1000);
        // the main screen's start of the IM friend/black list follower (in the messages tab's
        // branch of MainActivity); the profile's menu reads the black list from it
        FriendManager.getInstance().init();
        // This gives the black list load time to finish before the profile's menu reads it.
        SignedIn.idle(300);
        String id = profile.getAnchorBean().getId();
        String me = String.valueOf(app.image.NativeUser.getInstance().getUser().getId());

        // a locked photo (view_status 1) spends one of the user's free unlocks
        int locked = -1;
        for (int i = 0; i < profile.getViewModel().photoItems.size(); i++) {
            // The last locked photo is kept.
            if (profile.getViewModel().photoItems.get(i).getPhoto().getView_status() == 1) locked = i;
        }
        // The profile must have at least one locked photo.
        assertTrue(locked >= 0);
        int left = app.image.NativeUser.getInstance().getUser().getFree_image_left();
        profile.getViewModel().photoItems.get(locked).clickCommand.execute();
        SignedIn.until(() -> app.image.NativeUser.getInstance().getUser().getFree_image_left() == left - 1);
        assertEquals(left - 1, app.image.NativeUser.getInstance().getUser().getFree_image_left());
        // view_status 2 is the state after the unlock.
        assertEquals(2, profile.getViewModel().photoItems.get(locked).getPhoto().getView_status());

        // add friend: the dialog's confirm charges the friend price on the server
        int gold = server.gold(me);
        profile.getBinding().ivAddFriend.performClick();
        SignedIn.idle(300);
        AddFriendDialog add = SignedIn.find(profile, AddFriendDialog.class);
        // the price (50 gold) is coloured whole, and the coin image stands right after it
        android.text.Spanned price = (android.text.Spanned) add.getBinding().tvContent.getText();
        Object colour = price.getSpans(0, price.length(), android.text.style.ForegroundColorSpan.class)[0];
        assertEquals("50", price.subSequence(price.getSpanStart(colour), price.getSpanEnd(colour)).toString());
        // The coin image span starts exactly where the coloured price ends.
        assertEquals(price.getSpanEnd(colour), price.getSpanStart(price.getSpans(0, price.length(), android.text.style.ImageSpan.class)[0]));
        add.getBinding().firstValue.performClick();
        SignedIn.until(() -> profile.getBinding().ivAddFriend.getVisibility() == android.view.View.GONE);
        // The local gold must equal the server's, written as both falling by the same amount from
        // the same start.
        assertEquals(gold - app.image.NativeUser.getInstance().getUser().getGold(), gold - server.gold(me));
        assertTrue(server.gold(me) < gold);

        // report: the more menu, then the first reason of the config
        profile.getBinding().ivSave.performClick();
        SignedIn.idle(300);
        AnchorInfoTest.pick(profile.getString(com.garrato.videochat.R.string.report));
        SignedIn.idle(300);
        // Index 0 is the config's first report reason, which is "Pornography" here.
        AnchorInfoTest.pick(0);
        SignedIn.until(() -> !server.records("report").isEmpty());
        Map<String, Object> report = server.records("report").get(0);
        assertEquals(id, String.valueOf(report.get("reported_user_id")));
        assertEquals("Pornography", report.get("content"));

        // block: the more menu's blacklist item, confirmed in the tip dialog
        profile.getBinding().ivSave.performClick();
        SignedIn.idle(300);
        AnchorInfoTest.pick(profile.getString(com.garrato.videochat.R.string.move_to_blacklist));
        SignedIn.idle(300);
        // The tip dialog's subtitle text acts as its confirm.
        SignedIn.find(profile, TipDialog.class).getBinding().subtitleText.performClick();
        SignedIn.until(() -> blocked(me, id));
        assertTrue(blocked(me, id));

        // The menu decides between its block and remove items from FriendManager, so the test
        // waits until FriendManager sees the block.
        SignedIn.until(() -> FriendManager.getInstance().isBlacklisted(id));
        // unblock: the same menu item, now reading "remove", takes the anchor off the black list
        profile.getBinding().ivSave.performClick();
        SignedIn.idle(300);
        AnchorInfoTest.pick(profile.getString(com.garrato.videochat.R.string.remove_to_blacklist));
        SignedIn.until(() -> !blocked(me, id));
        assertFalse(blocked(me, id));
    }


    /** Whether the IM service holds id in me's black list. */
    static boolean blocked(String me, String id) {
        // The IM service's black list for me is checked directly, not FriendManager's copy.
        for (com.tencent.imsdk.v2.V2TIMFriendInfo info : com.tencent.imsdk.v2.IMService.getBlackList(me)) {
            if (id.equals(info.getUserID())) return true;
        }
        return false;
    }
}
