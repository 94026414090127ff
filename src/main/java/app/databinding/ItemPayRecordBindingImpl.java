package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garrato.videochat.bean.PayRecordBean;

import app.pay.record.PayRecordItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Pay record row showing type, change amount and time from the observable item of the bound
 * record.
 */
public class ItemPayRecordBindingImpl extends ItemPayRecordBinding {

    // bit 0: item changed, bit 1: data changed, bit 2: initial bind
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView typeView;
    public final TextView valueView;
    public final TextView dateView;

    public ItemPayRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views and no id table, so all are bound by tag in slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemPayRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the record's observable item.
        super(bindingComponent, root, 1
            );
        // Slots 0 to 3 follow the layout tags in this order: root, type, value, date.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeView = (TextView) bindings[1];
        this.typeView.setTag(null);
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Marks the initial bind so the execute pass fills every view once.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone is enough, since the only mask this binding uses, 0x7, contains it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 is refused with false, and data is left unchanged.
        if (1 == variableId) {
            // A new record sets bit 0x2, which rebinds all three texts.
            this.data = (PayRecordItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the record's observable item, is registered.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField dataItem = (ObservableField) object;
        // Field id 0 means the whole value changed. Other ids mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock keeps changes made during execution for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayRecordItem data = this.data;
        String dataItemGetType_txt = null;
        String dataItemGetCdatetime = null;
        String valueText = null;

        // Mask 0x7 means any of the item, data or initial bits re-reads the record and all three
        // texts.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField recordField = null;
            if (data != null) {
                // When data is null, null is passed to updateRegistration, which stops observing
                // the previous item.
                recordField = data.getRecord();
            }
            // Moves the listener onto the current item so its later changes set bit 0x1.
            updateRegistration(0, recordField);

            PayRecordBean dataItem = (recordField != null) ? (PayRecordBean) recordField.get() : null;

            int dataItemGetValue_change = 0;
            if (dataItem != null) {
                dataItemGetType_txt = dataItem.getType_txt();
                dataItemGetValue_change = dataItem.getValue_change();
                dataItemGetCdatetime = dataItem.getCdatetime();
            }
            // With no bean the amount stays 0, so the value text shows 0 and is never null.
            valueText = valueView.getResources().getString(2131820829, Integer.valueOf(dataItemGetValue_change));
        }
        // This uses the same mask as the read above, so the texts are written only in a pass that
        // recomputed them.
        if ((dirtyFlags & 0x7L) != 0) {
            // A missing bean gives null type and date texts, which clear the old values.
            TextViewBindingAdapter.setText(this.typeView, dataItemGetType_txt);
            TextViewBindingAdapter.setText(this.valueView, valueText);
            TextViewBindingAdapter.setText(this.dateView, dataItemGetCdatetime);
        }
    }
}
