package app.anchor.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.garrato.videochat.R;
import com.garrato.videochat.ui.application.MyApplication;

import java.util.List;

/**
 * Lists the report reasons of the config (config.report); picking one hands its index to listener.
 */
public class ReportDialog extends DialogFragment {
    public ReportListener listener;

    public interface ReportListener {
        void onReport(int index);

        /** The config holds no report reasons. */
        default void onOperationFailed() {
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<String> reasons = MyApplication.getInstance().getConfig().getReport();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(R.string.report_title);
        // A null or empty list still shows a dialog, title only, after the listener hears of the
        // failure.
        if (reasons == null || reasons.isEmpty()) {
            if (listener != null) {
                listener.onOperationFailed();
            }
            return builder.create();
        }
        return builder.setItems(reasons.toArray(new CharSequence[0]), (dialog, which) -> {
            if (listener != null) {
                // which indexes the reasons list as it was read when the dialog was built.
                listener.onReport(which);
            }
        }).setNegativeButton(R.string.cancel, null).create();
    }
}
