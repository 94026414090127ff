package app.personal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import com.garrato.videochat.R;
import com.garrato.videochat.ui.main.MainActivity;
import start.SignedIn;
import com.garrato.videochat.ui.personal.feedback.FeedbackActivity;
import com.garrato.videochat.ui.personal.greeting.GreetingActivity;
import com.garrato.videochat.ui.personal.modify.PersonDataActivity;
import com.garrato.videochat.ui.personal.pay.BalanceStoreActivity;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.image.NativeUser;
import app.ui.account.AccountInfoDialog;

/** J18: the personal tab of the main screen shows the server's user and opens each entry's screen. */
@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest extends SignedIn.Backend {
    @Test
    public void personalTabShowsTheUserAndOpensItsEntries() throws Exception {
        // Signed in as an anchor, which the greeting entry check below relies on.
        String id = SignedIn.signInAnchor(server);
        // A non-zero balance, so the shown value can be compared with the backend's.
        server.addGold(id, 75);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationViewEx) activity.findViewById(R.id.bnv_bottom_nav)).setCurrentItem(3);
        // Each resume asks the server again; the binding shows what it answers.
        SignedIn.waitFor(() -> SignedIn.find(activity, PersonalFragment.class) != null && SignedIn.find(activity, PersonalFragment.class).viewModel.getUserInfo().get() != null);
        // Looked up again after the wait; the binding now holds the server's answer.
        PersonalFragment personal = SignedIn.find(activity, PersonalFragment.class);
        // The balance shown is the backend's gold, not a local value.
        assertEquals(String.valueOf(server.gold(id)), personal.binding.thirdValueView.getText().toString());
        assertEquals(SignedIn.userInfo().getNickname(), personal.binding.fourText.getText().toString());
        assertEquals(View.VISIBLE, personal.binding.secondValueView.getVisibility());

        // Each opened() call consumes one started activity, so every entry is matched to the
        // screen it opens, one at a time.
        assertEquals(BalanceStoreActivity.class.getName(), opened(activity, personal.binding.rowLayout));
        assertEquals(FeedbackActivity.class.getName(), opened(activity, personal.binding.firstValueView));
        assertEquals(PersonDataActivity.class.getName(), opened(activity, personal.binding.leftIcon));
        assertEquals(GreetingActivity.class.getName(), opened(activity, personal.binding.secondValueView));

        personal.binding.labelView.performClick();
        SignedIn.waitFor(() -> SignedIn.find(personal.getChildFragmentManager(), AccountInfoDialog.class) != null);
        AccountInfoDialog dialog = SignedIn.find(personal.getChildFragmentManager(), AccountInfoDialog.class);
        // endsWith, because the field shows a label before the id; the password is handled the
        // same way.
        assertTrue(dialog.getBinding().tvUserId.getText().toString().endsWith(id));
        assertTrue(dialog.getBinding().tvUserPassword.getText().toString().endsWith(server.password(id)));

        // The do-not-disturb switch: the backend takes the mode and the session follows its answer.
        personal.binding.switchButton.toggle();
        // The session is awaited first, then the backend is read again to confirm the same mode.
        SignedIn.waitFor(() -> NativeUser.getInstance().getUserInfo().getDisturb_mode() == 1);
        assertEquals(1, SignedIn.userInfo().getDisturb_mode());
    }

    /**
     * Throws if the click starts no activity, since next is then null.
     */
    private static String opened(MainActivity activity, View entry) {
        entry.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName();
    }
}
