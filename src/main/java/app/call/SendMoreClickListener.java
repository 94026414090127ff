/*
 * Replaces the input bar's more action. It shows a ChoiceDialogFragment as a child of the chat
 * fragment, which then receives the chosen index in onChoiceSelected (0 for photo, 1 for camera).
 */
package app.call;

import android.view.View;

import app.call.dialog.ChoiceDialogFragment;

public class SendMoreClickListener implements View.OnClickListener {

    public final ChatFragment fragment;

    public SendMoreClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        ChoiceDialogFragment dialogFragment = new ChoiceDialogFragment();
        // The callback is assigned before show, so the dialog has it from the start.
        dialogFragment.callback = fragment;
        dialogFragment.show(fragment.getChildFragmentManager(), "SendMoreDialog");
    }
}
