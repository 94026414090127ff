package app.ui.dialog;

import android.view.View;

import i.b.a.h_2;

public final class CancelDialogListener implements View.OnClickListener {

    public final h_2 $dialog;

    public CancelDialogListener(h_2 dialog) {
        this.$dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.$dialog.dismiss();
    }
}
