package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.anchor.dialog.FavoriteItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

/**
 * Binding for a single row that shows the header title. Dirty bits: 1 title field, 2 header, 4
 * initial rebind.
 */
public class ItemFavourateBindingImpl extends ItemFavourateBinding {
    // bit 0: title field changed, bit 1: header set, bit 2: initial rebind
    public long dirtyFlags;
    public final RelativeLayout rootLayout;
    public final TextView titleView;

    public ItemFavourateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 root layout, 1 title view; no id map is needed because both are found by
        // tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemFavourateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field: the header's title, under local id 0.
        super(bindingComponent, root, 1);
        // All bits set while the views are wired; replaced by the initial bit below.
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.titleView = textView;
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 4 alone passes mask 7, so the first pass sets the title.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits; 4 still passes mask 7.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false and leave header unchanged.
        if (1 != variableId) {
            return false;
        }
        // Replacing the header sets bit 2, which falls under mask 7 and rebinds the title.
        this.header = (FavoriteItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true while any bit is set, including the initial 4 before the first pass.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the flags are cleared, so a later change marks the binding dirty again.
        FavoriteItem favoriteItem = this.header;
        ObservableField<String> str = null;
        // Mask 7 covers all three bits, so any change rereads and rewrites the title.
        long j = dirtyFlags & 7;
        String title = null;
        if (j != 0) {
            if (favoriteItem != null) {
                str = favoriteItem.favoriteField;
            }
            // Observes the new field, or stops observing when the header or its field is null.
            updateRegistration(0, str);
            if (str != null) {
                // Title stays null when the header or its field is null, so the text is set from
                // null.
                title = str.get();
            }
        }
        if (j != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ObservableField observableField = (ObservableField) object;
                // Only field id 0 of local field 0 counts as a title change.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
