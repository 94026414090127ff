/*
 * Click handler that only dismisses its dialog and runs no callback.
 */
package app.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CancelDialogListener implements View.OnClickListener {

    public final AlertDialog alertDialog;

    /**
     * The dialog is not null-checked here, so a null fails on click.
     */
    public CancelDialogListener(AlertDialog dialog) {
        this.alertDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.alertDialog.dismiss();
    }
}
