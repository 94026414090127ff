/*
 * Cancel handler of ReportDialogFragment; it closes the sheet without notifying the listener.
 */
package app.chat.report;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ReportDialogFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.dismiss();
    }

    public DismissClickListener(ReportDialogFragment reportDialogFragment) {
        this.fragment = reportDialogFragment;
    }
}
