/*
 * Shows a bottom sheet with a choice between a video call and a voice call. A tap reports 0 for
 * video or 1 for voice to the ChoiceCallback and then dismisses the sheet. The callback is taken
 * from the parent fragment when the parent implements the interface, and it is cleared on detach
 * so no choice reaches a fragment that has gone.
 */
package app.call.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.garrato.videochat.R;

public class ChoiceDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    public ChoiceCallback callback;

    public interface ChoiceCallback {
        void onChoiceSelected(int choice);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A parent that does not implement ChoiceCallback leaves any callback assigned directly to
        // the field in place.
        Fragment parent = getParentFragment();
        if (parent instanceof ChoiceCallback) {
            this.callback = (ChoiceCallback) parent;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_layout_choice_option, container, false);
    }

    @Override
    public void onDetach() {
        callback = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        view.findViewById(R.id.video_call).setOnClickListener(this);
        view.findViewById(R.id.voice_call).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int selected;
        if (v.getId() == R.id.video_call) {
            selected = 0;
        } else if (v.getId() == R.id.voice_call) {
            selected = 1;
        } else selected = -1;
        // Unknown view ids give -1, so no choice is reported, but the sheet still closes.
        if (selected >= 0 && callback != null) {
            callback.onChoiceSelected(selected);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        //透明背景
        View view = getDialog().getWindow().findViewById(R.id.container);
        if (view != null) {
            view.setBackgroundResource(android.R.color.transparent);
        }
    }
}
