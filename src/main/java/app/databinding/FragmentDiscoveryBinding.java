package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.discovery.anchor.AnchorListViewModel;
import com.garrato.videochat.widget.BreatheTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the anchor list screen and its bound view model.
 */
public abstract class FragmentDiscoveryBinding extends ViewDataBinding {

  public final ImageView arrowImage;

  public final LinearLayout toolbarLayout;

  public final ProgressBar loadingProgress;

  public final RelativeLayout emptyLayout;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final View divider;

  public final BreatheTextView breatheText;
  /**
   * llLive, rlTurnOff and tvGenderStart hold the same objects as toolbarLayout, emptyLayout and
   * breatheText. The constructor assigns each view to both names.
   */
  public final LinearLayout llLive;
  public final RelativeLayout rlTurnOff;
  public final BreatheTextView tvGenderStart;

  /**
   * Set through setVariable with id 1; the bindings read list, adapter and commands from it.
   */
  public AnchorListViewModel viewModel;

  /**
   * The subclass passes the views in a fixed order from its mapped array. _localFieldCount is the
   * number of observed fields.
   */
  public FragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, LinearLayout toolbarLayout, ProgressBar loadingProgress,
      RelativeLayout emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      View divider, BreatheTextView breatheText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLive = toolbarLayout;
    this.rlTurnOff = emptyLayout;
    this.tvGenderStart = breatheText;
    this.arrowImage = arrowImage;
    this.toolbarLayout = toolbarLayout;
    this.loadingProgress = loadingProgress;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.divider = divider;
    this.breatheText = breatheText;
  }
}
