package app.anchor.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.garrato.videochat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile's more menu: add friend (only when not yet a friend), move to or out of the
 * blacklist, report. Arguments "params1" (is a friend) and "params2" (is blacklisted).
 */
public class MoreActionsDialog extends DialogFragment {
    public MoreActionsListener listener;

    public interface MoreActionsListener {
        /** 0 add friend, 1 blacklist toggle, 2 report. */
        void onActionSelected(int actionId);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Missing arguments read as false, so the dialog then offers add friend and move to
        // blacklist.
        boolean isFriend = args != null && args.getBoolean("params1");
        boolean isBlacklisted = args != null && args.getBoolean("params2");
        // actions runs parallel to items, so a tapped row index maps back to a fixed action id
        // even when add friend is left out and the rows shift up by one.
        final List<Integer> actions = new ArrayList<>();
        List<CharSequence> items = new ArrayList<>();
        if (!isFriend) {
            actions.add(0);
            items.add(getString(R.string.add_friend));
        }
        actions.add(1);
        // The label names the opposite of the current state: remove when blacklisted, move
        // otherwise.
        items.add(getString(isBlacklisted ? R.string.remove_to_blacklist : R.string.move_to_blacklist));
        actions.add(2);
        items.add(getString(R.string.report));
        return new AlertDialog.Builder(requireContext())
                .setItems(items.toArray(new CharSequence[0]), (dialog, which) -> {
                    if (listener != null) {
                        listener.onActionSelected(actions.get(which));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
