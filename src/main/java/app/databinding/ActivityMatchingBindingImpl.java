package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import match.viewmodel.MatchWaitViewModel;
import androidx.databinding.DataBindingComponent;

/**
 * Binding whose only bound view is its LinearLayout root. No value is drawn from data, so each
 * rebind only clears dirtyFlags.
 */
public class ActivityMatchingBindingImpl extends ActivityMatchingBinding {

  /**
   * Starts at -1. The constructor then resets it to 0x2.
   */
  public long dirtyFlags = -1;

  public final LinearLayout root;

  public ActivityMatchingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // t() gathers one bound view, the root at index 0. null means no extra id-to-slot map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ActivityMatchingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The cast fails if the layout root is not a LinearLayout.
    this.root = (LinearLayout) bindings[0];
    // The unqualified root on the next line is the constructor parameter, which this field
    // shadows.
    this.root.setTag(null);
    // Tagging the root with this binding lets the root view lead back to it.
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty before K(), so the first check sees pending work.
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      // The cast only checks the type. A value of another type throws ClassCastException, and the
      // value is not kept.
      MatchWaitViewModel viewModel = (MatchWaitViewModel) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
