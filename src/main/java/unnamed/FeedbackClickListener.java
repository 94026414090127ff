/*
 * Handles two buttons on the feedback screen: mode 1 closes the activity, and mode 0 checks the
 * form and submits it. Submitting needs either feedback text or at least one image, plus a
 * non-empty contact field; otherwise it shows a toast and stops. The image URLs are then joined
 * into one string and passed with the text and contact to the view model's feedback request.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.databinding.ActivityFeedbackBinding;
import app.feedback.FeedbackUploadViewModel;
import app.api.FeedbackApi;
import app.util.ToastUtils;
import base.mvvm.BaseMvvmActivity;

import com.garrato.videochat.ui.personal.feedback.FeedbackActivity;

import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {
    /**
     * A value of 0 submits and 1 finishes the activity; any other value throws on click.
     */
    public final int mode;
    public final Object activity;

    @Override
    public final void onClick(View v) {
        int selectedMode = this.mode;
        if (selectedMode != 0) {
            if (selectedMode == 1) {
                ((FeedbackActivity) this.activity).finish();
                return;
            }
            throw null;
        }
        EditText editText = ((ActivityFeedbackBinding) ((FeedbackActivity) this.activity).binding).etFeedback;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.etFeedback");
        // The text may be empty only when images are attached; with neither, the first toast is
        // shown.
        if (TextUtils.isEmpty(editText.getText()) && ((FeedbackActivity) this.activity).imageUrls.size() == 0) {
            ToastUtils.show(2131820775);
            return;
        }
        EditText editText2 = ((ActivityFeedbackBinding) ((FeedbackActivity) this.activity).binding).etFeedbackContact;
        Intrinsics.checkNotNullExpressionValue(editText2, "binding.etFeedbackContact");
        if (TextUtils.isEmpty(editText2.getText())) {
            ToastUtils.show(2131820774);
            return;
        }
        String joinedImageUrls = "";
        if (((FeedbackActivity) this.activity).imageUrls.size() > 0) {
            // join the image URLs with commas, then drop the trailing comma
            Iterator it = ((FeedbackActivity) this.activity).imageUrls.iterator();
            while (it.hasNext()) {
                // Each URL is put in front with a comma after it, so the result comes out
                // reversed: [a, b] gives "a," then "b,a,".
                joinedImageUrls = (String) it.next() + "," + joinedImageUrls;
            }
            // Dropping the last character removes that trailing comma, giving "b,a". This runs
            // only for a non-empty list, since an empty string would make the end index negative.
            joinedImageUrls = joinedImageUrls.substring(0, joinedImageUrls.length() - 1);
            Intrinsics.checkNotNullExpressionValue(joinedImageUrls, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        }
        BaseMvvmActivity mvvmActivity = (FeedbackActivity) this.activity;
        FeedbackUploadViewModel viewModel = (FeedbackUploadViewModel) mvvmActivity.viewModel;
        EditText editText3 = ((ActivityFeedbackBinding) mvvmActivity.binding).etFeedback;
        Intrinsics.checkNotNullExpressionValue(editText3, "binding.etFeedback");
        String obj = editText3.getText().toString();
        EditText editText4 = ((ActivityFeedbackBinding) ((FeedbackActivity) this.activity).binding).etFeedbackContact;
        Intrinsics.checkNotNullExpressionValue(editText4, "binding.etFeedbackContact");
        String contactText = editText4.getText().toString();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(obj, "content");
        Intrinsics.checkNotNullParameter(contactText, "contact");
        Intrinsics.checkNotNullParameter(joinedImageUrls, "imgArray");
        // The submitFeedback call is built from the service held in feedbackService and passed
        // with a fixed integer to the view model's request.
        viewModel.request(((FeedbackApi) viewModel.feedbackService.getValue()).submitFeedback(obj, contactText, joinedImageUrls), 2131296581);
    }

    public FeedbackClickListener(int selectedMode, Object obj) {
        this.mode = selectedMode;
        this.activity = obj;
    }
}
