/*
 * Asks the user to confirm rejecting the incoming call. Only the dialog's confirm action sets
 * callStatus to 1, stops vibration and ringtone, rejects through avCall and closes the activity.
 */
package app.call;

import android.view.View;

import common.binding.BindingAdapters;
import app.ui.dialog.DialogCallback;

import com.garrato.videochat.ui.chat.VideoCallActivity;
import com.tencent.qcloud.tim.uikit.R;

public class ConfirmRejectClickListener implements View.OnClickListener {
    public final VideoCallActivity activity;

    public ConfirmRejectClickListener(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Passes an empty title, then the message, confirm and cancel labels from string
        // resources.
        BindingAdapters.showConfirmDialog(activity, "", activity.getResources().getString(com.garrato.videochat.R.string.displayText69), activity.getResources().getString(com.garrato.videochat.R.string.displayText6),
                activity.getResources().getString(R.string.cancel), new DialogCallback() {
                    @Override
                    public void onClick() {
                        CallViewModel callViewModel = activity.viewModel;
                        callViewModel.callStatus = 1;
                        // vibrator may be null, so it is checked, while ringtone is stopped
                        // unconditionally.
                        if (activity.vibrator != null) {
                            activity.vibrator.cancel();
                        }
                        activity.ringtone.stop();
                        activity.avCall.reject();
                        activity.finishActivity();
                    }
                });
    }
}
