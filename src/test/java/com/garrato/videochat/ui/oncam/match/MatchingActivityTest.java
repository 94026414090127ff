package com.garrato.videochat.ui.oncam.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;


import com.garrato.videochat.R;
import com.garrato.videochat.bean.AnchorInfoBean;
import com.garrato.videochat.ui.chat.ChatActivity;
import com.garrato.videochat.ui.chat.VideoCallActivity;
import com.garrato.videochat.ui.main.MainActivity;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import app.image.NativeUser;
import match.ui.FirstInOnCamDialog;
import match.ui.MatchFragment;
import start.TestApplication;
import start.SignedIn;

/** J14: face-to-face match from the OnCam tab: the first-time prompt, the wait, like, skip, the match and its call;
 *  each control is tapped at its word, as a user sees it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class MatchingActivityTest extends SignedIn.Backend {
    @Test
    public void onCamTabMatchesLikesSkipsAndCallsTheMatchedHost() {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.user(server, "device-j14", 1000);
        // Every host is put online so that a match can be found.
        for (String id : server.anchorIds()) {
            server.setOnlineStatus(id, 1);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        BottomNavigationViewEx navigation = main.findViewById(R.id.bnv_bottom_nav);
        // The OnCam tab is the second menu item, so it is selected by position.
        navigation.setSelectedItemId(navigation.getMenu().getItem(1).getItemId());
        SignedIn.idleUntil(() -> SignedIn.find(main.getSupportFragmentManager(), MatchFragment.class) != null, 2000);
        // Drops the activities started while main came up, so next() sees only those from the
        // taps.
        shadowOf(app).clearNextStartedActivities();
        MatchFragment tab = SignedIn.find(main.getSupportFragmentManager(), MatchFragment.class);
        View tabScreen = main.getWindow().getDecorView();
        // The tab's match-count text must be laid out before any tap.
        shown(tabScreen, main.getString(R.string.match_times));

        // The first tap of a non-VIP user shows the first-time prompt; "continue" goes on to matching.
        tap(tabScreen, main.getString(R.string.oncam_start));
        // The prompt is a child dialog of the tab fragment, not of the activity.
        assertTrue(SignedIn.idleUntil(() -> SignedIn.find(tab.getChildFragmentManager(), FirstInOnCamDialog.class) != null, 2000));
        View prompt = SignedIn.find(tab.getChildFragmentManager(), FirstInOnCamDialog.class).getDialog().getWindow().getDecorView();
        shown(prompt, main.getString(R.string.discovery_recharge));
        tap(prompt, main.getString(R.string.continue_match));
        // next(app, 2) lets the clock run about 2 s.
        Intent waiting = next(app, 2);
        assertEquals(MatchingActivity.class.getName(), waiting.getComponent().getClassName());

        // After a random 5 to 15 s, /api/v1/person/fast-match type 2 finds a host.
        Robolectric.buildActivity(MatchingActivity.class, waiting).setup();
        // 16 s covers the longest wait of 15 s plus one.
        Intent matched = next(app, 16);
        assertEquals(MatchActivity.class.getName(), matched.getComponent().getClassName());
        AnchorInfoBean first = (AnchorInfoBean) matched.getSerializableExtra("anchor");
        // After one match the user has 2 face-to-face matches left, the same count the answer
        // carries.
        assertEquals(2, NativeUser.getInstance().getUser().getFace2face_match_left());
        assertEquals(first.getFace2face_match_left(), NativeUser.getInstance().getUser().getFace2face_match_left());

        MatchActivity match = Robolectric.buildActivity(MatchActivity.class, matched).setup().get();
        View player = match.getWindow().getDecorView();
        shown(player, first.getNickname());
        tap(player, match.getString(R.string.match_like));
        // A like posts a match_action that names the host as uid_b.
        assertTrue(SignedIn.idleUntil(() -> !server.records("match_action").isEmpty(), 5000));
        Map<String, Object> like = server.records("match_action").get(0);
        assertEquals(first.getId(), String.valueOf(like.get("uid_b")));

        // Skip: the next host is asked for with skip_uid, and is another one.
        tap(player, match.getString(R.string.oncam_skip));
        // A skip sends a second match request.
        assertTrue(SignedIn.idleUntil(() -> server.records("match").size() == 2, 5000));
        List<Map<String, Object>> matches = server.records("match");
        assertNotEquals(first.getId(), String.valueOf(matches.get(1).get("uid_b")));
        // The host is swapped inside the same screen, so the screen stays open until close.
        assertTrue(SignedIn.idleUntil(() -> !match.getAnchorInfo().getId().equals(first.getId()), 5000));
        assertEquals(match.getAnchorInfo().getNickname(), match.binding.tvNickname.getText().toString());
        assertFalse(match.isFinishing());
        tap(player, match.getString(R.string.close_text));
        assertTrue(match.isFinishing());

        // Both sides liked: the match screen reports the match and calls the host (from type 2).
        Intent both = new Intent(app, MatchAnchorActivity.class).putExtra("anchor", match.getAnchorInfo());
        MatchAnchorActivity matchAnchor = Robolectric.buildActivity(MatchAnchorActivity.class, both).setup().get();
        assertTrue(SignedIn.idleUntil(() -> !server.records("call_after").isEmpty(), 5000));
        assertEquals(match.getAnchorInfo().getId(), String.valueOf(server.records("call_after").get(0).get("bot_id")));
        View matchScreen = matchAnchor.getWindow().getDecorView();
        shown(matchScreen, matchAnchor.getString(R.string.match_next));
        // Cleared so that each tap's screen is read in turn.
        shadowOf(app).clearNextStartedActivities();
        tap(matchScreen, matchAnchor.getString(R.string.match_message));
        assertEquals(ChatActivity.class.getName(), next(app, 2).getComponent().getClassName());
        tap(matchScreen, matchAnchor.getString(R.string.match_call));
        Intent call = next(app, 2);
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
        // A face-to-face call carries from_type 2.
        assertEquals(2, call.getIntExtra("from_type", 0));
    }

    /** The shown text under the window's root, laid out with a size. */
    static TextView shown(View root, String text) {
        // Lets pending layout run before the lookup.
        SignedIn.idleFor(100);
        TextView view = SignedIn.findText(root, text);
        assertNotNull(text, view);
        // The text must have a size, so hidden or unlaid text fails here.
        assertTrue(text, view.getWidth() > 0 && view.getHeight() > 0);
        return view;
    }

    /** A user's tap at the middle of the shown word: the touch goes through the window to the control under it. */
    static void tap(View root, String word) {
        TextView view = shown(root, word);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the text in window coordinates. For example, at (100, 400) with a size of
        // 80 by 40 the tap lands at (140, 420).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events go to the root so normal dispatch finds the control under the point. The
        // click fires on UP.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        SignedIn.idleFor(100);
    }

    /** The next activity the app starts, letting the clock run up to the given seconds. */
    static Intent next(Application app, int seconds) {
        // Each pass idles up to 300 ms and then advances the clock 1 s, for at most seconds + 1
        // passes. It stops as soon as something has started.
        for (int second = 0; second <= seconds && shadowOf(app).peekNextStartedActivity() == null; second++) {
            SignedIn.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 300);
            SignedIn.advance(1000);
        }
        // A final wait for work that the last advance set off.
        SignedIn.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 3000);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }
}
