package app.personal.ui;

import android.content.Intent;
import android.view.View;

import util.Prefs;

import com.garrato.videochat.ui.personal.binding.OtherLoginActivity;
import com.garrato.videochat.ui.personal.greeting.GreetingActivity;

/**
 * Shares one click handler between two views of the personal screen; mode selects the action and
 * owner must be a PersonalFragment or the casts fail.
 */
public final class PersonalCenterClickListener implements View.OnClickListener {
    /** Resets the logout flag and opens the login screen. */
    public static final int MODE_LOGIN = 0;
    /** Opens the auto-reply greeting screen. */
    public static final int MODE_GREETING = 1;
    public final int mode;
    public final Object owner;

    @Override
    public final void onClick(View v) {
        int selectedMode = this.mode;
        if (selectedMode != 0) {
            // mode 1: open the auto-reply greeting screen
            if (selectedMode == 1) {
                ((PersonalFragment) this.owner).getAnalytics().logEvent("个人中心_自动回复点击", null);
                ((PersonalFragment) this.owner).startActivity(new Intent(((PersonalFragment) this.owner).getActivity(), GreetingActivity.class));
                return;
            }
            // Any mode other than 0 or 1 throws a NullPointerException on click rather than doing
            // nothing.
            throw null;
        }
        // mode 0: reset the logout flag and open the login screen
        ((PersonalFragment) this.owner).getAnalytics().logEvent("个人中心_登录", null);
        // Clearing the flag before the activity starts means the login screen never sees a stale
        // logout state.
        Prefs.putBoolean(((PersonalFragment) this.owner).getActivity(), "logout", false);
        ((PersonalFragment) this.owner).startActivity(new Intent(((PersonalFragment) this.owner).getActivity(), OtherLoginActivity.class));
    }

    public PersonalCenterClickListener(int selectedMode, Object fragment) {
        this.mode = selectedMode;
        this.owner = fragment;
    }
}
