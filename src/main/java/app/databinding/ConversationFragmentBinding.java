package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.conversation.ConversationViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the list, refresh and empty-text views for the conversation list, together with its bound
 * view model.
 */
public abstract class ConversationFragmentBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView emptyText;
  /**
   * rvConversation and recyclerView are assigned the same view, so either name reaches the one
   * list.
   */
  public final RecyclerView rvConversation;

  /**
   * Set through setVariable with id 1; reading it before binding gives null.
   */
  public ConversationViewModel viewModel;

  /**
   * ConversationFragmentBindingImpl passes 1 as localFieldCount, for the observed loading field.
   */
  public ConversationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvConversation = recyclerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
}
