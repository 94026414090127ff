package com.garrato.videochat.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.garrato.videochat.R;
import com.garrato.videochat.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api.ReportApi;
import app.call.dialog.PaymentDialog;
import app.databinding.ItemDiscoveryBindingImpl;
import app.discovery.anchor.HomeFragment;
import base.net.RetrofitManager;
import start.TestApplication;
import start.SignedIn;

/** J12: left open, the main screen rings with a discovery host; answering asks for payment (type 7), declining closes the call. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class CustomCallActivityTest extends SignedIn.Backend {
    /**
     * The ringing host must be one of the backend's discovery hosts. The payment dialog later
     * carries its id as param2.
     */
    @Test
    public void answeringOpensThePaymentForThisHost() {
        SignedIn.user(server, "device-j12", 0);
        CustomCallActivity activity = ring((MainActivity) SignedIn.start());
        assertTrue(server.anchorIds().contains(activity.callInfo.getId()));

        button(activity, R.string.call_accept).performClick();
        assertTrue(SignedIn.idleUntil(() -> SignedIn.find(activity, PaymentDialog.class) != null, 3000));
        PaymentDialog payment = SignedIn.find(activity, PaymentDialog.class);
        assertEquals(7, payment.getPayType());
        // param2 must be the id of the host that rang, so the payment goes to that host.
        assertEquals(activity.callInfo.getId(), payment.getArguments().get("param2"));
    }

    @Test
    public void decliningClosesTheCall() {
        SignedIn.user(server, "device-j12-decline", 0);
        CustomCallActivity activity = ring((MainActivity) SignedIn.start());

        button(activity, R.string.call_reject).performClick();
        // There is no idling before this check, so declining has to finish the screen within the
        // click itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noCallOverAPaymentPrompt() {
        SignedIn.user(server, "device-j12-paying", 0);
        MainActivity main = (MainActivity) SignedIn.start();
        // This expects the home fragment to be the first fragment of the main screen. The
        // recycler's first child is the first discovery card.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        ItemDiscoveryBindingImpl card = (ItemDiscoveryBindingImpl) DataBindingUtil.getBinding(home.getBinding().recyclerView.getChildAt(0));
        // This host's preview was seen already and gold is short: the card's call asks for payment (type 1).
        RetrofitManager.getInstance().create(ReportApi.class).logVideoPlay(String.valueOf(card.model.beanLive.get().getId())).blockingFirst();
        card.badgeView.performClick();
        SignedIn.until(() -> SignedIn.find(home.getChildFragmentManager(), PaymentDialog.class) != null);
        assertEquals(1, SignedIn.find(home.getChildFragmentManager(), PaymentDialog.class).getPayType());

        // The timer that rings runs out while the payment dialog is still up.
        SignedIn.advance(MainActivity.ROBOT_CALL_DELAY);
        // The extra idle lets a delayed start land before the check. Nothing may have been started
        // over the prompt.
        SignedIn.idle(2000);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The main screen, left open, rings with one of its discovery hosts. */
    static CustomCallActivity ring(MainActivity main) {
        // Nothing may be started before the delay, so the ring can only come from the timer.
        assertNull(shadowOf(main).getNextStartedActivity());
        SignedIn.advance(MainActivity.ROBOT_CALL_DELAY);
        // peek leaves the intent queued so that getNextStartedActivity can take it below.
        SignedIn.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomCallActivity.class.getName(), started.getComponent().getClassName());
        // The activity is built from the started intent, so it reads the same extras as in the
        // app.
        CustomCallActivity activity = Robolectric.buildActivity(CustomCallActivity.class, started).setup().get();
        SignedIn.idleUntil(() -> true, 0);
        return activity;
    }

    /**
     * Only direct children of the layout root are searched. If no button has the label, the test
     * fails.
     */
    static Button button(CustomCallActivity activity, int text) {
        String label = activity.getString(text);
        // The content frame's first child is the inflated layout root.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            // contentEquals compares the text as a CharSequence, so styled button text still
            // matches.
            if (child instanceof Button && label.contentEquals(((Button) child).getText())) {
                return (Button) child;
            }
        }
        throw new AssertionError("no button " + label);
    }
}
