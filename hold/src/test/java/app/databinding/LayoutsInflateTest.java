package app.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrato.videochat.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {
  /** Every layout DataBinderMapperImpl maps, with the binding class it must produce. */
  private static final Object[][] LAYOUTS = {
      {R.layout.activity_about, ProfileBinding.class},
      {R.layout.activity_anchor_info, AnchorInfoBinding.class},
      {R.layout.activity_balance_store, WalletBinding.class},
      {R.layout.activity_blacklist, ContentBindingImpl.class},
      {R.layout.activity_feedback, SearchBindingImpl.class},
      {R.layout.activity_general_web, WebPageBinding.class},
      {R.layout.activity_greeting, EditProfileBinding.class},
      {R.layout.activity_login, CheckboxRowBinding.class},
      {R.layout.activity_main, BottomNavBinding.class},
      {R.layout.activity_male_match, SpreadItemBinding.class},
      {R.layout.activity_match, MatchPlayerBindingImpl.class},
      {R.layout.activity_match_anchor, ProfileScrollBinding.class},
      {R.layout.activity_match_person, AvatarCardBindingImpl.class},
      {R.layout.activity_matching, CardItemBinding.class},
      {R.layout.activity_other_login, ItemSelectBinding.class},
      {R.layout.activity_pay_record, RefreshListBinding.class},
      {R.layout.activity_person_data, SearchBinding.class},
      {R.layout.activity_register_one, InputBindingImpl.class},
      {R.layout.activity_register_two, ProfileBindingImpl.class},
      {R.layout.activity_robot_call, VideoCallBinding.class},
      {R.layout.activity_setting, ProfileHeaderBinding.class},
      {R.layout.activity_splash, ConstraintItemBinding.class},
      {R.layout.activity_userid_login, FeedbackFormBinding.class},
      {R.layout.chat_activity, ItemWrapperBinding.class},
      {R.layout.conversation_fragment, RefreshListBindingImpl.class},
      {R.layout.dialog_account_info, CallOptionBindingImpl.class},
      {R.layout.dialog_add_friend_price, StatsItemBinding.class},
      {R.layout.dialog_finish, ItemTextBinding.class},
      {R.layout.dialog_frist_in_oncam, TwoTextItemBinding.class},
      {R.layout.dialog_get_vip, GradientTextItemBinding.class},
      {R.layout.dialog_guide_recharge, AvatarBindingImpl.class},
      {R.layout.dialog_intruduce, RecyclerLayoutBinding.class},
      {R.layout.dialog_move_blacklist, SimpleTextBinding.class},
      {R.layout.dialog_nickname, EditFormBinding.class},
      {R.layout.dialog_permission, TextPairBinding.class},
      {R.layout.dialog_rating, AnchorRatingItemBinding.class},
      {R.layout.dialog_recharge, UserWalletBinding.class},
      {R.layout.fragment_discovery, ListLoadingBindingImpl.class},
      {R.layout.fragment_friends, RefreshListBindingImpl2.class},
      {R.layout.fragment_message, TabPagerItemBinding.class},
      {R.layout.fragment_oncam, SpreadBinding2.class},
      {R.layout.fragment_personal, UserProfileBinding.class},
      {R.layout.item_blacklist, ContactItemBinding.class},
      {R.layout.item_discovery, DiscoveryItemBindingImpl.class},
      {R.layout.item_favourate, TitleRowBinding.class},
      {R.layout.item_friend, ContactItemBinding2.class},
      {R.layout.item_introduce, IntroduceItemBinding.class},
      {R.layout.item_pay_record, PayRecordItemBinding.class},
      {R.layout.item_photo, LockedPhotoItemBinding.class},
      {R.layout.item_price, PayItemBinding.class},
      {R.layout.item_price_dialog, PayItemBinding2.class},
      {R.layout.videocall_activity, AnchorItemBinding.class},
  };

  @Test
  public void everyMappedLayoutInflatesIntoItsBinding() {
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    List<String> failures = new ArrayList<>();
    for (Object[] row : LAYOUTS) {
      int layoutId = (Integer) row[0];
      Class<?> bindingClass = (Class<?>) row[1];
      String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId);
      try {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        if (!bindingClass.isInstance(binding)) {
          failures.add(name + ": got " + (binding == null ? "null" : binding.getClass().getName()));
          continue;
        }
        binding.executePendingBindings();
        if (DataBindingUtil.getBinding(binding.getRoot()) != binding) {
          failures.add(name + ": root not tagged with its binding");
        }
      } catch (Throwable t) {
        failures.add(name + ": " + t);
      }
    }
    assertTrue(String.join("\n", failures), failures.isEmpty());
  }
}
