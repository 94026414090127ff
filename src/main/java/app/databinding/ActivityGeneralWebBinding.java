package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garrato.videochat.widget.MyWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base web screen binding; the header layout and the title parameter are dropped, and titleView is
 * filled from titleText.
 */
public abstract class ActivityGeneralWebBinding extends ViewDataBinding {
    public final ImageView backButton;

    public final View divider;

    public final ProgressBar progressBar;

    public final SmartRefreshLayout refreshLayout;

    public final View errorView;

    public final TextView titleView;

    public final MyWebView webView;

    /**
     * 初始化绑定值
     *
     */
    public ActivityGeneralWebBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout header, ImageView back, View line, TextView title, ProgressBar bar, SmartRefreshLayout layout, View error, TextView titleText, MyWebView webview) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = back;
        this.divider = line;
        this.progressBar = bar;
        this.refreshLayout = layout;
        this.errorView = error;
        this.titleView = titleText;
        this.webView = webview;
    }

}
