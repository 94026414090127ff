package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.binding.BindingAdapters;
import app.pay.record.PayRecordViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ActivityPayRecordBindingImpl extends ActivityPayRecordBinding {
    /**
     * Maps a layout view id to its slot in the binds array; slot 0 is the root, slots 1 to 4 are
     * views tagged for binding.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        // Slots here must not reuse 1 to 4, which are found by tag, and all must stay below 10.
        VIEW_INDEXES.put(2131297088, 5);
        VIEW_INDEXES.put(2131296601, 6);
        VIEW_INDEXES.put(2131296681, 7);
        VIEW_INDEXES.put(R.id.title, 8);
        VIEW_INDEXES.put(2131297233, 9);
    }

    public final LinearLayout mRoot;
    /**
     * Bits 0x1 records, 0x2 emptyVisibility, 0x4 showEmpty, 0x8 viewModel, 0x10 initial full bind;
     * each flag set under the lock on this.
     */
    public long mDirtyFlags = -1L;

    public ActivityPayRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the binds array size, one past the highest slot used (9).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_INDEXES));
    }

    /**
     * Worked mapping: slot 1 becomes errorText, 2 smartRefreshLayout and refreshLayout, 3
     * listView, 4 progress, 5 statusBarView and emptyLayout, 7 icon and imageView; slots 6, 8 and
     * 9 are cast but not kept.
     */
    private ActivityPayRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // The 3 passed here is the number of observed fields, matching the ids 0 to 2 used with N
        // and O.
        super(bindingComponent, root, 3, (FrameLayout) binds[6], (ImageView) binds[7], (ProgressBar) binds[4],
                (RecyclerView) binds[3], (SmartRefreshLayout) binds[2], (View) binds[5], (TextView) binds[8],
                (TextView) binds[1], (TextView) binds[9]);
        this.mRoot = (LinearLayout) binds[0];
        // Clearing the tags on views that carry bindings keeps their layout tags out of view state
        // once they are mapped.
        this.mRoot.setTag(null);
        // These fields are set by super, so their tags can only be cleared after it returns. They
        // are slots 4, 3, 2 and 1.
        this.progress.setTag(null);
        this.listView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.errorText.setTag(null);
        // Storing this binding under the dataBinding tag lets the library find it again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x10 alone forces every branch of e on the first pass, since each mask in e includes
            // it.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Same 0x10 as the constructor, so invalidateAll reruns every branch of
            // executeBindings.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
        if (1 == variable) {
            // Stored before the flag is set, so the pass requested below reads the new model.
            this.viewModel = (PayRecordViewModel) variableValue;
            synchronized (this) {
                // 0x8 alone reaches every inner branch, since each inner mask includes it.
                mDirtyFlags |= 0x8L;
            }
            // Tells listeners of this binding that variable 1 changed.
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock, so a change that comes in during
            // the pass is kept for the next one.
            mDirtyFlags = 0;
        }
        // Read once into a local, so every branch of this pass uses the same model even if
        // setVariable replaces it meanwhile.
        final PayRecordViewModel model = viewModel;
        // 0x1f covers all five bits, so this test fails only when nothing is pending.
        if ((0x1fL & dirtyFlags) != 0) {
            // 0x19 = records(0x1) + viewModel(0x8) + initial(0x10); the list adapter is rebuilt
            // when any of these changes.
            if ((dirtyFlags & 0x19L) != 0) {
                // 监听模型类的列表字段
                updateRegistration(0, model != null ? model.records : null);
                BindingRecyclerViewAdapters.setAdapter(listView, 
                        model != null ? model.itemBinding : null, 
                        model != null ? model.records : null, null, null, null, null);
            }
            // 0x18 has no field bits, so the commands are rebound only when the view model is
            // replaced or on the first pass.
            if ((dirtyFlags & 0x18L) != 0) {
                // 绑定下拉刷新和上拉加载命令
                BindingAdapters.onRefreshCommand(smartRefreshLayout, 
                                    model != null ? model.refreshCommand : null, 
                                    model != null ? model.loadMoreCommand : null);
            }
            // 0x1a = emptyVisibility(0x2) + viewModel(0x8) + initial(0x10).
            if ((dirtyFlags & 0x1aL) != 0) {
                // 监听模型类的字段
                ObservableInt emptyVisibility = model != null ? model.getEmptyVisibility() : null;
                // Registering under id 1 routes later changes of this field to case 1 of
                // onFieldChange, which sets 0x2.
                updateRegistration(1, emptyVisibility);

                // 设置控件属性
                int emptyVisibilityValue = (emptyVisibility != null) ? emptyVisibility.get() : 0;
                // emptyVisibility drives the progress bar. With no model or no field the value is
                // 0, which is View.VISIBLE, so the bar shows.
                this.progress.setVisibility(emptyVisibilityValue);
            }
            // 0x1c = showEmpty(0x4) + viewModel(0x8) + initial(0x10); the result sets errorText
            // visibility.
            if ((dirtyFlags & 0x1cL) != 0) {
                // 监听模型类的字段
                ObservableField showEmpty = model != null ? model.getShowEmpty() : null;
                // Id 2 matches case 2 of onFieldChange, which sets 0x4.
                updateRegistration(2, showEmpty);

                // 设置控件属性
                Boolean showEmptyValue = (showEmpty != null) ? (Boolean) showEmpty.get() : null;
                BindingAdapters.setVisible(this.errorText, showEmptyValue);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean isDataBindingLifeCircle = false;
        // Ids 0 to 2 must match the ids given to updateRegistration and stay below the 3 passed to
        // super.
        switch (localFieldId) {
            case 0 :
                // Returning true marks the binding dirty; each listener only reacts to fieldId 0.
                return onChangeViewModelFieldRecords((ObservableList) object, fieldId);
            case 1 :
                return onChangeViewModelFieldEmptyVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelFieldShowEmpty((ObservableField) object, fieldId);
        }
        // An unknown id returns false, so no rebind is requested.
        return isDataBindingLifeCircle;
    }

    private boolean onChangeViewModelFieldRecords(ObservableList list, int fieldId) {
        // Only fieldId 0 sets 0x1; any other id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFieldEmptyVisibility(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFieldShowEmpty(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
