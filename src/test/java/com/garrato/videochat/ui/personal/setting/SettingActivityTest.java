package com.garrato.videochat.ui.personal.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.garrato.videochat.R;
import com.garrato.videochat.ui.application.MyApplication;
import com.garrato.videochat.ui.main.MainActivity;
import com.garrato.videochat.ui.personal.HelpWebviewActivity;
import com.garrato.videochat.ui.personal.aboutus.AboutUsActivity;
import com.garrato.videochat.ui.personal.binding.OtherLoginActivity;
import com.garrato.videochat.ui.personal.setting.blacklist.BlackListActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.friend.FriendManager;
import app.image.NativeUser;
import app.personal.ui.PersonalFragment;
import start.SignedIn;
import start.TestApplication;

/** J25-J29: the settings screen opened from the personal tab, its rows, and logging out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SettingActivityTest extends SignedIn.Backend {
    /** The app from a saved session, the personal tab, then the settings row. */
    static SettingActivity openSettings(String userId) throws Exception {
        // Saves a session for userId, so the launch goes straight to the main screen.
        SignedIn.signIn(server, userId);
        MainActivity main = (MainActivity) SignedIn.next(SignedIn.launch(2500), 1500);
        PersonalFragment personal = SignedIn.personalTab(main);
        // fifthValueView is the personal tab's row that opens settings.
        personal.getBinding().fifthValueView.performClick();
        return (SettingActivity) SignedIn.next(main, 500);
    }

    /**
     * Consumes the next started intent. Each call pops one, so calls must follow the order of the
     * clicks.
     */
    static Intent started(android.app.Activity activity, Class<?> type) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void rowsOpenPrivacyAboutAndBlacklist() throws Exception {
        String me = server.anchorIds().get(0);
        SettingActivity settings = openSettings(me);
        String version = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionName;
        // The version row shows the installed package's versionName.
        assertEquals(version, settings.getBinding().tvVersionCode.getText().toString());

        // J25/J29: privacy opens the config's page in the web screen.
        settings.getBinding().extraText.performClick();
        Intent web = started(settings, HelpWebviewActivity.class);
        assertEquals(MyApplication.getInstance().getConfig().getPage().getPrivacy_policy(), web.getStringExtra("url"));
        // Starts the web screen from the intent to check its title.
        HelpWebviewActivity page = (HelpWebviewActivity) SignedIn.start(web, 300);
        assertEquals(settings.getString(R.string.personal_setting_help), page.getBinding().titleView.getText().toString());

        // J27: about shows the version and links the agreement.
        settings.getBinding().subtitleText.performClick();
        AboutUsActivity about = (AboutUsActivity) SignedIn.start(started(settings, AboutUsActivity.class), 300);
        assertTrue(about.getBinding().version.getText().toString().endsWith(version));
        android.text.style.ClickableSpan[] links = ((android.text.Spanned) about.getBinding().tvAgreement.getText())
                .getSpans(0, about.getBinding().tvAgreement.getText().length(), android.text.style.ClickableSpan.class);
        // The first clickable span in the agreement text is expected to open the user agreement.
        links[0].onClick(about.getBinding().tvAgreement);
        assertEquals(MyApplication.getInstance().getConfig().getPage().getUser_agreement(),
                started(about, HelpWebviewActivity.class).getStringExtra("url"));

        // J26: the blacklist lists whom the IM account blocked. The friend manager follows the IM
        // lists once it is started after the IM login (the messages part's).
        FriendManager.getInstance().init();
        String blocked = server.anchorIds().get(1);
        // The callbacks are empty. The outcome is checked through the blacklist screen after the
        // 300 ms idle.
        V2TIMManager.getFriendshipManager().addToBlackList(java.util.Collections.singletonList(blocked), new com.tencent.imsdk.v2.V2TIMValueCallback<java.util.List<com.tencent.imsdk.v2.V2TIMFriendOperationResult>>() {
            @Override public void onSuccess(java.util.List<com.tencent.imsdk.v2.V2TIMFriendOperationResult> r) { }
            @Override public void onError(int code, String desc) { }
        });
        SignedIn.idleFor(300);
        settings.getBinding().actionText.performClick();
        // 800 ms lets the blacklist load from the friend manager.
        BlackListActivity blacklist = (BlackListActivity) SignedIn.start(started(settings, BlackListActivity.class), 800);
        assertEquals(1, blacklist.getViewModel().items.size());
        assertEquals(blocked, blacklist.getViewModel().items.get(0).getContactItem().getId());
        assertEquals(View.VISIBLE, blacklist.getBinding().mRecyclerView.getVisibility());
    }

    @Test
    public void logOutClearsTheSessionAndOpensOtherLogin() throws Exception {
        String me = server.anchorIds().get(2);
        SettingActivity settings = openSettings(me);
        assertEquals(View.VISIBLE, settings.getBinding().loginOut.getVisibility());
        settings.getBinding().loginOut.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        // The dialog's buttons exist only once it is shown, so the looper is idled before
        // getButton.
        SignedIn.idleFor(200);
        android.widget.Button ok = ((androidx.appcompat.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE);
        ok.performClick();
        SignedIn.idleFor(1500);

        // The login screen is started from the application context, not from settings, so it is
        // read there.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Logout clears the server token, the local session and the IM login. It also sets the
        // flag that makes the next start open OtherLogin.
        assertNull(server.token(me));
        assertFalse(NativeUser.getInstance().isLoggedIn());
        assertNull(V2TIMManager.getInstance().getLoginUser());
        assertTrue(settings.getSharedPreferences("ANDROID_COMMON_DATA", 0).getBoolean("logout", false));
        assertEquals(OtherLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
