/*
 * Closes the chat fragment's host activity; ChatFragment sets it as the title bar's left-button
 * listener.
 */
package app.call;

import android.view.View;

public class BackClickListener implements View.OnClickListener {

    public final ChatFragment fragment;

    public BackClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
