package app.ui.dialog;

import android.view.View;

import i.b.a.h_2;
import i.b.a.r_2;

public final class CancelClickListener implements View.OnClickListener {

    public final DialogCallback $callback;

    public final h_2 $dialog;

    public CancelClickListener(DialogCallback callback, h_2 dialog) {
        this.$callback = callback;
        this.$dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DialogCallback callback = this.$callback;
        r_2 dialog = this.$dialog;
        callback.onClick();
        dialog.dismiss();
    }

}
