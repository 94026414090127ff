/*
 * Rejects an incoming robot call: it logs an analytics event, sets the AppConfig robot-call flag,
 * then tears down the call activity's timer and player before finishing it.
 */
package app.call;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrato.videochat.ui.chat.CustomCallActivity;

import app.image.AppConfig;

public class RejectCallClickListener implements View.OnClickListener {

    public final CustomCallActivity activity;

    public RejectCallClickListener(CustomCallActivity callActivity) {
        this.activity = callActivity;
    }

    @Override
    public void onClick(View v) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        analytics.logEvent("接电话_点击拒接_机器人", null);

        AppConfig.robotCallAllowed = true;
        // Cancelling the timer and stopping the player before finishing keeps neither running
        // after the screen closes.
        activity.timer.cancel();
        activity.player.stop();
        activity.finishActivity();
    }
}
