package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.pay.item.PayItemCell;

/**
 * Holds the background layout of a pay item and the cell bound to it.
 */
public abstract class ItemPriceDialogBinding extends ViewDataBinding {

  /**
   * Final and assigned once in the constructor; the subclass sets its background resource on each
   * rebind where any dirty bit is set.
   */
  public final LinearLayout backgroundLayout;

  /**
   * Stays null until a cell is bound.
   */
  public PayItemCell payItem;

  public ItemPriceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backgroundLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
  }
}
