package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Two-button binding. btn1 and btn2 are stored in order.
 */
public abstract class DialogFinishBinding extends ViewDataBinding {

  public final TextView firstText;

  public final TextView secondText;

  public DialogFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn1, TextView btn2) {
    super(_bindingComponent, _root, _localFieldCount);
    // btn1 becomes firstText. The Impl passes slot 2 as btn1 and slot 1 as btn2.
    this.firstText = btn1;
    this.secondText = btn2;
  }
}
