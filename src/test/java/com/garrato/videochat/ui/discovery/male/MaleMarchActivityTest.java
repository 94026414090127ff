package com.garrato.videochat.ui.discovery.male;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.garrato.videochat.bean.AnchorInfoBean;
import com.garrato.videochat.ui.chat.VideoCallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import app.image.NativeUser;
import start.TestApplication;
import start.SignedIn;

/** J13: quick match, from the waiting screen to the match card and the call it starts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class MaleMarchActivityTest extends SignedIn.Backend {
    @Test
    public void matchFoundShowsTheCardWhichCallsTheHost() {
        Application app = RuntimeEnvironment.getApplication();
        String me = SignedIn.user(server, "device-j13", 1000);
        // Every host is put online so that fast-match has someone to return.
        for (String id : server.anchorIds()) {
            server.setOnlineStatus(id, 1);
        }
        // setup runs create through resume, which starts the random wait.
        Robolectric.buildActivity(MaleMarchActivity.class, new Intent(app, MaleMarchActivity.class)).setup();

        // The wait is random (at most 40 s); then /api/v1/person/fast-match type 1 answers with a host.
        for (int second = 0; second < 41 && shadowOf(app).peekNextStartedActivity() == null; second++) {
            // Each pass is one simulated second. The 41 passes cover the longest wait of 40 s plus
            // one, and the loop stops as soon as the card screen is started.
            SignedIn.advance(1000);
            SignedIn.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 100);
        }
        // A last wait lets the answer arrive after the clock has run.
        assertTrue(SignedIn.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 5000));
        Intent card = shadowOf(app).getNextStartedActivity();
        assertEquals(MatchPersonActivity.class.getName(), card.getComponent().getClassName());
        List<Map<String, Object>> matches = server.records("match");
        // Exactly one fast-match request is made, and it is of type 1.
        assertEquals(1, matches.size());
        assertEquals("1", String.valueOf(matches.get(0).get("type")));
        AnchorInfoBean host = (AnchorInfoBean) card.getSerializableExtra("anchor");
        // The card shows the host the server matched as uid_b.
        assertEquals(String.valueOf(matches.get(0).get("uid_b")), host.getId());
        // The fast-match count left on the card is copied onto the signed-in user.
        assertEquals(host.getFast_match_left(), NativeUser.getInstance().getUser().getFast_match_left());

        MatchPersonActivity person = Robolectric.buildActivity(MatchPersonActivity.class, card).setup().get();
        assertEquals(host.getNickname(), person.binding.tvNickname.getText().toString());
        // Opening the card reports the host to call_after.
        assertTrue(SignedIn.idleUntil(() -> !server.records("call_after").isEmpty(), 5000));
        assertEquals(host.getId(), String.valueOf(server.records("call_after").get(0).get("bot_id")));

        person.binding.rightLayout.performClick();
        assertTrue(SignedIn.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 5000));
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(5, call.getIntExtra("from_type", 0));
        // The call carries the host's id as robot_id, not as id.
        assertEquals(host.getId(), ((AnchorInfoBean) call.getSerializableExtra("user_model")).getRobot_id());
        assertFalse(me.isEmpty());
    }
}
