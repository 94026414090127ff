package app.ui.dialog;

import android.view.View;

import i.b.a.h_2;

public final class CallbackDismissClickListener implements View.OnClickListener {
    public final DialogCallback callback;
    public final h_2 dialog;

    public CallbackDismissClickListener(DialogCallback callback, h_2 dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        callback.onClick();
        dialog.dismiss();
    }

}
