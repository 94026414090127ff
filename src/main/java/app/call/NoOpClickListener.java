/*
 * Stateless shared click handler with an empty body, used so the loading view consumes taps
 * without acting on them.
 */
package app.call;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = ChatFragment.TAG;
    }
}
