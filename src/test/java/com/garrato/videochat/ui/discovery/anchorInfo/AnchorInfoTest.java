package com.garrato.videochat.ui.discovery.anchorInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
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
import backend.BackendServer;

/** J8: an anchor's profile, opened from a discovery card after the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AnchorInfoTest extends SignedIn.Backend {
    /** Starts the app for a new user and taps the first discovery card. */
    public static AnchorInfoActivity openFromCard(BackendServer server, String device, int gold) {
        // The account is created and holds its gold on the server before the app starts, so the
        // start signs in as it.
        String me = SignedIn.account(device, 1);
        server.addGold(me, gold);
        FragmentActivity main = (FragmentActivity) SignedIn.start();
        RecyclerView list = home(main).getBinding().recyclerView;
        // Takes the first card on the discovery list, so the list must be laid out with at least
        // one item, or there is no binding to click.
        ItemDiscoveryBindingImpl card = (ItemDiscoveryBindingImpl) DataBindingUtil.getBinding(list.getChildAt(0));
        card.coverView.performClick();
        // The tap only records the intent. follow turns it into the running profile screen.
        AnchorInfoActivity profile = (AnchorInfoActivity) SignedIn.follow(shadowOf(main).getNextStartedActivity());
        // The anchor loads asynchronously. Until its id is set, the nickname and photos checked
        // below are not shown yet.
        SignedIn.until(() -> profile.getAnchorBean().getId() != null);
        return profile;
    }

    @Test
    public void profileShowsTheAnchorAndCalls() {
        // Both permissions are granted up front, because the call tap at the end expects
        // VideoCallActivity to start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        AnchorInfoActivity profile = openFromCard(server, "dev-profile", 1000);
        AnchorInfoBean anchor = profile.getAnchorBean();
        assertTrue(SignedIn.texts(profile.getWindow().getDecorView()).contains(anchor.getNickname()));
        // There is one photo item for each entry of the anchor's photo list.
        assertEquals(anchor.getPhoto_list_v1().size(), profile.getViewModel().photoItems.size());

        profile.getBinding().btnMessage.performClick();
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(com.garrato.videochat.ui.chat.ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen receives the anchor under the "chatInfo" extra.
        assertEquals(anchor.getId(), ((com.garrato.videochat.bean.ExtChatInfo) chat.getSerializableExtra("chatInfo")).getId());

        profile.getBinding().btnCall.performClick();
        // The call screen is not started at once, so the test waits for it before taking it.
        SignedIn.until(() -> shadowOf(profile).peekNextStartedActivity() != null);
        Intent call = shadowOf(profile).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(anchor.getId(), ((AnchorInfoBean) call.getSerializableExtra("user_model")).getId());
        // A call started from the profile carries from_type 4.
        assertEquals(4, call.getIntExtra("from_type", 0));
    }

    static HomeFragment home(FragmentActivity main) {
        // Assumes the discovery tab is the first fragment the main screen added.
        return (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    /** Taps the item of the latest list dialog (the more menu, the report reasons). */
    public static void pick(int item) {
        android.widget.ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a view, so the adapter's own view for the item is passed, with
        // the position and the id both set to the index.
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
    }

    /** Taps the item of the latest list dialog that reads label. */
    public static void pick(String label) {
        android.widget.ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared by their string form, so label must match exactly.
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                pick(i);
                return;
            }
        }
        // Fails when no item reads label.
        throw new AssertionError("no item " + label);
    }
}
