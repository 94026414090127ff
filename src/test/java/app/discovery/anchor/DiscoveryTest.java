package app.discovery.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.videochat.bean.AnchorInfoBean;
import com.garrato.videochat.ui.chat.VideoCallActivity;
import com.garrato.videochat.ui.discovery.anchorInfo.AnchorInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.ItemDiscoveryBindingImpl;
import start.SignedIn;

/** J5: the discovery tab, from the app's start, fills its cards from the backend; a card opens the profile, its call button the call. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest extends SignedIn.Backend {
    @Test
    public void cardsOpenTheProfileAndTheCall() {
        // Role 1 here, as for the ordinary users in IntroduceTest; GoLiveTest passes 2 for an
        // anchor.
        String me = SignedIn.account("dev-discovery", 1);
        // Gold and both permissions are set before the app starts, because the call step at the
        // end of this test depends on them.
        server.addGold(me, 1000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        FragmentActivity main = (FragmentActivity) SignedIn.start();
        // Fragment 0 of the main screen is taken to be the discovery tab.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = home.getBinding().recyclerView;
        assertTrue(list.getAdapter().getItemCount() > 0);
        assertTrue(SignedIn.texts(list).contains("Lina"));

        // Child 0 is the first laid-out card. Its id is read before any click, so both intents are
        // checked against the card the user actually tapped.
        ItemDiscoveryBindingImpl card = (ItemDiscoveryBindingImpl) androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(0));
        String id = String.valueOf(card.model.beanLive.get().getId());
        card.coverView.performClick();
        // getNextStartedActivity consumes this intent, so the wait below can only see the call.
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(AnchorInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(id, profile.getStringExtra("product_id"));

        SignedIn.idle(1500); // a user's next tap, past the list's double-tap guard
        card.badgeView.performClick();
        // The call starts after asynchronous checks. peek waits without consuming the intent, so
        // the get that follows still finds it.
        SignedIn.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(id, ((AnchorInfoBean) call.getSerializableExtra("user_model")).getId());
        // Discovery cards send from_type 1. The chat screen sends 3 and the introduce dialog sends
        // 6.
        assertEquals(1, call.getIntExtra("from_type", 0));
    }

    @Test
    public void pullToRefreshReplacesTheCardsAndLoadMoreAddsTheNextBatch() {
        SignedIn.account("dev-refresh", 1);
        FragmentActivity main = (FragmentActivity) SignedIn.start();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = home.getBinding().recyclerView;
        // The size of the first page. A refresh must keep this size and a load-more must add
        // exactly one more page.
        int batch = list.getAdapter().getItemCount();
        java.util.List<String> first = SignedIn.texts(list);

        home.getBinding().refreshLayout.autoRefresh();
        // Waiting on changed texts assumes the backend returns a different set of cards on
        // refresh.
        SignedIn.until(() -> !SignedIn.texts(list).equals(first));
        assertEquals(batch, list.getAdapter().getItemCount());
        home.getBinding().refreshLayout.autoLoadMore();
        SignedIn.until(() -> list.getAdapter().getItemCount() > batch);
        assertEquals(2 * batch, list.getAdapter().getItemCount());
    }
}
