/*
 * Report option of ReportDialogFragment. It sends 2 when the dialog parameter is 1 and 0
 * otherwise; for example, parameter 0 gives report 0 and delete 1, while parameter 1 gives report
 * 2 and delete 3.
 */
package app.chat.report;

import android.view.View;

public final class ReportChoiceClickListener implements View.OnClickListener {
    public final ReportDialogFragment fragment;
    public final int choice;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReportDialogFragment fragment = this.fragment;
        int choice = this.choice;
        ReportDialogFragment.ReportListener listener = fragment.listener;
        // With no listener attached, nothing is sent and the sheet stays open.
        if (listener != null) {
            if (choice == 1) {
                listener.onOptionSelected(2);
            } else {
                listener.onOptionSelected(0);
            }
            fragment.dismiss();
        }
    }

    public ReportChoiceClickListener(ReportDialogFragment reportDialogFragment, int i) {
        this.fragment = reportDialogFragment;
        this.choice = i;
    }
}
