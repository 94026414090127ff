/*
 * Bottom sheet offering report, delete and cancel for a chat. newInstance stores an int under
 * "params", and onViewCreated hands it to the option click listeners, which combine it with the
 * tapped option into one code for ReportListener.onOptionSelected and then dismiss. The listener
 * is resolved in onAttach and cleared in onDetach.
 */
package app.chat.report;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garrato.videochat.R;

public class ReportDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * May be set by the caller before showing; onAttach fills it only when it is still null.
     */
    public ReportListener listener;

    /**
     * Receives a code from 0 to 3 that combines the tapped option (report or delete) with whether
     * the parameter was 1.
     */
    public interface ReportListener {
        void onOptionSelected(int i);
    }

    public static ReportDialogFragment newInstance(int i) {
        ReportDialogFragment reportDialogFragment = new ReportDialogFragment();
        Bundle bundle = new Bundle();
        // The value travels in the arguments bundle rather than a field, so a recreated fragment
        // reads the same value back.
        bundle.putInt("params", i);
        reportDialogFragment.setArguments(bundle);
        return reportDialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        // A listener the caller set stays; else the parent fragment wins over
        // the host context, and the cast throws ClassCastException if the chosen object does not
        // implement ReportListener.
        if (this.listener == null) {
            if (parentFragment != null) {
                this.listener = (ReportListener) parentFragment;
            } else {
                this.listener = (ReportListener) context;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.dialog_report_chat, viewGroup, false);
    }

    @Override
    public void onDetach() {
        // Cleared on detach so that a detached sheet no longer refers to its parent or host.
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Arguments exist only when the sheet was made through newInstance; a missing "params" key
        // reads as 0.
        int i = getArguments().getInt("params");
        ((TextView) view.findViewById(R.id.tv_report)).setOnClickListener(new ReportChoiceClickListener(this, i));
        ((TextView) view.findViewById(R.id.tv_delete)).setOnClickListener(new DeleteChoiceClickListener(this, i));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new DismissClickListener(this));
    }
}
