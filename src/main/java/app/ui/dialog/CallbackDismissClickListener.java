/*
 * Button listener that runs a DialogCallback and then dismisses the AlertDialog it was built with.
 */
package app.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CallbackDismissClickListener implements View.OnClickListener {
    public final DialogCallback callback;
    public final AlertDialog dialog;

    /**
     * Neither argument is checked for null, so a null one fails only when the button is clicked.
     */
    public CallbackDismissClickListener(DialogCallback callback, AlertDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        callback.onClick();
        dialog.dismiss();
    }

}
