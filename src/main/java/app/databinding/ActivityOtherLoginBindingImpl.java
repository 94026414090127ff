package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.login.LoginViewModel;
import androidx.databinding.DataBindingComponent;

/**
 * Login layout binding with no expressions. The 0x2 bit only marks a pending bind, and
 * executeBindings clears it.
 */
public class ActivityOtherLoginBindingImpl extends ActivityOtherLoginBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    static {
        // Slot 0 is the root. Slots here must be unique and below the 12 passed to mapBindings.
        sViewsWithIds.put(2131297088, 1);
        sViewsWithIds.put(2131296723, 2);
        sViewsWithIds.put(2131296985, 3);
        sViewsWithIds.put(2131297186, 4);
        sViewsWithIds.put(2131296988, 5);
        sViewsWithIds.put(2131297196, 6);
        sViewsWithIds.put(2131297199, 7);
        sViewsWithIds.put(2131297261, 8);
        sViewsWithIds.put(2131296779, 9);
        sViewsWithIds.put(2131296412, 10);
        sViewsWithIds.put(2131297167, 11);
    }

    public ActivityOtherLoginBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private ActivityOtherLoginBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Worked mapping: slot 3 becomes facebookLogin and leftRow, 5 googleLogin and rightRow, 1
        // statusBarView and separator, 2 ivBack and avatar, 11 tvAgreement and titleText, 4
        // tvVisitLogin, 6 userIdLogin, 7 valueText, 8 hintText; slots 10 and 9 are cast but not
        // kept.
        super(bindingComponent, view, 0, (CheckBox) bindings[10], (ImageView) bindings[2], (LinearLayout) bindings[9],
                (RelativeLayout) bindings[3], (RelativeLayout) bindings[5], (View) bindings[1],
                (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8]);
        // Replaced with 0x2 below before the first rebind is requested.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this){
            this.mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object view, int dirtyFlag) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including -1, counts as pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (1 == variableId) {
            // The layout reads nothing from the view model, only its type is checked.
            LoginViewModel viewModel = ((LoginViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        synchronized (this){
            this.mDirtyFlags = 0L;
        }
    }
}
