package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.friend.FriendListViewModel;

/**
 * Layout binding for a pull-to-refresh list. mViewModel is set through the subclass's variable
 * setter.
 */
public abstract class FragmentFriendsBinding extends ViewDataBinding

{

    /**
     * Set through setVariable with id 1, which also marks bit 4 dirty. Assigning it directly
     * schedules no rebind.
     */
    public FriendListViewModel mViewModel;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final TextView emptyText;



    public final TextView footerText;

    /**
     * Arguments come in the order list, refresh layout, empty text, footer text. i is the number
     * of observed fields.
     */
    public FragmentFriendsBinding(Object o, View view, int i, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView, TextView textView2)

    {

        super(o, view, i);


        this.recyclerView = recyclerView;

        this.refreshLayout = smartRefreshLayout;

        this.emptyText = textView;

        this.footerText = textView2;

    }
}
