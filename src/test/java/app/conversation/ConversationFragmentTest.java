package app.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garrato.videochat.R;
import com.garrato.videochat.bean.ExtChatInfo;
import com.garrato.videochat.ui.application.MyApplication;
import com.garrato.videochat.ui.chat.ChatActivity;
import com.garrato.videochat.ui.main.MainActivity;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.tencent.imsdk.v2.IMService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.UserSig;
import start.SignedIn;

/** J16: the messages tab of the main screen lists the IM conversations. */
@RunWith(RobolectricTestRunner.class)
public class ConversationFragmentTest extends SignedIn.Backend {
    private MainActivity openMessagesTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the activity's start-up work on the main looper finish before switching tabs.
        SignedIn.idle();
        ((BottomNavigationViewEx) activity.findViewById(R.id.bnv_bottom_nav)).setCurrentItem(2);
        SignedIn.idle();
        return activity;
    }

    @Test
    public void conversationsShowWithUnreadCountAdminOnTopAndARowOpensTheChat() {
        String me = SignedIn.user("conversation-device");
        String anchor = SignedIn.anchor(server, 0);
        // Status 1 makes the anchor's row show its online marker, which is checked below.
        server.setOnlineStatus(anchor, 1);
        String admin = MyApplication.getInstance().getConfig().getIm_admin();
        // The admin must be logged in to IM before it can send messages.
        IMService.login(admin, UserSig.of(admin));
        IMService.sendText(admin, me, "Welcome to the app");
        IMService.sendText(anchor, me, "are you there?");
        // Two messages from the anchor give the unread count "2", and the later one is the text
        // shown on the row.
        IMService.sendText(anchor, me, "see you soon");

        View root = openMessagesTab().getWindow().getDecorView();

        TextView last = SignedIn.findText(root, "see you soon");
        assertNotNull(last);
        // Relies on the last-message text being a direct child of the row view.
        View row = (View) last.getParent();
        assertEquals("2", ((TextView) row.findViewById(R.id.conversation_unread)).getText().toString());
        assertEquals("Lina", ((TextView) row.findViewById(R.id.conversation_title)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.conversation_online).getVisibility());
        View adminRow = (View) SignedIn.findText(root, "Welcome to the app").getParent();
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) row.getParent();
        // The admin's conversation is at position 0 even though its message was sent first.
        assertEquals(0, list.getChildAdapterPosition(adminRow));
        assertEquals(View.GONE, adminRow.findViewById(R.id.conversation_online).getVisibility());

        row.performClick();
        // The chat is started through the application, so the shadow of the application records
        // it.
        Intent next = shadowOf(RuntimeEnvironmentHolder.app()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(anchor, ((ExtChatInfo) next.getSerializableExtra("chatInfo")).getId());
    }

    @Test
    public void aChatWithABlockedStrangerIsRemoved() {
        String me = SignedIn.user("blocked-device");
        String anchor = SignedIn.anchor(server, 1);
        IMService.sendText(anchor, me, "buy my stuff");
        // The blacklist is added after the message, so the conversation exists and must then be
        // removed.
        IMService.addToBlackList(me, Collections.singletonList(anchor));

        View root = openMessagesTab().getWindow().getDecorView();

        assertNull(SignedIn.findText(root, "buy my stuff"));
        // The conversation is gone from IM itself, not only hidden from the list.
        assertEquals(0, IMService.getConversations(me).size());
    }

    static final class RuntimeEnvironmentHolder {
        static android.app.Application app() {
            return org.robolectric.RuntimeEnvironment.getApplication();
        }
    }
}
