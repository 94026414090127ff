package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.R;
import com.garrato.videochat.widget.RoundCornerImageView;

import app.personal.modify.ProfileUploadViewModel;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout with no bound expressions. The variable is accepted but nothing is read
 * from it, so executeBindings only clears the flags.
 */
public class ActivityPersonDataBindingImpl extends ActivityPersonDataBinding {
    /**
     * Every view in this layout is found by id, so slots 1 to 18 all appear here and none is
     * tagged for binding.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        // Each slot here must match the binds index cast for it in the private constructor.
        // Changing one means changing the other.
        VIEW_INDEXES.put(2131297088, 1);
        VIEW_INDEXES.put(2131296601, 2);
        VIEW_INDEXES.put(2131296681, 3);
        VIEW_INDEXES.put(R.id.title, 4);
        VIEW_INDEXES.put(2131297233, 5);
        VIEW_INDEXES.put(2131296959, 6);
        VIEW_INDEXES.put(2131296979, 7);
        VIEW_INDEXES.put(2131296722, 8);
        VIEW_INDEXES.put(2131296992, 9);
        VIEW_INDEXES.put(2131297215, 10);
        VIEW_INDEXES.put(2131297191, 11);
        VIEW_INDEXES.put(2131297237, 12);
        VIEW_INDEXES.put(2131297228, 13);
        VIEW_INDEXES.put(2131297229, 14);
        VIEW_INDEXES.put(2131296978, 15);
        VIEW_INDEXES.put(2131297166, 16);
        VIEW_INDEXES.put(2131296541, 17);
        VIEW_INDEXES.put(2131297122, 18);
    }

    public final LinearLayout mRoot;
    /**
     * Bit 0x1 is the variable and 0x2 the initial bind; no field is observed.
     */
    public long mDirtyFlags = -1L;

    public ActivityPersonDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 19 covers slot 0 for the root plus slots 1 to 18 from VIEW_INDEXES.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, VIEW_INDEXES));
    }

    private ActivityPersonDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // The 0 observed fields matches the x override, which always returns false.
        super(bindingComponent, root, 0, (EditText) binds[17], (FrameLayout) binds[2], (ImageView) binds[3],
                (RoundCornerImageView) binds[8], (RecyclerView) binds[6], (RelativeLayout) binds[15],
                (RelativeLayout) binds[7], (RelativeLayout) binds[9], (View) binds[1], (TextView) binds[18],
                (TextView) binds[4], (TextView) binds[16], (TextView) binds[11], (TextView) binds[10],
                (TextView) binds[13], (TextView) binds[14], (TextView) binds[5], (TextView) binds[12]);
        this.mRoot = (LinearLayout) binds[0];
        // The root's layout tag is not needed once mapBindings has read it.
        this.mRoot.setTag(null);
        // Storing this binding under the dataBinding id lets the root view be mapped back to it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Makes k report pending work until the first pass clears it.
            this.mDirtyFlags = 0x2L;
        }
        // Schedules the first pass, which clears the 0x2 bit.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x2 is the only bit this binding ever uses.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
        // The value is type-checked by the cast but not kept.
        if (1 == variable) {
            // 该变量未参与绑定，只做类型检查
            ProfileUploadViewModel profileUploadViewModel = (ProfileUploadViewModel) variableValue;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the mask and hasPendingBindings then reports
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock as every write to mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
