/*
 * Handles a tap on the answer control of an incoming call by branching on viewModel.callState. In
 * state 1 it prepares the local camera, silences ringtone and vibration, accepts through avCall
 * and switches to the in-call view. In state 2 it silences the alerts, rejects, toasts the last
 * error and closes the activity. Any other state makes the tap do nothing.
 */
package app.call;

import android.view.View;

import app.util.ToastUtils;

import com.garrato.videochat.ui.chat.VideoCallActivity;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout;

public class AnswerCallClickListener implements View.OnClickListener {
    public final VideoCallActivity activity;
    public final TRTCVideoLayout layout;

    public AnswerCallClickListener(VideoCallActivity activity, TRTCVideoLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        if (activity.viewModel.callState == 1) {
            // Without permissions nothing changes, so the same tap can be retried once they are
            // granted.
            if (activity.checkCallPermissions()) {
                // cameraAvailable keeps the camera from being opened a second time when it is
                // already on.
                if (!activity.cameraAvailable) {
                    layout.setVideoAvailable(true);
                    activity.avCall.openCamera(true, layout.getVideoView());
                    activity.cameraAvailable = true;
                }
                if (activity.vibrator != null) {
                    activity.vibrator.cancel();
                }
                activity.ringtone.stop();
                activity.avCall.accept();
                activity.showCallingView();
                activity.getAnalytics().logEvent("接电话_接通成功",null);
            }
        } else if (activity.viewModel.callState == 2) {
            //接通失败
            activity.getAnalytics().logEvent("接电话_接通失败",null);
            if (activity.vibrator != null) {
                activity.vibrator.cancel();
            }
            activity.ringtone.stop();
            activity.avCall.reject();
            String message = activity.viewModel.lastErrorMessage;
            String text;
            // A null error message is shown as the literal text "null".
            if (message == null || (text = String.format(message)) == null) {
                text = "null";
            }
            ToastUtils.show(text, 1);
            activity.finishActivity();
        }
    }
}
