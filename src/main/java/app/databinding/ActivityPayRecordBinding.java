package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pay.record.PayRecordViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPayRecordBinding extends ViewDataBinding {
    public final View emptyLayout;
    public final TextView errorText;
    public final ImageView icon;
    public final RecyclerView listView;
    public final ProgressBar progress;
    public final SmartRefreshLayout smartRefreshLayout;
    public final View statusBarView;
    public final ImageView imageView;
    public final SmartRefreshLayout refreshLayout;
    public PayRecordViewModel viewModel;

    /**
     * Only some arguments are kept. imageView backs both icon and imageView, smartRefreshLayout
     * backs both refreshLayout and smartRefreshLayout, and view2 backs statusBarView and
     * emptyLayout. subtitle goes to errorText, while frameLayout, textView and subtitle2 are
     * dropped.
     */
    public ActivityPayRecordBinding(Object bindingComponent, View view, int index, FrameLayout frameLayout, ImageView imageView, ProgressBar progressBar, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, View view2, TextView textView, TextView subtitle, TextView subtitle2) {
        super(bindingComponent, view, index);
        this.imageView = imageView;
        this.refreshLayout = smartRefreshLayout;
        this.statusBarView = view2;
        this.icon = imageView;
        this.progress = progressBar;
        this.listView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.emptyLayout = view2;
        this.errorText = subtitle;
    }
}
