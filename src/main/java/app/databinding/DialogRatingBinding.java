package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.garrato.videochat.widget.RoundCornerImageView;
import com.willy.ratingbar.ScaleRatingBar;

import app.call.dialog.RatingViewModel;

/**
 * Holds the rating dialog views and its bound model in data.
 */
public abstract class DialogRatingBinding extends ViewDataBinding {
    public final EditText commentInput;
    public final RoundCornerImageView photoView;
    public final ScaleRatingBar ratingBar;
    public final EditText etComment;
    public final ScaleRatingBar simpleRatingBar;
    /**
     * Stays null until setVariable stores a model. executeBindings tolerates null.
     */
    public RatingViewModel data;
    public DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText commentInput, RoundCornerImageView photoView,
        ScaleRatingBar ratingBar) {
        super(_bindingComponent, _root, _localFieldCount);
        // etComment and commentInput are the same EditText, and simpleRatingBar and ratingBar are
        // the same bar.
        this.etComment = commentInput;
        this.simpleRatingBar = ratingBar;
        this.commentInput = commentInput;
        this.photoView = photoView;
        this.ratingBar = ratingBar;
    }
}
