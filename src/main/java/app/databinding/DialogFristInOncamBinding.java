package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogFristInOncamBinding extends ViewDataBinding {
    public final TextView firstText;

    public final TextView secondText;

    /**
     * The index argument is passed on as the local field count; the Impl passes 0.
     */
    public DialogFristInOncamBinding(Object dataBindingComponent, View view, int index, TextView firstText2, TextView secondText2) {
        super(dataBindingComponent, view, index);
        this.firstText = firstText2;
        this.secondText = secondText2;
    }
}
