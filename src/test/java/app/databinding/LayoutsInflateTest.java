package app.databinding;

import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pay.record.PayRecordItem;
import app.pay.record.PayRecordViewModel;

import com.garrato.videochat.BR;
import com.garrato.videochat.R;
import com.garrato.videochat.bean.PayRecordBean;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mvvm.binding.command.ClickCommand;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Checks that every data-bound layout inflates into its generated binding, that each of the
 * screens' other layout names gives the same binding class, and that the pay record list binds its
 * rows and its refresh command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {
  /** Every layout DataBinderMapperImpl maps, with the binding class it must produce. */
  private static final Object[][] LAYOUTS = {
      {R.layout.activity_about, ActivityAboutBindingImpl.class},
      {R.layout.activity_anchor_info, ActivityAnchorInfoBindingImpl.class},
      {R.layout.activity_balance_store, ActivityBalanceStoreBindingImpl.class},
      {R.layout.activity_blacklist, ActivityBlacklistBindingImpl.class},
      {R.layout.activity_feedback, ActivityFeedbackBindingImpl.class},
      {R.layout.activity_general_web, ActivityGeneralWebBindingImpl.class},
      {R.layout.activity_greeting, ActivityGreetingBindingImpl.class},
      {R.layout.activity_login, ActivityLoginBindingImpl.class},
      {R.layout.activity_main, ActivityMainBindingImpl.class},
      {R.layout.activity_male_match, ActivityMaleMatchBindingImpl.class},
      {R.layout.activity_match, ActivityMatchBindingImpl.class},
      {R.layout.activity_match_anchor, ActivityMatchAnchorBindingImpl.class},
      {R.layout.activity_match_person, ActivityMatchPersonBindingImpl.class},
      {R.layout.activity_matching, ActivityMatchingBindingImpl.class},
      {R.layout.activity_other_login, ActivityOtherLoginBindingImpl.class},
      {R.layout.activity_pay_record, ActivityPayRecordBindingImpl.class},
      {R.layout.activity_person_data, ActivityPersonDataBindingImpl.class},
      {R.layout.activity_register_one, ActivityRegisterOneBindingImpl.class},
      {R.layout.activity_register_two, ActivityRegisterTwoBindingImpl.class},
      {R.layout.activity_robot_call, ActivityRobotCallBindingImpl.class},
      {R.layout.activity_setting, ActivitySettingBindingImpl.class},
      {R.layout.activity_splash, ActivitySplashBindingImpl.class},
      {R.layout.activity_userid_login, ActivityUseridLoginBindingImpl.class},
      {R.layout.chat_activity, ChatActivityBindingImpl.class},
      {R.layout.conversation_fragment, ConversationFragmentBindingImpl.class},
      {R.layout.dialog_account_info, DialogAccountInfoBindingImpl.class},
      {R.layout.dialog_add_friend_price, DialogAddFriendPriceBindingImpl.class},
      {R.layout.dialog_finish, DialogFinishBindingImpl.class},
      {R.layout.dialog_frist_in_oncam, DialogFristInOncamBindingImpl.class},
      {R.layout.dialog_get_vip, DialogGetVipBindingImpl.class},
      {R.layout.dialog_guide_recharge, DialogGuideRechargeBindingImpl.class},
      {R.layout.dialog_intruduce, DialogIntruduceBindingImpl.class},
      {R.layout.dialog_move_blacklist, DialogMoveBlacklistBindingImpl.class},
      {R.layout.dialog_nickname, DialogNicknameBindingImpl.class},
      {R.layout.dialog_permission, DialogPermissionBindingImpl.class},
      {R.layout.dialog_rating, DialogRatingBindingImpl.class},
      {R.layout.dialog_recharge, DialogRechargeBindingImpl.class},
      {R.layout.fragment_discovery, FragmentDiscoveryBindingImpl.class},
      {R.layout.fragment_friends, FragmentFriendsBindingImpl.class},
      {R.layout.fragment_message, FragmentMessageBindingImpl.class},
      {R.layout.fragment_oncam, FragmentOncamBindingImpl.class},
      {R.layout.fragment_personal, FragmentPersonalBindingImpl.class},
      {R.layout.item_blacklist, ItemBlacklistBindingImpl.class},
      {R.layout.item_discovery, ItemDiscoveryBindingImpl.class},
      {R.layout.item_favourate, ItemFavourateBindingImpl.class},
      {R.layout.item_friend, ItemFriendBindingImpl.class},
      {R.layout.item_introduce, ItemIntroduceBindingImpl.class},
      {R.layout.item_pay_record, ItemPayRecordBindingImpl.class},
      {R.layout.item_photo, ItemPhotoBindingImpl.class},
      {R.layout.item_price, ItemPriceBindingImpl.class},
      {R.layout.item_price_dialog, ItemPriceDialogBindingImpl.class},
      {R.layout.videocall_activity, VideocallActivityBindingImpl.class},
  };

  @Test
  public void everyMappedLayoutInflatesIntoItsBinding() {
    // The application context has no theme, so layouts that use theme attributes would fail to
    // inflate without AppTheme.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    // Failures are collected rather than asserted one by one, so a single run reports every broken
    // layout.
    List<String> failures = new ArrayList<>();
    for (Object[] row : LAYOUTS) {
      int layoutId = (Integer) row[0];
      Class<?> bindingClass = (Class<?>) row[1];
      String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId);
      try {
        // With no parent, the root's layout params are not applied. That is enough to check the
        // binding class.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        // isInstance is false for null too, and the message tells a null binding apart from a
        // wrong class.
        if (!bindingClass.isInstance(binding)) {
          failures.add(name + ": got " + (binding == null ? "null" : binding.getClass().getName()));
          continue;
        }
        // Runs the binding expressions with every variable unset, so an expression that throws on
        // null shows up here.
        binding.executePendingBindings();
        // getBinding must return this same binding for the root, or code that looks the binding up
        // from a view gets another object or null.
        if (DataBindingUtil.getBinding(binding.getRoot()) != binding) {
          failures.add(name + ": root not tagged with its binding");
        }
      } catch (Throwable t) {
        failures.add(name + ": " + t);
      }
    }
    assertTrue(String.join("\n", failures), failures.isEmpty());
  }

  /** The names the screens give their layouts, each with the mapped layout it stands for. */
  private static final int[][] ALIASES = {
      {R.layout.call_option, R.layout.dialog_account_info},
      {R.layout.stats, R.layout.dialog_add_friend_price},
      {R.layout.simple_text_base, R.layout.dialog_move_blacklist},
      {R.layout.two_text_base, R.layout.dialog_permission},
      {R.layout.guide_recharge_dialog, R.layout.dialog_guide_recharge},
      {R.layout.abstract_message, R.layout.dialog_intruduce},
      {R.layout.list_loading, R.layout.fragment_discovery},
      {R.layout.list_base, R.layout.dialog_recharge},
      {R.layout.rating_base, R.layout.dialog_rating},
      {R.layout.settings_base, R.layout.fragment_personal},
      {R.layout.spread, R.layout.fragment_oncam},
      {R.layout.title_base, R.layout.dialog_frist_in_oncam},
      {R.layout.card, R.layout.activity_matching},
      {R.layout.anchor_base, R.layout.activity_match_anchor},
      {R.layout.match_player, R.layout.activity_match},
      {R.layout.video_call_base, R.layout.activity_robot_call},
      {R.layout.simple_profile, R.layout.activity_register_two},
      {R.layout.form_base, R.layout.activity_userid_login},
      {R.layout.card_base, R.layout.activity_setting},
      {R.layout.abstract_refresh_list, R.layout.activity_blacklist},
      {R.layout.profile_base, R.layout.activity_balance_store},
      {R.layout.refresh_list_base, R.layout.activity_pay_record},
      {R.layout.header, R.layout.activity_about},
  };

  @Test
  public void everyScreenLayoutNameInflatesIntoTheBindingOfItsLayout() {
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    for (int[] alias : ALIASES) {
      // Only the binding classes are compared, not the inflated views.
      ViewDataBinding byAlias = DataBindingUtil.inflate(inflater, alias[0], null, false);
      ViewDataBinding byLayout = DataBindingUtil.inflate(inflater, alias[1], null, false);
      assertEquals(byLayout.getClass(), byAlias.getClass());
    }
  }

  @Test
  public void payRecordListShowsTwoItemsAndRunsItsRefreshCommand() {
    Application app = RuntimeEnvironment.getApplication();
    LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
    PayRecordViewModel viewModel = new PayRecordViewModel(app);
    int[] refreshes = {0};
    // The counter is in an array so the lambda can change it.
    viewModel.refreshCommand = new ClickCommand<Object>(() -> refreshes[0]++);
    for (String type : new String[] {"Recharge", "Video call"}) {
      PayRecordBean bean = new PayRecordBean();
      bean.setType_txt(type);
      bean.setValue_change(30);
      bean.setCdatetime("2024-05-01 10:00");
      viewModel.records.add(new PayRecordItem(viewModel, bean));
    }
    // autoRefresh needs a refresh header. The creator is static and read when a layout is built,
    // so it is set before inflating, and it stays set for later tests in the same process.
    SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
    // The list is put in an activity's content view so it is attached to a window, which it needs
    // to lay out and to run the refresh.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout parent = new FrameLayout(inflater.getContext());
    activity.setContentView(parent);
    ActivityPayRecordBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.activity_pay_record, parent, true);
    binding.setVariable(BR.viewModel, viewModel);
    binding.executePendingBindings();
    // A RecyclerView adds no children until it is measured and laid out. 480 by 800 px gives room
    // for both rows.
    parent.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    parent.layout(0, 0, 480, 800);

    // Exactly 2 means each record makes one row.
    assertEquals(2, binding.listView.getChildCount());
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < binding.listView.getChildCount(); i++) {
      collectTexts(binding.listView.getChildAt(i), texts);
    }
    assertTrue(texts.toString(), texts.contains("Recharge") && texts.contains("Video call"));

    // The refresh starts from posted and delayed main-looper tasks, so the looper is advanced 2 s
    // before counting. One call is expected.
    binding.smartRefreshLayout.autoRefresh();
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    assertEquals(1, refreshes[0]);
  }

  /**
   * Walks the view tree depth first and keeps only TextView text, which includes subclasses such
   * as Button.
   */
  private static void collectTexts(View view, List<String> out) {
    if (view instanceof TextView) {
      out.add(((TextView) view).getText().toString());
    } else if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collectTexts(group.getChildAt(i), out);
      }
    }
  }
}
