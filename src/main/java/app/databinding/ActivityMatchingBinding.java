package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base that exposes no views of its own.
 */
public abstract class ActivityMatchingBinding extends ViewDataBinding {
  /**
   * Passes the observed field count straight to ViewDataBinding; this class adds no views.
   */
  public ActivityMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
