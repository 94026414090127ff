/*
 * Click handler that closes a dialog and then runs a Kotlin no-argument function.
 */
package app.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.functions.Function0;

public final class DismissThenInvokeListener implements View.OnClickListener {

    public final AlertDialog alertDialog;

    public final Function0 action;

    public DismissThenInvokeListener(AlertDialog dialog, Function0 callback) {
        this.alertDialog = dialog;
        this.action = callback;
    }

    @Override
    public final void onClick(View view) {
        AppCompatDialog dialog = this.alertDialog;
        Function0 callback = this.action;
        // Unlike the callback listeners, this one dismisses first, so the action runs after the
        // dialog starts closing. Any value that invoke returns is ignored.
        dialog.dismiss();
        callback.invoke();
    }

}
