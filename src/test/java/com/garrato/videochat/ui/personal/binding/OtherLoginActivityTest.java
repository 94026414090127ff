package com.garrato.videochat.ui.personal.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.garrato.videochat.R;
import com.garrato.videochat.ui.main.MainActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.image.NativeUser;
import app.personal.ui.PersonalFragment;
import start.SignedIn;
import start.TestApplication;

/** J2 by Facebook after a logout; J20: a guest binds a Google account from the personal tab, keeping its user id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class OtherLoginActivityTest extends SignedIn.Backend {
    /** J2: after a logout, Facebook sign-in of an account new to the server logs in and goes on to registration. */
    @Test
    public void facebookSignInAfterLogout() throws Exception {
        NativeUser.getInstance().reset();
        // With the logout flag set, the launcher routes to OtherLoginActivity instead of the
        // first-run login.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("ANDROID_COMMON_DATA", 0).edit().putBoolean("logout", true).commit();
        OtherLoginActivity other = (OtherLoginActivity) SignedIn.next(SignedIn.launch(1500), 300);
        // Checks only that a sign-in screen starts. The provider's answer is fed in directly
        // below.
        other.getBinding().facebookLogin.performClick();
        Intent signIn = shadowOf(other).getNextStartedActivity();
        assertNotNull(signIn);
        // The provider's side: the Graph "me" answer Facebook would hand back for the signed-in account.
        new app.login.FacebookLoginCallback(other).onCompleted(new org.json.JSONObject("{\"id\":\"fb-2002\",\"name\":\"Frank Doe\","
                + "\"short_name\":\"Frank\",\"picture\":{\"data\":{\"url\":\"" + server.baseUrl() + "media/f.png\"}}}"), null);
        // Gives 2 s for the server login and the move to the next screen.
        SignedIn.idleFor(2000);

        Intent next = shadowOf(other).getNextStartedActivity();
        assertNotNull(next);
        // An account new to the server goes on to registration.
        assertEquals(com.garrato.videochat.ui.login.RegisterOneActivity.class.getName(), next.getComponent().getClassName());
        String id = String.valueOf(NativeUser.getInstance().getUser().getId());
        // The stored token is the one the server issued for that id.
        assertEquals(server.token(id), NativeUser.getInstance().token);
    }

    @Test
    public void guestBindsGoogleAccount() throws Exception {
        // The guest's id is kept so the test can check it survives the binding.
        String guest = SignedIn.account("guest-device-1", 1);
        MainActivity main = (MainActivity) SignedIn.next(SignedIn.launch(2500), 1500);
        PersonalFragment personal = SignedIn.personalTab(main);
        // leftIcon on the personal tab opens the binding screen.
        personal.getBinding().leftIcon.performClick();
        OtherLoginActivity other = (OtherLoginActivity) SignedIn.next(main, 300);

        other.getBinding().googleLogin.performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(other).getNextStartedActivityForResult();
        // The Google button starts for result with request code 9001, and the answer is matched by
        // that code.
        assertEquals(9001, signIn.requestCode);
        // The provider's side: the account Google would hand back.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g-1001\",\"displayName\":\"Gina\","
                + "\"photoUrl\":\"" + server.baseUrl() + "media/g.png\",\"expirationTime\":4102444800,"
                + "\"obfuscatedIdentifier\":\"g-1001\",\"grantedScopes\":[]}");
        // The result extras go under the keys the Google sign-in library reads.
        Intent answer = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(other).receiveResult(signIn.intent, Activity.RESULT_OK, answer);
        SignedIn.idleFor(2500);

        Intent next = shadowOf(other).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Binding keeps the guest's user id instead of making a new account.
        assertEquals(guest, String.valueOf(NativeUser.getInstance().getUser().getId()));
        // is_login is 1 once the account is bound.
        assertEquals(1, NativeUser.getInstance().getUser().getIs_login());
        // The nickname is taken from the Google display name.
        assertEquals("Gina", NativeUser.getInstance().getUser().getNickname());
    }
}
