/*
 * Delete option of ReportDialogFragment. It turns the dialog's parameter into an option code, 3
 * when the parameter is 1 and 1 otherwise, sends it to the listener and dismisses the sheet.
 */
package app.chat.report;

import android.view.View;

public final class DeleteChoiceClickListener implements View.OnClickListener {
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
                listener.onOptionSelected(3);
            } else {
                listener.onOptionSelected(1);
            }
            fragment.dismiss();
        }
    }

    public DeleteChoiceClickListener(ReportDialogFragment reportDialogFragment, int i) {
        this.fragment = reportDialogFragment;
        this.choice = i;
    }
}
