package app.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.functions.Function0;

public final class DismissThenInvokeListener implements View.OnClickListener {

    public final AlertDialog $dialog;

    public final Function0 $callback;

    public DismissThenInvokeListener(AlertDialog dialog, Function0 callback) {
        this.$dialog = dialog;
        this.$callback = callback;
    }

    @Override
    public final void onClick(View view) {
        AppCompatDialog dialog = this.$dialog;
        Function0 callback = this.$callback;
        dialog.dismiss();
        callback.invoke();
    }

}
