package com.garrato.videochat.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garrato.videochat.R;
import com.garrato.videochat.ui.main.MainActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import app.chat.report.ReportDialogFragment;
import app.image.NativeUser;
import start.SignedIn;
import start.TestApplication;

/** J3: a new account gives nickname and birthday, picks gender and avatar (uploaded to the upload host), confirms, and reaches the main screen registered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class RegisterTwoActivityTest extends SignedIn.Backend {
    /** Turns the shown date picker to 1 June of the given year, as the user's wheel does. */
    static void pickBirthday(int year) {
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        android.widget.DatePicker wheel = find(picker.getWindow().getDecorView(), android.widget.DatePicker.class);
        // DatePicker months start at zero, so 5 is June. The stored birthday then reads
        // 2000/06/01.
        wheel.updateDate(year, 5, 1);
    }

    static <T> T find(android.view.View view, Class<T> type) {
        // A depth-first search where the first match in child order wins. It returns null when
        // nothing under view has the type.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The app's start without a session: the login screen's terms accepted and its guest login, on to the first register screen. */
    static RegisterOneActivity registerOne() throws Exception {
        // Clears the session so the launcher goes to login.
        NativeUser.getInstance().reset();
        LoginActivity login = (LoginActivity) SignedIn.next(SignedIn.launch(1500), 300);
        login.getBinding().cbWithdraw.setChecked(true);
        login.getBinding().subtitleView.performClick();
        // The guest login gets 2 s for its request and for the move to RegisterOne.
        SignedIn.idleFor(2000);
        return (RegisterOneActivity) SignedIn.next(login, 300);
    }

    @Test
    public void underageOrNamelessIsRefused() throws Exception {
        RegisterOneActivity first = registerOne();

        // With the nickname still empty, the next tap is refused for the nickname before the age
        // is checked.
        first.getBinding().counterView.performClick();
        SignedIn.idleFor(100);
        assertEquals(first.getString(R.string.please_enter_your_nickname), ShadowToast.getTextOfLatestToast());
        first.getBinding().etContact.setText("Kid");
        first.getBinding().etBirthday.performClick();
        // Ten years old falls under the age limit and gets the underage toast.
        pickBirthday(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 10);
        first.getBinding().counterView.performClick();
        SignedIn.idleFor(100);
        assertEquals(first.getString(R.string.underage), ShadowToast.getTextOfLatestToast());
        // Neither refusal opens a screen.
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void newAccountRegistersAndOpensMain() throws Exception {
        // Nickname and birthday first (18 or older), then gender and avatar.
        RegisterOneActivity first = registerOne();
        first.getBinding().etContact.setText("Sam");
        first.getBinding().etBirthday.performClick();
        // Born in 2000, so old enough to pass the age check.
        pickBirthday(2000);
        first.getBinding().counterView.performClick();
        RegisterTwoActivity register = (RegisterTwoActivity) SignedIn.next(first, 300);

        // This pick is what the final check expects as gender 2.
        register.getBinding().coverView.performClick();
        // Opens the image-source dialog as the screen's first fragment. Its tv_report item
        // launches the picker.
        register.getBinding().avatarView.performClick();
        SignedIn.idleFor(300);
        Activity picker = register;
        ((TextView) register.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.tv_report)).performClick();
        Intent pick = shadowOf(picker).getNextStartedActivity();
        assertNotNull(pick);
        // The picked file must exist and have content so that the upload sends something.
        File photo = new File(register.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // The picker's result is handed back in the form PictureSelector produces.
        shadowOf(register).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        SignedIn.idleFor(2000);
        // After the upload the avatar is a remote URL, not the local path. The failure message
        // shows the actual value.
        assertTrue(register.getAvatar(), register.getAvatar().startsWith("http"));
        // the image-source dialog as the system makes it again, with no listener handed in, answers the screen
        ReportDialogFragment again = ReportDialogFragment.newInstance(0);
        // Shown with a null tag, the same way the system recreates it.
        again.show(register.getSupportFragmentManager(), null);
        SignedIn.idleFor(300);
        ((TextView) again.requireView().findViewById(R.id.tv_report)).performClick();
        // Even without a listener handed in, the item still starts the picker for the screen.
        assertNotNull(shadowOf(register).getNextStartedActivity());

        register.getBinding().nameView.performClick();
        // nameView opens the confirm dialog, and its ensure button submits.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ensure).performClick();
        SignedIn.idleFor(2500);

        Intent main = shadowOf(register).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // flag 1 marks the arrival from registration, where a saved session gives 0.
        assertEquals(1, main.getIntExtra("flag", 0));
        assertEquals(2, NativeUser.getInstance().getUser().getGender());
        assertEquals(register.getAvatar(), NativeUser.getInstance().getUser().getAvatar());
        assertTrue(NativeUser.getInstance().isInitialized());
        // What was typed on RegisterOne is stored on the backend.
        assertEquals("Sam", SignedIn.userInfo().getNickname());
        assertEquals("2000/06/01", SignedIn.userInfo().getBirthday());
    }
}
