package app.discovery.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;


import com.garrato.videochat.bean.AnchorInfoBean;
import com.garrato.videochat.ui.chat.VideoCallActivity;
import com.garrato.videochat.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.discovery.anchor.HomeFragment;
import start.SignedIn;

/** J6: after registering (MainActivity's flag 1), the permission dialog leads to the introduce dialog, whose pick a user calls. */
@RunWith(RobolectricTestRunner.class)
public class IntroduceTest extends SignedIn.Backend {
    /** The app's start (settings, IM login), then the main screen as RegisterTwoActivity opens it after a new profile. */
    static MainActivity openAfterRegistering() {
        // Runs the app's start from the splash screen. Its own next screen is read and thrown
        // away, and the main screen is opened with flag 1 in its place.
        android.app.Activity splash = org.robolectric.Robolectric.buildActivity(com.garrato.videochat.ui.launcher.SplashActivity.class).setup().get();
        SignedIn.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        shadowOf(splash).getNextStartedActivity();
        return (MainActivity) SignedIn.follow(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("flag", 1));
    }

    /** Allows in the first-run permission dialog; the introduce dialog follows with its picks. */
    static IntroduceDialog introduce(MainActivity main) {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        // Permissions are granted before this point, so tapping allow goes straight on to the
        // introduce dialog.
        SignedIn.find(home.getChildFragmentManager(), PermissionDialog.class).getBinding().secondText.performClick();
        // Gives the dialog swap time to happen before the introduce dialog is looked up.
        SignedIn.idle(300);
        IntroduceDialog introduce = SignedIn.find(home.getChildFragmentManager(), IntroduceDialog.class);
        // The picks load from the backend; the dialog is only returned once it has some.
        SignedIn.until(() -> !introduce.getViewModel().items.isEmpty());
        return introduce;
    }

    @Test
    public void newAnchorSaysHiToThePickedUsers() {
        // Both users are created before the anchor, so they already exist when the anchor's
        // recommendations load.
        String user = SignedIn.account("dev-greeted", 1);
        String unticked = SignedIn.account("dev-unticked", 1);
        String me = SignedIn.account("dev-new-anchor", 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        IntroduceDialog introduce = introduce(openAfterRegistering());
        // Every recommended user comes ticked; the anchor unticks one.
        SignedIn.idle(1500);
        ((View) SignedIn.findText(introduce.getBinding().getRoot(), "User" + unticked).getParent()).performClick();
        // The same 1500 ms gap that DiscoveryTest waits between taps, so the next tap is not
        // dropped.
        SignedIn.idle(1500);

        introduce.getBinding().tvGenderAction.performClick();
        // getMessages(user, me) is what arrived at the user from this anchor.
        SignedIn.until(() -> !com.tencent.imsdk.v2.IMService.getMessages(user, me).isEmpty());
        assertEquals("hi", com.tencent.imsdk.v2.IMService.getMessages(user, me).get(0).getTextElem().getText());
        // The unticked user must receive nothing at all.
        assertTrue(com.tencent.imsdk.v2.IMService.getMessages(unticked, me).isEmpty());
    }

    @Test
    public void newUserPicksAnAnchorAndCalls() {
        String me = SignedIn.account("dev-new-user", 1);
        server.addGold(me, 1000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = openAfterRegistering();
        IntroduceDialog introduce = introduce(main);
        assertFalse(SignedIn.texts(introduce.getBinding().getRoot()).isEmpty());
        // Item 0 is the one expected to be called; its id is read before the tap.
        String picked = String.valueOf(introduce.getViewModel().items.get(0).itemData.get().getId());

        introduce.getBinding().tvGenderAction.performClick();
        SignedIn.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(picked, ((AnchorInfoBean) call.getSerializableExtra("user_model")).getId());
        // The introduce dialog sends from_type 6.
        assertEquals(6, call.getIntExtra("from_type", 0));
    }
}
