package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a search screen; the frame layout and both history text views given to the
 * constructor are dropped, and only seven views are stored.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    public final EditText keywordInput;

    public final EditText searchInput;

    public final ImageView clearButton;

    public final RecyclerView resultList;

    public final View emptyView;

    public final TextView titleView;

    public final TextView actionView;
    /**
     * Holds the same view as emptyView.
     */
    public final View statusBarView;
    public final RecyclerView rvUpload;
    public final TextView textCount;
    public final EditText etFeedback;
    public final EditText etFeedbackContact;

    /**
     * 初始化绑定值
     *
     */
    public ActivityFeedbackBinding(Object bindingComponent, View root, int localFieldCount, EditText input, EditText search, FrameLayout lp_layout, ImageView clear, RecyclerView list, View empty, TextView title, TextView history, TextView history2, TextView action) {
        // input, search, list and empty each fill two fields, and history2 becomes textCount.
        // lp_layout and history are not kept.
        super(bindingComponent, root, localFieldCount);
        this.etFeedback = input;
        this.etFeedbackContact = search;
        // rvUpload and resultList are the same RecyclerView.
        this.rvUpload = list;
        this.textCount = history2;
        this.statusBarView = empty;
        this.keywordInput = input;
        this.searchInput = search;
        this.clearButton = clear;
        this.resultList = list;
        this.emptyView = empty;
        this.titleView = title;
        this.actionView = action;
    }
}
