package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import app.user.UserInfo;

public class ItemTextBinding extends ButtonPairBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131297194, 1);
        sViewsWithIds.put(2131297173, 2);
    }

    public ItemTextBinding(i.k.e bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.t(bindingComponent, view, 3, sViewsWithIds));
    }

    private ItemTextBinding(i.k.e bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(R$id.dataBinding, this);
        synchronized (this){
            this.mDirtyFlags = 0x2L;
        }

        K();
    }

    @Override
    public boolean x(int index, Object view, int dirtyFlag) {
        return false;
    }

    @Override
    public boolean k() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean M(int variableId, Object variable) {
        boolean handled = true;
        if (1 == variableId) {
            // The layout reads nothing from the variable, only its type is checked.
            UserInfo viewModel = ((UserInfo) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void e() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
