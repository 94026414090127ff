package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.pay.record.PayRecordItem;

/**
 * Base for a pay record row that holds the bound item in data.
 */
public abstract class ItemPayRecordBinding extends ViewDataBinding {
    /**
     * Set through setVariable with id 1. When it is null, type and date become null and the amount
     * reads 0.
     */
    public PayRecordItem data;
    public ItemPayRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
