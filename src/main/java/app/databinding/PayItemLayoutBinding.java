package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.pay.item.PayItemCell;

/**
 * Holds the root layout of a pay item and the cell bound to it.
 */
public abstract class PayItemLayoutBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  /**
   * Stays null until a cell is bound.
   */
  public PayItemCell payItem;

  public PayItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
