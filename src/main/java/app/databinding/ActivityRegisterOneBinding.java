package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an input row holding a label, an edit text, a divider and a counter; it
 * observes no fields itself.
 */
public abstract class ActivityRegisterOneBinding extends ViewDataBinding {
    public final TextView labelView;

    public final EditText inputText;

    public final View divider;

    public final TextView counterView;
    public final View statusBarView;
    public final TextView etBirthday;
    public final EditText etContact;

    /**
     * 初始化绑定值
     *
     */
    public ActivityRegisterOneBinding(Object bindingComponent, View root, int localFieldCount, TextView label, EditText text, View view, TextView count) {
        super(bindingComponent, root, localFieldCount);
        this.etBirthday = label;
        this.etContact = text;
        this.statusBarView = view;
        this.labelView = label;
        this.inputText = text;
        this.divider = view;
        this.counterView = count;
    }
}
