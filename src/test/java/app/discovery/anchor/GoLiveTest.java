package app.discovery.anchor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garrato.videochat.service.AnchorOnlineService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.AccountApi;
import app.api.FriendApi;
import app.databinding.FragmentDiscoveryBinding;
import app.image.NativeUser;
import base.net.RetrofitManager;
import start.SignedIn;

/** J7: an anchor stops and starts being live from the discovery tab; the online service beats while IM is logged in. */
@RunWith(RobolectricTestRunner.class)
public class GoLiveTest extends SignedIn.Backend {
    /**
     * Asks the backend directly, blocking, so the check does not depend on the session's local
     * copy.
     */
    static int serverDisturbMode() {
        return RetrofitManager.getInstance().create(AccountApi.class).getUserInfo().blockingFirst().data.getDisturb_mode();
    }

    @Test
    public void stopAndGoLiveSetTheDisturbModeAndTheServiceBeats() throws Exception {
        String me = SignedIn.account("dev-anchor", 2);
        FragmentActivity main = (FragmentActivity) SignedIn.start();
        FragmentDiscoveryBinding home = ((HomeFragment) main.getSupportFragmentManager().getFragments().get(0)).getBinding();
        // An anchor who is live shows the female start label and the turn-off row.
        assertEquals(main.getString(com.garrato.videochat.R.string.home_breath_female), home.tvGenderStart.getText().toString());
        assertEquals(View.VISIBLE, home.rlTurnOff.getVisibility());

        home.rlTurnOff.performClick();
        // The session's copy is awaited first, then the backend is checked, so both sides must
        // agree.
        SignedIn.until(() -> NativeUser.getInstance().getUser().getDisturb_mode() == 1);
        assertEquals(1, serverDisturbMode());
        assertEquals(View.VISIBLE, home.tvGenderStart.getVisibility());
        assertEquals(View.GONE, home.rlTurnOff.getVisibility());

        // the system's part: MainActivity asked for the online service; while do-not-disturb keeps
        // the anchor off the live list, its heartbeat still shows it online
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Started services queue in order and each get consumes one. Other services are skipped;
        // if none matches, service ends as null and the next line throws.
        while (service != null && (service.getComponent() == null
                || !AnchorOnlineService.class.getName().equals(service.getComponent().getClassName()))) {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertEquals(AnchorOnlineService.class.getName(), service.getComponent().getClassName());
        // Robolectric records a started service without running it, so it is built and created
        // here with the recorded intent.
        Robolectric.buildService(AnchorOnlineService.class, service).create();
        // A fixed real-time wait so that at least one heartbeat reaches the backend.
        Thread.sleep(2500);
        // The anchor counts as online (status 1) even while disturb mode is 1.
        assertEquals(1, RetrofitManager.getInstance().create(FriendApi.class).getOnlineUsers(me).blockingFirst().data.get(0).getStatus());

        home.tvGenderStart.performClick();
        SignedIn.until(() -> NativeUser.getInstance().getUser().getDisturb_mode() == 0);
        assertEquals(0, serverDisturbMode());
        assertEquals(View.VISIBLE, home.rlTurnOff.getVisibility());
        // After going live again, both the turn-off row and the live block show.
        assertEquals(View.VISIBLE, home.llLive.getVisibility());
    }
}
