/*
 * Answering a robot call opens a payment dialog instead of connecting: the listener marks robot
 * calls allowed, stops the call timer and ringtone, and shows PaymentDialog with the activity as
 * its listener.
 */
package app.call;

import android.view.View;

import app.call.dialog.PaymentDialog;
import app.image.AppConfig;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrato.videochat.ui.chat.CustomCallActivity;

public class RobotAnswerClickListener implements View.OnClickListener {
    public final CustomCallActivity activity;

    public RobotAnswerClickListener(CustomCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //点击接听
        FirebaseAnalytics.getInstance(activity).logEvent("接电话_点击接通_机器人",null);

        AppConfig.robotCallAllowed = true;
        activity.callTimer.cancel();
        activity.ringtone.stop();
        PaymentDialog dialog = PaymentDialog.newInstance(7, activity.callInfo.getId());
        dialog.listener = activity;
        dialog.show(activity.getSupportFragmentManager());
        // Removing timeoutRunnable keeps the unanswered-call timeout from firing while the dialog
        // is open.
        activity.handler.removeCallbacks(activity.timeoutRunnable);

    }
}
