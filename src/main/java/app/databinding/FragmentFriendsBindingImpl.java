package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.friend.FriendListViewModel;
import mvvm.binding.command.ClickCommand;
import common.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * The dirty bits are 1 for viewModel.items changing, 2 for viewModel.loading changing, 4 for a new
 * viewModel, and 8 for the initial full bind.
 */
public class FragmentFriendsBindingImpl extends FragmentFriendsBinding
{

    /**
     * The constructor replaces -1 with 8 before the first bind.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public FragmentFriendsBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // Five slots with no id map: root 0, refresh layout 1, list 2, empty text 3, footer 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 2 is the observed-field count: slot 0 is the items list, slot 1 is the empty flag.
        super(bindingComponent, root, 2,
                (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[4] );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        recyclerView.setTag(null);
        refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        this.footerText.setTag(null);

        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this)
        {
            // Bit 8 passes the 0xd, 0xc and 0xe tests, so the first pass binds the list, the
            // refresh command and visibility.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 instead of OR-ing it in, so a pending single bit is dropped and everything
            // rebinds.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        if (1 == variableId) {
            this.mViewModel = (FriendListViewModel) variable;
            synchronized (this)
            {
                // 4 alone passes the 0xd, 0xc and 0xe tests, so a new view model rebinds all
                // views.
                this.dirtyFlags |= 4;
            }
            // Unlike ItemPriceDialogBindingImpl, this setter does not return early. It falls through and
            // returns variableSet, which is true here.
            notifyPropertyChanged(1);
            requestRebind();
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                return onChangeViewModelItems((ObservableList) object, fieldId);
            case 1:
                // Slot 1 is the loading field, an ObservableField that is read as a Boolean.
                return onChangeViewModelEmpty((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the empty-state group dirty.
     */
    private boolean onChangeViewModelEmpty(ObservableField empty, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList items, int fieldId)
    {
        // Only field id 0 marks the list group dirty.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock, so changes made during this pass stay set for the
        // next one.
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelNotEmpty = false;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelItems = null;
        ClickCommand viewModelRefreshCommand = null;
        FriendListViewModel viewModel = this.mViewModel;
        // Stays null when the view model or its field is missing. The empty text and footer then
        // receive null.
        Boolean viewModelEmptyGet = null;
        ObservableField viewModelEmpty = null;

        if ((dirtyFlags & 0xfL) != 0)
        {
            // 0xd is bits 1, 4 and 8. A change to the empty flag alone does not rebind the
            // adapter.
            if ((dirtyFlags & 0xdL) != 0)
            {
                if (viewModel != null)
                {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // O() observes a list, unlike N() for single fields. A null list clears the slot 0
                // listener.
                updateRegistration(0, viewModelItems);
            }

            // The refresh command depends only on bits 4 and 8.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null)
            {
                // read viewModel.refreshCommand
                viewModelRefreshCommand = viewModel.getRefreshCommand();
            }

            if ((dirtyFlags & 0xeL) != 0)
            {
                if (viewModel != null)
                {
                    // read viewModel.loading
                    viewModelEmpty = viewModel.getLoading();
                }
                // Registering at slot 1 makes onChangeViewModelEmpty fire. A null field drops the
                // previous listener.
                updateRegistration(1, viewModelEmpty);

                if (viewModelEmpty != null)
                {
                    // Throws ClassCastException if the field holds anything but a Boolean.
                    viewModelEmptyGet = (Boolean) viewModelEmpty.get();
                }

                // L() is taken as the null-safe unboxing used by data binding, so a null empty
                // flag gives false and the list stays visible.
                viewModelNotEmpty = !ViewDataBinding.safeUnbox(viewModelEmptyGet);
            }
        }
        if ((dirtyFlags & 0xeL) != 0)
        {
            BindingAdapters.setVisible(this.recyclerView, viewModelNotEmpty);
            // The empty text and the footer both follow the raw Boolean, which may be null, while
            // the list uses the negated value. The list and the empty text are never shown
            // together when the flag is non-null.
            BindingAdapters.setVisible(this.emptyText, viewModelEmptyGet);
            BindingAdapters.setVisible(this.footerText, viewModelEmptyGet);
        }
        // The adapter is rebound only for a list change, a new view model or a full bind.
        if ((dirtyFlags & 0xdL) != 0)
        {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0)
        {
            // No load-next command is passed, only the pull-refresh command.
            BindingAdapters.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand, null);
        }
    }
}
