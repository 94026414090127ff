package com.garrato.videochat.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.garrato.videochat.R;
import com.garrato.videochat.bean.AnchorInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.call.dialog.PaymentDialog;
import start.TestApplication;
import start.SignedIn;

/** J12: a host without a call line rings; answering asks for payment (type 7), declining closes the call. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class CustomCallActivityTest extends SignedIn.Backend {
    @Test
    public void answeringOpensThePaymentForThisHost() {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.user(server, "device-j12", 0);
        AnchorInfoBean host = SignedIn.detail(server.anchorIds().get(6));
        CustomCallActivity activity = ring(app, host);

        button(activity, R.string.call_accept).performClick();
        assertTrue(SignedIn.idleUntil(() -> payment(activity) != null, 3000));
        PaymentDialog payment = payment(activity);
        assertEquals(7, payment.getPayType());
        assertEquals(host.getId(), payment.getArguments().get("param2"));
    }

    @Test
    public void decliningClosesTheCall() {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.user(server, "device-j12-decline", 0);
        CustomCallActivity activity = ring(app, SignedIn.detail(server.anchorIds().get(7)));

        button(activity, R.string.call_reject).performClick();
        assertTrue(activity.isFinishing());
    }

    static CustomCallActivity ring(Application app, AnchorInfoBean host) {
        CustomCallActivity.start(app, host);
        Intent started = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        CustomCallActivity activity = Robolectric.buildActivity(CustomCallActivity.class, started).setup().get();
        SignedIn.idleUntil(() -> true, 0);
        return activity;
    }

    static Button button(CustomCallActivity activity, int text) {
        String label = activity.getString(text);
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof Button && label.contentEquals(((Button) child).getText())) {
                return (Button) child;
            }
        }
        throw new AssertionError("no button " + label);
    }

    static PaymentDialog payment(CustomCallActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PaymentDialog) {
                return (PaymentDialog) f;
            }
        }
        return null;
    }
}
