package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.databinding.DataBindingComponent;
import mvvm.base.BaseMvvmViewModel;

/**
 * input 内容绑定实现类
 *
 */
public class ActivityRegisterOneBindingImpl extends ActivityRegisterOneBinding {
    /**
     * Maps layout ids to slots 1 to 4 of the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1 so the binding counts as pending until the constructor resets the mask.
     */
    public long dirtyFlags = -1;

    // input 内容布局
    public final LinearLayout rootLayout;

    static {
        // Slots must agree with the casts in the private constructor: 1 is the divider, 2 the edit
        // text, 3 the label and 4 the counter.
        viewIdMap.put(2131297088, 1);
        viewIdMap.put(2131296540, 2);
        viewIdMap.put(2131296538, 3);
        viewIdMap.put(2131297214, 4);
    }

    /**
     * 构造中初始化数据
     *
     * @param component 绑定组件
     * @param view      内容View
     */
    public ActivityRegisterOneBindingImpl(DataBindingComponent component, View view) {
        // Size 5 covers slots 0 to 4; adding a view id needs a larger size.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    private ActivityRegisterOneBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Zero observed fields, so onFieldChange never receives a callback from this binding.
        super(
                component, view, 0,
                (TextView) bindings[3],
                (EditText) bindings[2],
                (View) bindings[1],
                (TextView) bindings[4]
        );

        // 索引0 容器
        rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is not needed once mapBindings has read it.
        rootLayout.setTag(null);
        // Lets the root view be mapped back to this binding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 marks the initial bind; executeBindings only clears it.
            this.dirtyFlags = 0x2L;
        }
        // Schedules the first pass, which only clears the 0x2 bit.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, since 0x2 is the only bit in use.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is accepted and cast, so a wrong type throws ClassCastException, but the value is
        // not stored.
        if (1 == variableId) {
            BaseMvvmViewModel item = (BaseMvvmViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass does nothing but clear the mask.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read shares the lock with every write to dirtyFlags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
