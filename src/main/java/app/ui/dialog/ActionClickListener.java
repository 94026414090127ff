/*
 * Click handler for a dialog button that runs a DialogCallback and then closes the dialog.
 */
package app.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

public final class ActionClickListener implements View.OnClickListener {

    public final DialogCallback dialogCallback;

    public final AlertDialog alertDialog;

    public ActionClickListener(DialogCallback callback, AlertDialog dialog) {
        this.dialogCallback = callback;
        this.alertDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DialogCallback callback = this.dialogCallback;
        AppCompatDialog dialog = this.alertDialog;
        // The callback runs first while the dialog is still showing, and if it throws, dismiss is
        // never reached.
        callback.onClick();
        dialog.dismiss();
    }

}
