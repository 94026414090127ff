package app.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garrato.videochat.R;
import com.garrato.videochat.bean.ExtChatInfo;
import com.garrato.videochat.ui.chat.ChatActivity;
import com.garrato.videochat.ui.main.MainActivity;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.tencent.imsdk.v2.IMService;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.SignedIn;

/** J17: the friends tab of the messages screen follows the IM friend list and opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class FriendListFragmentTest extends SignedIn.Backend {
    @Test
    public void aNewFriendShowsAndItsRowOpensTheChat() {
        String me = SignedIn.user("friend-device");
        String anchor = SignedIn.anchor(server, 0);
        // The profile name is set so the row can be found by its text.
        IMService.setProfile(anchor, "Friendly Anchor", "");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each tab or page switch is followed by an idle, so the next lookup sees the laid-out
        // page.
        SignedIn.idle();
        ((BottomNavigationViewEx) activity.findViewById(R.id.bnv_bottom_nav)).setCurrentItem(2);
        SignedIn.idle();
        ((ViewPager) activity.findViewById(R.id.vp_view_pager)).setCurrentItem(1);
        SignedIn.idle();
        View root = activity.getWindow().getDecorView();
        // With no friends yet, the page shows the no_friend text.
        assertNotNull(SignedIn.findText(root, activity.getString(R.string.no_friend)));

        // The friend is added after the page is open, so the row can only come from the list
        // following IM changes.
        IMService.addFriend(anchor, me);
        SignedIn.idle();

        TextView name = SignedIn.findText(root, "Friendly Anchor");
        assertNotNull(name);
        ((View) name.getParent().getParent().getParent()).performClick();
        // The application's shadow records activity starts from any context.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        // The chat is opened for the friend's IM id.
        assertEquals(anchor, ((ExtChatInfo) next.getSerializableExtra("chatInfo")).getId());
    }

    @Test
    public void footerLinkOfTheEmptyListGoesToTheFirstTab() {
        SignedIn.user("footer-device");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.idle();
        BottomNavigationViewEx navigation = activity.findViewById(R.id.bnv_bottom_nav);
        navigation.setCurrentItem(2);
        SignedIn.idle();
        ((ViewPager) activity.findViewById(R.id.vp_view_pager)).setCurrentItem(1);
        SignedIn.idle();

        SignedIn.findText(activity.getWindow().getDecorView(), activity.getString(R.string.to_make_friends)).performClick();
        SignedIn.idle();

        // The link switches the bottom navigation back to its first item.
        assertEquals(navigation.getMenu().getItem(0).getItemId(), navigation.getSelectedItemId());
        // The link is no longer on screen once the first tab shows.
        assertEquals(null, SignedIn.findText(activity.getWindow().getDecorView(), activity.getString(R.string.to_make_friends)));
    }
}
