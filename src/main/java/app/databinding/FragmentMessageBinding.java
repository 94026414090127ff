package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for a header view, a tab strip and a ViewPager.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {

  public final View header;

  public final SlidingTabLayout tabLayout;

  public final ViewPager viewPager;
  /**
   * statusBarView and header are the same view. The constructor stores it under both names.
   */
  public final View statusBarView;

  /**
   * The subclass passes 0 for _localFieldCount, because nothing is observed.
   */
  public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View header, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = header;
    this.header = header;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
