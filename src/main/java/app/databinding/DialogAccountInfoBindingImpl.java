package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import mvvm.base.BaseMvvmViewModel;
import androidx.databinding.DataBindingComponent;

/**
 * Binding with no expressions. It keeps only the root layout and a dirty flag for the first bind.
 */
public class DialogAccountInfoBindingImpl extends DialogAccountInfoBinding

{


    /**
     * Slot numbers from this map decide which bindings entry is cast to each view type in the
     * private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    /**
     * Starts at 0 by default. The constructor then sets -1 and then 2, and executeBindings brings
     * it back to 0.
     */
    public long dirtyFlags;

    static

    {

        sViewsWithIds.put(2131296804, 1);

        sViewsWithIds.put(2131296725, 2);

        sViewsWithIds.put(2131297255, 3);

        sViewsWithIds.put(2131297198, 4);

        sViewsWithIds.put(2131297257, 5);

        sViewsWithIds.put(2131297221, 6);

    }



    public DialogAccountInfoBindingImpl(DataBindingComponent bindingComponent, View view)

    {

        // 7 slots: the root plus the six ids mapped above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));

    }



    private DialogAccountInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)

    {

        // Slot 1 goes to the LinearLayout parameter and slots 4, 6, 3 and 5 to the four text
        // views, in the base constructor's order. Any view of another type throws
        // ClassCastException.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5]);

        this.dirtyFlags = -1;


        // Slot 0 is always the root, so it has no entry in sViewsWithIds.
        this.rootLayout = (ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);

        // Stores the binding on the root under the library's dataBinding key.
        view.setTag(R.id.dataBinding, this);

        synchronized (this)
        {

            this.dirtyFlags = 2L;

        }

        // Queues the first pass, which only clears dirtyFlags.
        requestRebind();

    }



    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings()

    {

        synchronized (this)
        {

            this.dirtyFlags = 0;

        }

    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0)
            {

                return true;

            }

            return false;

        }

    }

    @Override
    public boolean setVariable(int i, Object obj)

    {
        // Accepts variable id 1, but the value is cast and then discarded. The cast fails if the
        // object is not a BaseMvvmViewModel.
        if (1 != i)

        {
            return false;

        }

        BaseMvvmViewModel viewModel = (BaseMvvmViewModel) obj;

        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2)

    {
        // No field is observed, so changes never dirty this binding.
        return false;

    }

}
