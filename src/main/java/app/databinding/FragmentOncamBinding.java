package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garrato.videochat.widget.SpreadView;

/**
 * Binding for a two-column layout that holds a SpreadView.
 */
public abstract class FragmentOncamBinding extends ViewDataBinding {

  public final LinearLayout leftColumn;

  public final LinearLayout rightColumn;

  public final TextView titleText;

  public final SpreadView spreadView;
  /**
   * llCount is the same view as leftColumn, and tvMatchCount is the same as textSpreadB.
   */
  public final LinearLayout llCount;
  public final TextView tvMatchCount;

  /**
   * root and textSpreadB are accepted but not stored.
   */
  public FragmentOncamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftColumn, LinearLayout rightColumn, RelativeLayout root, TextView textSpreadA,
      TextView textSpreadB, SpreadView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCount = leftColumn;
    this.tvMatchCount = textSpreadB;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    // titleText holds textSpreadA.
    this.titleText = textSpreadA;
    this.spreadView = view;
  }
}
