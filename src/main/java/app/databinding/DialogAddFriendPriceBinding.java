package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a stats row with three value TextViews.
 */
public abstract class DialogAddFriendPriceBinding extends ViewDataBinding {

  public final TextView firstValue;

  public final TextView secondValue;

  public final TextView thirdValue;
  /**
   * tvContent and thirdValue are assigned the same view, so either name updates it.
   */
  public final TextView tvContent;

  /**
   * The stats container LinearLayout is accepted but not stored.
   */
  public DialogAddFriendPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout stats, TextView firstValue, TextView secondValue, TextView thirdValueView) {
    // DialogAddFriendPriceBindingImpl passes 0 as localFieldCount, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = thirdValueView;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValueView;
  }
}
