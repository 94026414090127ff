package app.ui.dialog;

import android.view.View;

import i.b.a.h_2;
import i.b.a.r_2;

public final class DismissThenInvokeListener implements View.OnClickListener {

    public final h_2 $dialog;

    public final l.l.b.a $callback;

    public DismissThenInvokeListener(h_2 dialog, l.l.b.a callback) {
        this.$dialog = dialog;
        this.$callback = callback;
    }

    @Override
    public final void onClick(View view) {
        r_2 dialog = this.$dialog;
        l.l.b.a callback = this.$callback;
        dialog.dismiss();
        callback.invoke();
    }

}
