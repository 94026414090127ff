/*
 * Turns a layout resource id and the inflated root view into the matching generated data-binding
 * class for this module. A static table first folds each R.layout id, including a set of extra
 * alias ids, into a small internal number from 1 to 52. The single-view getDataBinder switches on
 * that number and checks the root view's tag string before constructing the binding. getLayoutId
 * maps the other way, from a root tag back to a layout id, and convertBrIdToString names the two
 * binding variable ids. collectDependencies hands over the mappers of three library modules, so
 * their layouts are resolved by their own mappers instead of this one.
 */
package com.garrato.videochat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityAnchorInfoBindingImpl;
import app.databinding.VideocallActivityBindingImpl;
import app.databinding.DialogRatingBindingImpl;
import app.databinding.DialogGuideRechargeBindingImpl;
import app.databinding.ActivityMatchPersonBindingImpl;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.DialogAccountInfoBindingImpl;
import app.databinding.ActivityMatchingBindingImpl;
import app.databinding.ActivityLoginBindingImpl;
import app.databinding.ActivitySplashBindingImpl;
import app.databinding.ItemBlacklistBindingImpl;
import app.databinding.ItemFriendBindingImpl;
import app.databinding.ActivityBlacklistBindingImpl;
import app.databinding.ItemDiscoveryBindingImpl;
import app.databinding.DialogNicknameBindingImpl;
import app.databinding.ActivityGreetingBindingImpl;
import app.databinding.ActivityUseridLoginBindingImpl;
import app.databinding.DialogGetVipBindingImpl;
import app.databinding.ActivityRegisterOneBindingImpl;
import app.databinding.ItemIntroduceBindingImpl;
import app.databinding.ActivityOtherLoginBindingImpl;
import app.databinding.DialogFinishBindingImpl;
import app.databinding.ChatActivityBindingImpl;
import app.databinding.FragmentDiscoveryBindingImpl;
import app.databinding.ItemPhotoBindingImpl;
import app.databinding.ActivityMatchBindingImpl;
import app.databinding.ItemPriceBindingImpl;
import app.databinding.ItemPriceDialogBindingImpl;
import app.databinding.ItemPayRecordBindingImpl;
import app.databinding.ActivityAboutBindingImpl;
import app.databinding.ActivityRegisterTwoBindingImpl;
import app.databinding.ActivitySettingBindingImpl;
import app.databinding.ActivityMatchAnchorBindingImpl;
import app.databinding.DialogIntruduceBindingImpl;
import app.databinding.ActivityPayRecordBindingImpl;
import app.databinding.ConversationFragmentBindingImpl;
import app.databinding.FragmentFriendsBindingImpl;
import app.databinding.ActivityPersonDataBindingImpl;
import app.databinding.ActivityFeedbackBindingImpl;
import app.databinding.DialogMoveBlacklistBindingImpl;
import app.databinding.FragmentOncamBindingImpl;
import app.databinding.ActivityMaleMatchBindingImpl;
import app.databinding.DialogAddFriendPriceBindingImpl;
import app.databinding.FragmentMessageBindingImpl;
import app.databinding.DialogPermissionBindingImpl;
import app.databinding.ItemFavourateBindingImpl;
import app.databinding.DialogFristInOncamBindingImpl;
import app.databinding.FragmentPersonalBindingImpl;
import app.databinding.DialogRechargeBindingImpl;
import app.databinding.ActivityRobotCallBindingImpl;
import app.databinding.ActivityBalanceStoreBindingImpl;
import app.databinding.ActivityGeneralWebBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Both lookup tables are static and filled once when the class initializes, so every instance of
 * this mapper shares the same read-only data. The layout lookups answer 0 or null for anything
 * they do not know, and callers take that as "not this module's layout".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run densely from 1 to 52, in alphabetical order of the primary layout
   * names, and each one has exactly one case in the single-view getDataBinder switch. Zero is
   * never assigned, because SparseIntArray.get returns 0 for a missing key and getDataBinder uses
   * that 0 to mean "unknown layout". A new layout needs a fresh number here, a put in the static
   * block, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYANCHORINFO = 2;

  private static final int LAYOUT_ACTIVITYBALANCESTORE = 3;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYGENERALWEB = 6;

  private static final int LAYOUT_ACTIVITYGREETING = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMALEMATCH = 10;

  private static final int LAYOUT_ACTIVITYMATCH = 11;

  private static final int LAYOUT_ACTIVITYMATCHANCHOR = 12;

  private static final int LAYOUT_ACTIVITYMATCHPERSON = 13;

  private static final int LAYOUT_ACTIVITYMATCHING = 14;

  private static final int LAYOUT_ACTIVITYOTHERLOGIN = 15;

  private static final int LAYOUT_ACTIVITYPAYRECORD = 16;

  private static final int LAYOUT_ACTIVITYPERSONDATA = 17;

  private static final int LAYOUT_ACTIVITYREGISTERONE = 18;

  private static final int LAYOUT_ACTIVITYREGISTERTWO = 19;

  private static final int LAYOUT_ACTIVITYROBOTCALL = 20;

  private static final int LAYOUT_ACTIVITYSETTING = 21;

  private static final int LAYOUT_ACTIVITYSPLASH = 22;

  private static final int LAYOUT_ACTIVITYUSERIDLOGIN = 23;

  private static final int LAYOUT_CHATACTIVITY = 24;

  private static final int LAYOUT_CONVERSATIONFRAGMENT = 25;

  private static final int LAYOUT_DIALOGACCOUNTINFO = 26;

  private static final int LAYOUT_DIALOGADDFRIENDPRICE = 27;

  private static final int LAYOUT_DIALOGFINISH = 28;

  private static final int LAYOUT_DIALOGFRISTINONCAM = 29;

  private static final int LAYOUT_DIALOGGETVIP = 30;

  private static final int LAYOUT_DIALOGGUIDERECHARGE = 31;

  private static final int LAYOUT_DIALOGINTRUDUCE = 32;

  private static final int LAYOUT_DIALOGMOVEBLACKLIST = 33;

  private static final int LAYOUT_DIALOGNICKNAME = 34;

  private static final int LAYOUT_DIALOGPERMISSION = 35;

  private static final int LAYOUT_DIALOGRATING = 36;

  private static final int LAYOUT_DIALOGRECHARGE = 37;

  private static final int LAYOUT_FRAGMENTDISCOVERY = 38;

  private static final int LAYOUT_FRAGMENTFRIENDS = 39;

  private static final int LAYOUT_FRAGMENTMESSAGE = 40;

  private static final int LAYOUT_FRAGMENTONCAM = 41;

  private static final int LAYOUT_FRAGMENTPERSONAL = 42;

  private static final int LAYOUT_ITEMBLACKLIST = 43;

  private static final int LAYOUT_ITEMDISCOVERY = 44;

  private static final int LAYOUT_ITEMFAVOURATE = 45;

  private static final int LAYOUT_ITEMFRIEND = 46;

  private static final int LAYOUT_ITEMINTRODUCE = 47;

  private static final int LAYOUT_ITEMPAYRECORD = 48;

  private static final int LAYOUT_ITEMPHOTO = 49;

  private static final int LAYOUT_ITEMPRICE = 50;

  private static final int LAYOUT_ITEMPRICEDIALOG = 51;

  /**
   * Highest internal number, 52, which also matches the count of primary layouts and of the
   * entries in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIDEOCALLACTIVITY = 52;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The constructor
   * argument is only an initial capacity. The static block puts 75 entries (52 primary and 23
   * alias ids), and the array grows as needed. Being public and mutable, any later put would
   * change how getDataBinder resolves that layout id for the whole process.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Primary entries: each R.layout id maps to its own internal number, so for example
    // R.layout.activity_about resolves to 1 and R.layout.videocall_activity to 52.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_info, LAYOUT_ACTIVITYANCHORINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_store, LAYOUT_ACTIVITYBALANCESTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blacklist, LAYOUT_ACTIVITYBLACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_web, LAYOUT_ACTIVITYGENERALWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_greeting, LAYOUT_ACTIVITYGREETING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_male_match, LAYOUT_ACTIVITYMALEMATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match, LAYOUT_ACTIVITYMATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_anchor, LAYOUT_ACTIVITYMATCHANCHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_person, LAYOUT_ACTIVITYMATCHPERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matching, LAYOUT_ACTIVITYMATCHING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_login, LAYOUT_ACTIVITYOTHERLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_record, LAYOUT_ACTIVITYPAYRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_data, LAYOUT_ACTIVITYPERSONDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_one, LAYOUT_ACTIVITYREGISTERONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_two, LAYOUT_ACTIVITYREGISTERTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_robot_call, LAYOUT_ACTIVITYROBOTCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userid_login, LAYOUT_ACTIVITYUSERIDLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity, LAYOUT_CHATACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_fragment, LAYOUT_CONVERSATIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_info, LAYOUT_DIALOGACCOUNTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_friend_price, LAYOUT_DIALOGADDFRIENDPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_finish, LAYOUT_DIALOGFINISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_frist_in_oncam, LAYOUT_DIALOGFRISTINONCAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_vip, LAYOUT_DIALOGGETVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_recharge, LAYOUT_DIALOGGUIDERECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intruduce, LAYOUT_DIALOGINTRUDUCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_move_blacklist, LAYOUT_DIALOGMOVEBLACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nickname, LAYOUT_DIALOGNICKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating, LAYOUT_DIALOGRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge, LAYOUT_DIALOGRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovery, LAYOUT_FRAGMENTDISCOVERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oncam, LAYOUT_FRAGMENTONCAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blacklist, LAYOUT_ITEMBLACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discovery, LAYOUT_ITEMDISCOVERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favourate, LAYOUT_ITEMFAVOURATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend, LAYOUT_ITEMFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_introduce, LAYOUT_ITEMINTRODUCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_record, LAYOUT_ITEMPAYRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price, LAYOUT_ITEMPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_dialog, LAYOUT_ITEMPRICEDIALOG);
        // Last primary entry. After this point only alias ids are added, and they reuse numbers
        // already assigned above rather than introducing new ones.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocall_activity, LAYOUT_VIDEOCALLACTIVITY);
        // The names the screens use for these layouts (aliases in values/public_binding.xml).
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_option, LAYOUT_DIALOGACCOUNTINFO);
        // Each alias put gives a second layout id the same internal number as a primary layout. A
        // put whose key is already in the SparseIntArray replaces the earlier value, so alias ids
        // must differ from every primary id to keep both working.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stats, LAYOUT_DIALOGADDFRIENDPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_text_base, LAYOUT_DIALOGMOVEBLACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_text_base, LAYOUT_DIALOGPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_recharge_dialog, LAYOUT_DIALOGGUIDERECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abstract_message, LAYOUT_DIALOGINTRUDUCE);
        // Example of an alias: R.layout.list_loading resolves to 38, so getDataBinder builds
        // FragmentDiscoveryBindingImpl for it, but only if the view's root tag is
        // "layout/fragment_discovery_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_loading, LAYOUT_FRAGMENTDISCOVERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_base, LAYOUT_DIALOGRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_base, LAYOUT_DIALOGRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_base, LAYOUT_FRAGMENTPERSONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spread, LAYOUT_FRAGMENTONCAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_base, LAYOUT_DIALOGFRISTINONCAM);
        // R.layout.card resolves to 14, the same number as activity_matching, so a view inflated
        // from it is checked against the activity_matching tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card, LAYOUT_ACTIVITYMATCHING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.anchor_base, LAYOUT_ACTIVITYMATCHANCHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_player, LAYOUT_ACTIVITYMATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_call_base, LAYOUT_ACTIVITYROBOTCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_profile, LAYOUT_ACTIVITYREGISTERTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_base, LAYOUT_ACTIVITYUSERIDLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_base, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abstract_refresh_list, LAYOUT_ACTIVITYBLACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_base, LAYOUT_ACTIVITYBALANCESTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refresh_list_base, LAYOUT_ACTIVITYPAYRECORD);
        // R.layout.header resolves to 1, sharing the activity_about case. Worked through:
        // getDataBinder(c, v, R.layout.header) finds 1, then accepts v only if v.getTag() equals
        // "layout/activity_about_0" and returns an ActivityAboutBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header, LAYOUT_ACTIVITYABOUT);
  }

  /**
   * Resolves in three steps: layout id to internal number through the lookup table, then a
   * null-tag check, then a per-case tag comparison. It returns null for ids that are not in the
   * table, which lets the data-binding framework try other mappers. For a known id, it either
   * returns a new binding or throws. It never returns null for a known id, because every case
   * either returns or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table, such as a library layout, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table reach the tag checks. Everything else falls straight through to
    // the final return null without calling view.getTag().
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case. Because the check below throws on null, no
      // case ever compares against null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 52 has a case, and the table holds no other values, so control never
      // leaves this switch without returning or throwing.
      switch(localizedLayoutId) {
        // Internal number 1 is reached from both R.layout.activity_about and the header alias, and
        // both paths require the same root tag.
        case  LAYOUT_ACTIVITYABOUT: {
          // The string literal is on the left so that equals works for a tag of any type. A
          // non-String tag simply fails the comparison and falls to the throw below.
          if ("layout/activity_about_0".equals(tag)) {
            // Each call builds a fresh binding object from the component and the root view.
            // Nothing is cached here, so calling twice for the same view produces two separate
            // bindings.
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message includes the received tag, for example "Received: layout/item_photo_0"
          // when an item_photo root is passed with the activity_about layout id. This makes a
          // mismatched id/tag pair easy to spot.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANCHORINFO: {
          if ("layout/activity_anchor_info_0".equals(tag)) {
            return new ActivityAnchorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anchor_info is invalid. Received: " + tag);
        }
        // Reached from R.layout.activity_balance_store and from the profile_base alias.
        case  LAYOUT_ACTIVITYBALANCESTORE: {
          if ("layout/activity_balance_store_0".equals(tag)) {
            return new ActivityBalanceStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_store is invalid. Received: " + tag);
        }
        // Reached from R.layout.activity_blacklist and from the abstract_refresh_list alias.
        case  LAYOUT_ACTIVITYBLACKLIST: {
          if ("layout/activity_blacklist_0".equals(tag)) {
            return new ActivityBlacklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blacklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERALWEB: {
          if ("layout/activity_general_web_0".equals(tag)) {
            return new ActivityGeneralWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_general_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGREETING: {
          if ("layout/activity_greeting_0".equals(tag)) {
            return new ActivityGreetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_greeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALEMATCH: {
          if ("layout/activity_male_match_0".equals(tag)) {
            return new ActivityMaleMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_male_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCH: {
          if ("layout/activity_match_0".equals(tag)) {
            return new ActivityMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match is invalid. Received: " + tag);
        }
        // Reached from R.layout.activity_match_anchor and from the anchor_base alias.
        case  LAYOUT_ACTIVITYMATCHANCHOR: {
          if ("layout/activity_match_anchor_0".equals(tag)) {
            return new ActivityMatchAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHPERSON: {
          if ("layout/activity_match_person_0".equals(tag)) {
            return new ActivityMatchPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHING: {
          if ("layout/activity_matching_0".equals(tag)) {
            return new ActivityMatchingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_matching is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERLOGIN: {
          if ("layout/activity_other_login_0".equals(tag)) {
            return new ActivityOtherLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_login is invalid. Received: " + tag);
        }
        // Reached from R.layout.activity_pay_record and from the refresh_list_base alias.
        case  LAYOUT_ACTIVITYPAYRECORD: {
          if ("layout/activity_pay_record_0".equals(tag)) {
            return new ActivityPayRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONDATA: {
          if ("layout/activity_person_data_0".equals(tag)) {
            return new ActivityPersonDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERONE: {
          if ("layout/activity_register_one_0".equals(tag)) {
            return new ActivityRegisterOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERTWO: {
          if ("layout/activity_register_two_0".equals(tag)) {
            return new ActivityRegisterTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_two is invalid. Received: " + tag);
        }
        // Reached from R.layout.activity_robot_call and from the video_call_base alias.
        case  LAYOUT_ACTIVITYROBOTCALL: {
          if ("layout/activity_robot_call_0".equals(tag)) {
            return new ActivityRobotCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_robot_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERIDLOGIN: {
          if ("layout/activity_userid_login_0".equals(tag)) {
            return new ActivityUseridLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_userid_login is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACTIVITY: {
          if ("layout/chat_activity_0".equals(tag)) {
            return new ChatActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONFRAGMENT: {
          if ("layout/conversation_fragment_0".equals(tag)) {
            return new ConversationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversation_fragment is invalid. Received: " + tag);
        }
        // Reached from R.layout.dialog_account_info and from the call_option alias. In both cases
        // the root tag must be "layout/dialog_account_info_0".
        case  LAYOUT_DIALOGACCOUNTINFO: {
          if ("layout/dialog_account_info_0".equals(tag)) {
            return new DialogAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDFRIENDPRICE: {
          if ("layout/dialog_add_friend_price_0".equals(tag)) {
            return new DialogAddFriendPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_friend_price is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFINISH: {
          if ("layout/dialog_finish_0".equals(tag)) {
            return new DialogFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRISTINONCAM: {
          if ("layout/dialog_frist_in_oncam_0".equals(tag)) {
            return new DialogFristInOncamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_frist_in_oncam is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGETVIP: {
          if ("layout/dialog_get_vip_0".equals(tag)) {
            return new DialogGetVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_vip is invalid. Received: " + tag);
        }
        // Reached from both the dialog_guide_recharge id and the guide_recharge_dialog alias.
        case  LAYOUT_DIALOGGUIDERECHARGE: {
          if ("layout/dialog_guide_recharge_0".equals(tag)) {
            return new DialogGuideRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTRUDUCE: {
          if ("layout/dialog_intruduce_0".equals(tag)) {
            return new DialogIntruduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_intruduce is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOVEBLACKLIST: {
          if ("layout/dialog_move_blacklist_0".equals(tag)) {
            return new DialogMoveBlacklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_move_blacklist is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNICKNAME: {
          if ("layout/dialog_nickname_0".equals(tag)) {
            return new DialogNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATING: {
          if ("layout/dialog_rating_0".equals(tag)) {
            return new DialogRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        // Reached from R.layout.dialog_recharge and from the list_base alias.
        case  LAYOUT_DIALOGRECHARGE: {
          if ("layout/dialog_recharge_0".equals(tag)) {
            return new DialogRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERY: {
          if ("layout/fragment_discovery_0".equals(tag)) {
            return new FragmentDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDS: {
          if ("layout/fragment_friends_0".equals(tag)) {
            return new FragmentFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        // Reached from R.layout.fragment_oncam and from the spread alias.
        case  LAYOUT_FRAGMENTONCAM: {
          if ("layout/fragment_oncam_0".equals(tag)) {
            return new FragmentOncamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oncam is invalid. Received: " + tag);
        }
        // Reached from R.layout.fragment_personal and from the settings_base alias.
        case  LAYOUT_FRAGMENTPERSONAL: {
          if ("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLACKLIST: {
          if ("layout/item_blacklist_0".equals(tag)) {
            return new ItemBlacklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blacklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVERY: {
          if ("layout/item_discovery_0".equals(tag)) {
            return new ItemDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVOURATE: {
          if ("layout/item_favourate_0".equals(tag)) {
            return new ItemFavourateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favourate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIEND: {
          if ("layout/item_friend_0".equals(tag)) {
            return new ItemFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTRODUCE: {
          if ("layout/item_introduce_0".equals(tag)) {
            return new ItemIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYRECORD: {
          if ("layout/item_pay_record_0".equals(tag)) {
            return new ItemPayRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTO: {
          if ("layout/item_photo_0".equals(tag)) {
            return new ItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICE: {
          if ("layout/item_price_0".equals(tag)) {
            return new ItemPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price is invalid. Received: " + tag);
        }
        // Reached only from R.layout.item_price_dialog. No alias points at 51.
        case  LAYOUT_ITEMPRICEDIALOG: {
          if ("layout/item_price_dialog_0".equals(tag)) {
            return new ItemPriceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_dialog is invalid. Received: " + tag);
        }
        // Reached only from R.layout.videocall_activity. No alias points at 52.
        case  LAYOUT_VIDEOCALLACTIVITY: {
          if ("layout/videocall_activity_0".equals(tag)) {
            return new VideocallActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videocall_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table. The null return signals that
    // this mapper does not own the layout.
    return null;
  }

  /**
   * Multi-root variant. Empty or null input returns null before any lookup. For a known layout id,
   * it only checks that the first view carries a tag, throwing if it does not, and then returns
   * null, so this mapper never builds a binding from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below: without it, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so aliases count as known ids here too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined. Tags on any further views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether or not the layout id was known.
    return null;
  }

  /**
   * Translates a binding variable id into its name through InnerBrLookup. SparseArray.get returns
   * null for a key it does not hold, so any id other than 0 or 1 yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. It returns 0 both for a null tag and
   * for an unknown tag, so 0 is the only "not found" answer and callers never see null.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null key would also miss the HashMap, but checking it first makes the 0 answer explicit
    // without touching the map.
    if (tag == null) {
      return 0;
    }
    // Only the 52 primary tags are keys, and no alias id appears as a value. A root tagged
    // "layout/activity_about_0" therefore maps to R.layout.activity_about, even if the view was
    // inflated from the header alias layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, because unboxing a missing entry would
    // throw NullPointerException. Example: "layout/item_photo_0" gives R.layout.item_photo, and
    // "layout/unknown_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Root-view tags of this module's layouts, keyed to their R.layout ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for its 52 entries, one per primary layout and none for aliases. The tag strings here
     * must stay identical to the literals in the getDataBinder cases. Otherwise a tag could
     * resolve to a layout id whose case then rejects it.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(52);

    static {
      // Each tag is the layout name with a "layout/" prefix and "_0" suffix, matching the literal
      // its switch case compares against.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_anchor_info_0", R.layout.activity_anchor_info);
      sKeys.put("layout/activity_balance_store_0", R.layout.activity_balance_store);
      sKeys.put("layout/activity_blacklist_0", R.layout.activity_blacklist);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_general_web_0", R.layout.activity_general_web);
      sKeys.put("layout/activity_greeting_0", R.layout.activity_greeting);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_male_match_0", R.layout.activity_male_match);
      sKeys.put("layout/activity_match_0", R.layout.activity_match);
      sKeys.put("layout/activity_match_anchor_0", R.layout.activity_match_anchor);
      sKeys.put("layout/activity_match_person_0", R.layout.activity_match_person);
      sKeys.put("layout/activity_matching_0", R.layout.activity_matching);
      sKeys.put("layout/activity_other_login_0", R.layout.activity_other_login);
      sKeys.put("layout/activity_pay_record_0", R.layout.activity_pay_record);
      sKeys.put("layout/activity_person_data_0", R.layout.activity_person_data);
      sKeys.put("layout/activity_register_one_0", R.layout.activity_register_one);
      sKeys.put("layout/activity_register_two_0", R.layout.activity_register_two);
      sKeys.put("layout/activity_robot_call_0", R.layout.activity_robot_call);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_userid_login_0", R.layout.activity_userid_login);
      sKeys.put("layout/chat_activity_0", R.layout.chat_activity);
      sKeys.put("layout/conversation_fragment_0", R.layout.conversation_fragment);
      sKeys.put("layout/dialog_account_info_0", R.layout.dialog_account_info);
      sKeys.put("layout/dialog_add_friend_price_0", R.layout.dialog_add_friend_price);
      sKeys.put("layout/dialog_finish_0", R.layout.dialog_finish);
      sKeys.put("layout/dialog_frist_in_oncam_0", R.layout.dialog_frist_in_oncam);
      sKeys.put("layout/dialog_get_vip_0", R.layout.dialog_get_vip);
      sKeys.put("layout/dialog_guide_recharge_0", R.layout.dialog_guide_recharge);
      sKeys.put("layout/dialog_intruduce_0", R.layout.dialog_intruduce);
      sKeys.put("layout/dialog_move_blacklist_0", R.layout.dialog_move_blacklist);
      sKeys.put("layout/dialog_nickname_0", R.layout.dialog_nickname);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_rating_0", R.layout.dialog_rating);
      sKeys.put("layout/dialog_recharge_0", R.layout.dialog_recharge);
      sKeys.put("layout/fragment_discovery_0", R.layout.fragment_discovery);
      sKeys.put("layout/fragment_friends_0", R.layout.fragment_friends);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_oncam_0", R.layout.fragment_oncam);
      sKeys.put("layout/fragment_personal_0", R.layout.fragment_personal);
      sKeys.put("layout/item_blacklist_0", R.layout.item_blacklist);
      sKeys.put("layout/item_discovery_0", R.layout.item_discovery);
      sKeys.put("layout/item_favourate_0", R.layout.item_favourate);
      sKeys.put("layout/item_friend_0", R.layout.item_friend);
      sKeys.put("layout/item_introduce_0", R.layout.item_introduce);
      sKeys.put("layout/item_pay_record_0", R.layout.item_pay_record);
      sKeys.put("layout/item_photo_0", R.layout.item_photo);
      sKeys.put("layout/item_price_0", R.layout.item_price);
      sKeys.put("layout/item_price_dialog_0", R.layout.item_price_dialog);
      // Last entry, so the map and the internal numbering both end with videocall_activity.
      sKeys.put("layout/videocall_activity_0", R.layout.videocall_activity);
    }
  }

  /**
   * Maps binding variable ids to their names for convertBrIdToString. It is public and mutable, so
   * a put from elsewhere would change what every caller sees.
   */
  public static class InnerBrLookup {
    /**
     * Holds exactly two entries, matching the capacity given.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all", separate from any real variable name.
      sKeys.put(0, "_all");
      // Id 1 is the only named variable, so convertBrIdToString(1) returns "viewModel".
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Lists the mappers for library modules this module depends on. The data-binding framework can
   * then combine them with this mapper and consult each one for layouts and variable ids this
   * class reports as unknown.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. A fresh list of new mapper instances
    // is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper for the androidx base adapters module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the binding collection adapter library's core module.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    // Mapper for the same library's RecyclerView module, kept separate from the core one because
    // each module brings its own generated mapper.
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    // The caller receives a list it owns. Changing it does not affect later calls, since each call
    // builds a new one.
    return result;
  }
}
