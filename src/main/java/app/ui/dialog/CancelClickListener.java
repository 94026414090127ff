package app.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

public final class CancelClickListener implements View.OnClickListener {

    public final DialogCallback $callback;

    public final AlertDialog $dialog;

    public CancelClickListener(DialogCallback callback, AlertDialog dialog) {
        this.$callback = callback;
        this.$dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DialogCallback callback = this.$callback;
        AppCompatDialog dialog = this.$dialog;
        callback.onClick();
        dialog.dismiss();
    }

}
