package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.garrato.videochat.widget.RoundCornerImageView;

import app.match.viewmodel.PairMatchViewModel;
import androidx.databinding.DataBindingComponent;

/**
 * Binding with no expressions. The dirty bits only track the initial bind, and the variable and
 * observer hooks do no work.
 */
public class ActivityMatchPersonBindingImpl extends ActivityMatchPersonBinding

{


    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root frame, and the order fixes
     * which view each superclass argument receives.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout rootFrame;

    public long dirtyFlags;

    static
    {

        // Slot numbers must stay below the 9 passed to mapBindings.
        sViewsWithIds.put(2131296723, 1);

        sViewsWithIds.put(2131296719, 2);

        sViewsWithIds.put(2131297215, 3);

        sViewsWithIds.put(2131297166, 4);

        sViewsWithIds.put(2131297228, 5);

        sViewsWithIds.put(2131296999, 6);

        sViewsWithIds.put(2131296984, 7);

        sViewsWithIds.put(2131297178, 8);

    }



    public ActivityMatchPersonBindingImpl(DataBindingComponent bindingComponent, View view)

    {

        // 9 slots: the root plus the eight ids mapped above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));

    }



    private ActivityMatchPersonBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)

    {

        // Worked mapping: slot 2 becomes avatarImage, 1 badgeImage, 7 leftLayout, 6 rightLayout, 4
        // tvAge and titleText, 8 subtitleText, 3 tvNickname and priceText, 5 tvRegion and
        // countText.
        super(bindingComponent, view, 0, (RoundCornerImageView) bindings[2], (ImageView) bindings[1], (RelativeLayout) bindings[7], (RelativeLayout) bindings[6], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[5]);

        // Set after super returns; the synchronized block below replaces it with 2 before any
        // rebind is requested.
        this.dirtyFlags = -1;


        this.rootFrame = (FrameLayout) bindings[0];

        this.rootFrame.setTag(null);

        // Storing this binding under the dataBinding tag lets the library find it again from the
        // root view.
        view.setTag(R.id.dataBinding, this);

        synchronized (this)
        {

            // Bit 2 marks the first bind as pending. Its e() only clears the flags.
            this.dirtyFlags = 2L;

        }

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

            // Nothing is bound from data, so clearing the flags is the whole pass.
            this.dirtyFlags = 0;

        }

    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any non-zero value, including -1, counts as pending.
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
        // Accepts variable id 1, but the value is cast and then dropped. A wrong type throws
        // ClassCastException.
        if (1 != i)

        {
            // Other variable ids are refused and leave the binding unchanged.
            return false;

        }

        PairMatchViewModel viewModel = (PairMatchViewModel) obj;

        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2)

    {
        return false;

    }

}
