package app.call.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.garrato.videochat.R;

/**
 * The call settings: camera on, microphone on, and report. Arguments "param1" (camera on) and
 * "param2" (microphone on); each change goes to listener.
 */
public class CallSettingsDialog extends DialogFragment {
    public CallSettingsListener listener;

    public interface CallSettingsListener {
        /** type: 0 camera, 1 microphone, 2 report. */
        void onSettingChanged(int type, boolean checked);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Indexes match items, 0 camera and 1 microphone. Missing arguments show both unchecked.
        boolean[] checked = {args != null && args.getBoolean("param1"), args != null && args.getBoolean("param2")};
        CharSequence[] items = {getString(R.string.camera), getString(R.string.mic)};
        return new AlertDialog.Builder(requireContext())
                .setMultiChoiceItems(items, checked, (dialog, which, isChecked) -> {
                    if (listener != null) {
                        // which is the item index, so it is passed on unchanged as the type.
                        listener.onSettingChanged(which, isChecked);
                    }
                })
                .setNeutralButton(R.string.report, (dialog, which) -> {
                    if (listener != null) {
                        // Report has no checked state, so false is always passed with type 2.
                        listener.onSettingChanged(2, false);
                    }
                })
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
