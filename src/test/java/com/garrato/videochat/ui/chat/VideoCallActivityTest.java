package com.garrato.videochat.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;

import com.garrato.videochat.bean.AnchorInfoBean;
import com.garrato.videochat.ui.application.MyApplication;
import com.tencent.liteav.login.UserModel;
import com.garrato.videochat.ui.main.MainActivity;
import com.tencent.liteav.model.CallModel;
import com.tencent.liteav.model.FarSide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.anchor.dialog.ReportDialog;
import app.call.dialog.CallSettingsDialog;
import app.call.dialog.PaymentDialog;
import app.call.dialog.RatingDialog;
import app.databinding.DialogRatingBindingImpl;
import app.image.NativeUser;
import app.databinding.DialogRatingBinding;
import start.TestApplication;
import start.SignedIn;

/**
 * J9 and J11: calls through VideoCallActivity, CallViewModel and the backend replacement, the other side played
 * through the TRTC stand-in's FarSide.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class VideoCallActivityTest extends SignedIn.Backend {
    /**
     * Clears FarSide's calls and events so that a later test's events().contains checks see only
     * its own.
     */
    @After
    public void endCalls() {
        FarSide.clear();
    }

    @Test
    public void callAnsweredIsBilledEndsWhenTheHostHangsUpAndIsRated() {
        Application app = RuntimeEnvironment.getApplication();
        String me = SignedIn.user(server, "device-j9", 1000);
        String anchorId = server.anchorIds().get(0);
        // Online status 1 lets the host take a real call. The preview tests set 0 instead.
        server.setOnlineStatus(anchorId, 1);
        AnchorInfoBean anchor = SignedIn.detail(anchorId);
        VideoCallActivity activity = call(app, anchor, 1);

        // Data binding defers view updates, so the pending bindings are run before visibility is
        // read.
        activity.binding.executePendingBindings();
        assertEquals(View.VISIBLE, activity.binding.waitingAnswerText.getVisibility());
        assertTrue(FarSide.answer(anchor.getCall_uid()));
        // Connected: the first minute is billed at once.
        assertTrue(SignedIn.idleUntil(() -> server.gold(me) == 1000 - anchor.getChat_price(), 5000));
        activity.binding.executePendingBindings();
        assertEquals(View.VISIBLE, activity.binding.durationText.getVisibility());
        // The server's charge and the local user's gold are separate values. The local copy
        // catches up later, so each one is waited for.
        assertTrue(SignedIn.idleUntil(() -> NativeUser.getInstance().getUserInfo().getGold() == 1000 - anchor.getChat_price(), 5000));

        assertTrue(FarSide.hangup(anchor.getCall_uid()));
        assertTrue(SignedIn.idleUntil(() -> rating(activity) != null, 5000));
        RatingDialog rating = rating(activity);
        DialogRatingBinding binding = rating.getBinding();
        binding.etComment.setText("Nice");
        ((DialogRatingBindingImpl) binding).ratingText.performClick();
        assertTrue(SignedIn.idleUntil(() -> !server.records("comment").isEmpty(), 5000));
        Map<String, Object> comment = server.records("comment").get(0);
        assertEquals("Nice", comment.get("comment_content"));
        // Both sides are compared as strings because the record's call_id need not keep the type
        // of callId.
        assertEquals(String.valueOf(activity.viewModel.callId), String.valueOf(comment.get("call_id")));
        // the rating dialog closes, and its dismissal closes the screen
        assertTrue(SignedIn.idleUntil(() -> activity.isFinishing() && rating(activity) == null, 5000));
    }

    /** J11: a host calls; MyApplication's call listener opens the call screen, the user answers, pays, hangs up. */
    @Test
    public void incomingCallAnsweredIsBilledAndHungUp() {
        Application app = RuntimeEnvironment.getApplication();
        String me = SignedIn.user(server, "device-j11", 1000);
        String anchorId = server.anchorIds().get(1);
        AnchorInfoBean anchor = SignedIn.detail(anchorId);
        VideoCallActivity activity = ring(app, anchorId, anchor.getNickname());

        // call/init type 2 for the ringing room has come back: answering is allowed.
        assertTrue(SignedIn.idleUntil(() -> activity.viewModel.callState == 1, 5000));
        activity.binding.executePendingBindings();
        // A ringing incoming call hides layoutManager.
        assertEquals(View.GONE, activity.binding.layoutManager.getVisibility());
        activity.binding.answerImage.performClick();
        // Answering charges the first minute, the same as an outgoing call that connects.
        assertTrue(SignedIn.idleUntil(() -> server.gold(me) == 1000 - anchor.getChat_price(), 5000));
        assertTrue(FarSide.events().contains("accept " + anchorId));
        activity.binding.executePendingBindings();
        assertEquals(View.VISIBLE, activity.binding.durationText.getVisibility());

        activity.binding.endCallImage.performClick();
        // Hanging up asks for confirmation first, and confirm presses the positive button.
        confirm();
        assertTrue(FarSide.events().contains("hangup " + anchorId));
        assertTrue(SignedIn.idleUntil(() -> rating(activity) != null, 5000));
    }

    /** J11: the user declines a ringing call; the host hears so and the screen closes without a rating. */
    @Test
    public void incomingCallDeclined() {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.user(server, "device-j11-decline", 1000);
        String anchorId = server.anchorIds().get(2);
        VideoCallActivity activity = ring(app, anchorId, "Host");
        assertTrue(SignedIn.idleUntil(() -> activity.viewModel.callState == 1, 5000));

        activity.binding.rejectImage.performClick();
        confirm();
        assertTrue(FarSide.events().contains("reject " + anchorId));
        // No idling happens before this check, so a rejection finishes the screen at once.
        assertTrue(activity.isFinishing());
        // A declined call never connected, so no rating dialog is shown.
        assertEquals(null, rating(activity));
    }

    /** J11: without gold for the call, call/init answers 400 and answering refuses the call with the server's message. */
    @Test
    public void incomingCallRefusedByTheBackendWhenGoldIsShort() {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.user(server, "device-j11-poor", 0);
        String anchorId = server.anchorIds().get(3);
        VideoCallActivity activity = ring(app, anchorId, "Host");
        // callState 2 is the state after call/init was refused, and in that state answering is not
        // allowed.
        assertTrue(SignedIn.idleUntil(() -> activity.viewModel.callState == 2, 5000));

        activity.binding.answerImage.performClick();
        // Answering a refused call rejects it toward the host instead of accepting it.
        assertTrue(FarSide.events().contains("reject " + anchorId));
        assertTrue(SignedIn.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 2000));
        // The toast shows the message from the backend's 400 answer.
        assertEquals("Not enough gold for this call", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** J9: the host lets the call ring out; the caller is told and the screen closes without a rating. */
    @Test
    public void outgoingCallNotAnswered() {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.user(server, "device-j9-no-answer", 1000);
        String anchorId = server.anchorIds().get(4);
        server.setOnlineStatus(anchorId, 1);
        AnchorInfoBean anchor = SignedIn.detail(anchorId);
        VideoCallActivity activity = call(app, anchor, 4);

        // The invitation runs out as it does by itself after 30 s.
        assertTrue(FarSide.noAnswer(anchor.getCall_uid()));
        assertTrue(SignedIn.idleUntil(activity::isFinishing, 5000));
        // The toast names the host by its nickname.
        assertEquals(anchor.getNickname() + " did not answer", ShadowToast.getTextOfLatestToast());
        assertEquals(null, rating(activity));
    }

    /** J9: in a connected call, add coins opens the payment (type 8) for the host; settings lead to the report, which the backend stores. */
    @Test
    public void inCallRechargeAndReport() {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.user(server, "device-j9-in-call", 1000);
        String anchorId = server.anchorIds().get(8);
        server.setOnlineStatus(anchorId, 1);
        AnchorInfoBean anchor = SignedIn.detail(anchorId);
        VideoCallActivity activity = call(app, anchor, 6);
        assertTrue(FarSide.answer(anchor.getCall_uid()));
        // The test waits for callActive rather than just the answer, because add coins belongs to
        // a connected call.
        assertTrue(SignedIn.idleUntil(() -> activity.viewModel.callActive, 5000));

        activity.binding.addCoinLayout.performClick();
        assertTrue(SignedIn.idleUntil(() -> SignedIn.find(activity, PaymentDialog.class) != null, 3000));
        assertEquals(8, SignedIn.find(activity, PaymentDialog.class).getPayType());
        // Here param2 is the host id, so the recharge goes to this host.
        assertEquals(anchorId, SignedIn.find(activity, PaymentDialog.class).getArguments().get("param2"));
        // The payment dialog is dismissed so that only the settings dialog is open when it is
        // looked for.
        SignedIn.find(activity, PaymentDialog.class).dismiss();

        activity.binding.settingLayout.performClick();
        assertTrue(SignedIn.idleUntil(() -> SignedIn.find(activity, CallSettingsDialog.class) != null, 3000));
        // button3 is the AlertDialog's neutral button, which leads on to the report.
        SignedIn.find(activity, CallSettingsDialog.class).getDialog().findViewById(android.R.id.button3).performClick();
        assertTrue(SignedIn.idleUntil(() -> SignedIn.find(activity, ReportDialog.class) != null, 3000));
        ListView reasons = ((AlertDialog) SignedIn.find(activity, ReportDialog.class).getDialog()).getListView();
        // This clicks position 1, the second reason. The content is then expected to be the
        // config's report reason at index 1.
        reasons.performItemClick(null, 1, 1);
        assertTrue(SignedIn.idleUntil(() -> !server.records("report").isEmpty(), 5000));
        Map<String, Object> report = server.records("report").get(0);
        // The report names the host's call uid, not its host id.
        assertEquals(anchor.getCall_uid(), String.valueOf(report.get("reported_user_id")));
        assertEquals(MyApplication.getInstance().getConfig().getReport().get(1), report.get("content"));
    }

    /** J11: while the app is in the background a host's call invitation, a call signal through IM, is shown as a call notification. */
    @Test
    public void incomingCallInTheBackgroundIsNotified() {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.user(server, "device-j11-background", 1000);
        String anchorId = server.anchorIds().get(9);
        // The app's one screen goes to the background.
        Robolectric.buildActivity(CustomCallActivity.class,
                new Intent(app, CustomCallActivity.class).putExtra("anchor", SignedIn.detail(anchorId))).setup().pause().stop();
        UserModel caller = new UserModel();
        caller.userId = anchorId;
        caller.userName = "Host";
        assertTrue(FarSide.call(app, caller) > 0);

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The notification is looked up by the tag and id it is posted with.
        assertTrue(SignedIn.idleUntil(() -> shadowOf(notifications).getNotification("tuikit_call_msg", 521) != null, 5000));
        Notification notice = shadowOf(notifications).getNotification("tuikit_call_msg", 521);
        // The notification opens MainActivity and hands it the call model with the dialing action.
        Intent open = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(CallModel.VIDEO_CALL_ACTION_DIALING, ((CallModel) open.getSerializableExtra("chatInfo")).action);
    }

    /**
     * The user calls the host from the screen of the from type with what the discovery card's
     * CallPermissionConsumer hands over once camera and microphone are granted; the call screen, once the host is invited.
     */
    static VideoCallActivity call(Application app, AnchorInfoBean anchor, int from) {
        // The callee's id is the host's call uid and its robot id is the host id. The invite below
        // goes to the call uid.
        AnchorInfoBean callee = new AnchorInfoBean();
        callee.setId(anchor.getCall_uid());
        callee.setRobot_id(anchor.getId());
        callee.setNickname(anchor.getNickname());
        callee.setAvatar(anchor.getAvatar());
        VideoCallActivity.startCall(app, callee, from);
        // startCall only queues the intent on the application, so the test builds the activity
        // from that intent.
        VideoCallActivity activity = Robolectric.buildActivity(VideoCallActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The room number varies from call to call, so only the prefix up to "room " is matched.
        assertTrue(SignedIn.idleUntil(() -> FarSide.events().stream().anyMatch(e -> e.startsWith("invite " + anchor.getCall_uid() + " room ")), 5000));
        return activity;
    }

    /** The host rings this user through the TRTC stand-in; MyApplication opens the call screen. */
    static VideoCallActivity ring(Application app, String anchorId, String name) {
        UserModel caller = new UserModel();
        caller.userId = anchorId;
        caller.userName = name;
        assertTrue(FarSide.call(app, caller) > 0);
        assertTrue(SignedIn.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 5000));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), started.getComponent().getClassName());
        // A ringing call must set type to 1. The default of 0 makes a missing extra fail.
        assertEquals(1, started.getIntExtra("type", 0));
        return Robolectric.buildActivity(VideoCallActivity.class, started).setup().get();
    }

    /** Presses the confirm dialog's positive button. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // button1 is the positive button.
        dialog.findViewById(android.R.id.button1).performClick();
        SignedIn.idleUntil(() -> true, 0);
    }

    /**
     * Returns the first RatingDialog found, or null when none is attached.
     */
    static RatingDialog rating(VideoCallActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (f instanceof RatingDialog) {
                return (RatingDialog) f;
            }
        }
        return null;
    }
}
