/*
 * Maps string resource names to the integer IDs that Android's resource APIs accept, so callers
 * can write a name such as app_name instead of a raw number. Every member is a public static final
 * int, so callers read them as constants and never create an instance. All values share the prefix
 * 0x7f11 and differ only in their low 16 bits, which run from 0x0000 to 0x023b across the 572
 * fields in declaration order. Code hands one of these values to a Context or Resources lookup
 * such as getString, which finds the entry in the app's resource table and returns its text for
 * the current configuration.
 */
package com.garrato.videochat;

/**
 * Holds nothing but unchanging static constants, so no state is shared, no call order applies and
 * no locking is needed to read a field. A reference such as R$string.accept is checked against
 * this class when the calling code is compiled, so removing or renaming a field turns each use of
 * it into a compile error rather than a runtime failure.
 */
public final class R$string {
    /**
     * Worked decoding of the first ID: 0x7f110000 splits into package byte 0x7f, type byte 0x11
     * and entry index 0x0000. In decimal that is 127 × 16,777,216 + 17 × 65,536 = 2,131,820,544,
     * which is the number a debugger or log line shows for it. The top bit is clear, so each value
     * here is a positive int.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    /**
     * Indices climb by exactly one per field with no gaps, so the nth field carries index n − 1.
     * This second field therefore has index 1, or 2,131,820,545 in decimal. No two fields share a
     * value, so any of them can serve as distinct switch labels or map keys.
     */
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;
    public static final int abc_prepend_shortcut_label = 0x7f110011;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    /**
     * about_app_name is the 28th field, so its index is 27, which is 0x1b. Adding that to the
     * shared base 0x7f110000 gives the value here. The same sum works in reverse: to match a raw
     * ID from a stack trace to a field, subtract 2,131,820,544 and count that many fields down
     * from the top, starting at zero.
     */
    public static final int about_app_name = 0x7f11001b;
    public static final int about_copyright = 0x7f11001c;
    public static final int about_title = 0x7f11001d;
    public static final int about_version_name = 0x7f11001e;
    public static final int accept = 0x7f11001f;
    public static final int accepted = 0x7f110020;
    public static final int account_info = 0x7f110021;
    public static final int action_settings = 0x7f110022;
    public static final int active = 0x7f110023;
    public static final int add_friend = 0x7f110024;
    public static final int add_group_member = 0x7f110025;
    public static final int add_him_her_to_your_friend_list_and_start_chatting = 0x7f110026;
    public static final int addfriend_success = 0x7f110027;
    public static final int allwo_all = 0x7f110028;
    public static final int anchor_favourate = 0x7f110029;
    public static final int anchor_info_album = 0x7f11002a;
    public static final int anchor_info_call = 0x7f11002b;
    public static final int anchor_score = 0x7f11002c;
    public static final int app_about_agreement = 0x7f11002d;
    public static final int app_agreement = 0x7f11002e;
    public static final int app_exit = 0x7f11002f;
    public static final int app_login = 0x7f110030;
    /**
     * Worked reverse lookup: 2,131,820,593 minus the base 2,131,820,544 leaves 49, which is 0x31
     * and lands on app_name. Passing this int to TextView.setText(int) resolves it to the stored
     * text. Converting it first with String.valueOf and calling setText(CharSequence) would show
     * the ten digits instead.
     */
    public static final int app_name = 0x7f110031;
    public static final int app_next = 0x7f110032;
    public static final int app_other_login = 0x7f110033;
    public static final int app_register_start = 0x7f110034;
    public static final int app_start = 0x7f110035;
    public static final int app_visit_login = 0x7f110036;
    public static final int appbar_scrolling_view_behavior = 0x7f110037;
    public static final int at_all = 0x7f110038;
    public static final int audio_call = 0x7f110039;
    public static final int balance_contact = 0x7f11003a;
    public static final int balance_my_diamonds = 0x7f11003b;
    public static final int balance_title = 0x7f11003c;
    public static final int balance_transactions = 0x7f11003d;
    public static final int binding_facebook = 0x7f11003e;
    public static final int binding_google = 0x7f11003f;
    public static final int binding_id_edit = 0x7f110040;
    public static final int binding_id_password = 0x7f110041;
    public static final int binding_id_title = 0x7f110042;
    public static final int binding_sign = 0x7f110043;
    public static final int birthday_not_empty = 0x7f110044;
    public static final int black_list = 0x7f110045;
    public static final int blacklist = 0x7f110046;
    public static final int blacklist_title = 0x7f110047;
    public static final int bottom_sheet_behavior = 0x7f110048;
    public static final int busy = 0x7f110049;
    public static final int busy_1 = 0x7f11004a;
    public static final int busy_2 = 0x7f11004b;
    public static final int buy_gold = 0x7f11004c;
    /**
     * The call_ entries take the consecutive indices 0x4d through 0x51. Because each field is a
     * constant expression, a switch over a resource ID can use these fields directly as case
     * labels. The compiler still rejects the switch if two labels carry the same number, so the
     * distinct values above are what let such a switch build.
     */
    public static final int call_accept = 0x7f11004d;
    public static final int call_cancel = 0x7f11004e;
    public static final int call_canceled = 0x7f11004f;
    public static final int call_reject = 0x7f110050;
    public static final int call_timeout = 0x7f110051;
    public static final int camera = 0x7f110052;
    public static final int cancel = 0x7f110053;
    public static final int cb_tip = 0x7f110054;
    /**
     * Where a stored string holds format placeholders, the arguments go through getString(int,
     * Object...), which fills them using String.format rules. The one-argument getString(int)
     * returns the pattern as stored, with its placeholders left unfilled.
     */
    public static final int character_counter_content_description = 0x7f110055;
    public static final int character_counter_overflowed_content_description = 0x7f110056;
    public static final int character_counter_pattern = 0x7f110057;
    public static final int charge_successfully = 0x7f110058;
    public static final int chat_to_top = 0x7f110059;
    public static final int chip_text = 0x7f11005a;
    public static final int choose_album = 0x7f11005b;
    public static final int clear_text_end_icon_content_description = 0x7f11005c;
    /**
     * Only equality is meaningful between these IDs. The com_ entries sit together from 0x5d to
     * 0x74 because of their position in the list, not because of what they hold. Code must not
     * test whether an ID falls inside a numeric range to decide what kind of string it is.
     */
    public static final int com_crashlytics_android_build_id = 0x7f11005d;
    public static final int com_facebook_device_auth_instructions = 0x7f11005e;
    public static final int com_facebook_image_download_unknown_error = 0x7f11005f;
    public static final int com_facebook_internet_permission_error_message = 0x7f110060;
    public static final int com_facebook_internet_permission_error_title = 0x7f110061;
    public static final int com_facebook_like_button_liked = 0x7f110062;
    public static final int com_facebook_like_button_not_liked = 0x7f110063;
    public static final int com_facebook_loading = 0x7f110064;
    public static final int com_facebook_loginview_cancel_action = 0x7f110065;
    public static final int com_facebook_loginview_log_in_button = 0x7f110066;
    public static final int com_facebook_loginview_log_in_button_continue = 0x7f110067;
    public static final int com_facebook_loginview_log_in_button_long = 0x7f110068;
    public static final int com_facebook_loginview_log_out_action = 0x7f110069;
    public static final int com_facebook_loginview_log_out_button = 0x7f11006a;
    public static final int com_facebook_loginview_logged_in_as = 0x7f11006b;
    public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f11006c;
    public static final int com_facebook_send_button_text = 0x7f11006d;
    public static final int com_facebook_share_button_text = 0x7f11006e;
    public static final int com_facebook_smart_device_instructions = 0x7f11006f;
    public static final int com_facebook_smart_device_instructions_or = 0x7f110070;
    public static final int com_facebook_smart_login_confirmation_cancel = 0x7f110071;
    public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f110072;
    public static final int com_facebook_smart_login_confirmation_title = 0x7f110073;
    public static final int com_facebook_tooltip_default = 0x7f110074;
    /**
     * Each field is a constant variable under the Java rules, so its number is copied into every
     * class that reads it when that class is compiled. If these numbers change, classes built
     * earlier keep the old numbers until they are rebuilt. Their lookups then return a different
     * string or throw Resources.NotFoundException.
     */
    public static final int common_google_play_services_enable_button = 0x7f110075;
    public static final int common_google_play_services_enable_text = 0x7f110076;
    public static final int common_google_play_services_enable_title = 0x7f110077;
    public static final int common_google_play_services_install_button = 0x7f110078;
    public static final int common_google_play_services_install_text = 0x7f110079;
    public static final int common_google_play_services_install_title = 0x7f11007a;
    public static final int common_google_play_services_notification_channel_name = 0x7f11007b;
    public static final int common_google_play_services_notification_ticker = 0x7f11007c;
    public static final int common_google_play_services_unknown_issue = 0x7f11007d;
    public static final int common_google_play_services_unsupported_text = 0x7f11007e;
    public static final int common_google_play_services_update_button = 0x7f11007f;
    public static final int common_google_play_services_update_text = 0x7f110080;
    public static final int common_google_play_services_update_title = 0x7f110081;
    public static final int common_google_play_services_updating_text = 0x7f110082;
    public static final int common_google_play_services_wear_update_text = 0x7f110083;
    public static final int common_open_on_phone = 0x7f110084;
    public static final int common_signin_button_text = 0x7f110085;
    public static final int common_signin_button_text_long = 0x7f110086;
    public static final int contact_count = 0x7f110087;
    public static final int contact_title = 0x7f110088;
    public static final int continue_call = 0x7f110089;
    public static final int continue_match = 0x7f11008a;
    public static final int conversation_title = 0x7f11008b;
    public static final int copy = 0x7f11008c;
    public static final int create_group = 0x7f11008d;
    public static final int custom_message = 0x7f11008e;
    /**
     * Each date_ unit has a long entry and a _short entry placed next to each other, for example
     * date_day at 0x8f (143) and date_day_short at 0x90 (144). Nothing in the numbering promises
     * that pairing. Code must name each field it wants rather than add one to a long-form ID.
     */
    public static final int date_day = 0x7f11008f;
    public static final int date_day_short = 0x7f110090;
    public static final int date_hour = 0x7f110091;
    public static final int date_hour_short = 0x7f110092;
    public static final int date_minute = 0x7f110093;
    public static final int date_minute_short = 0x7f110094;
    public static final int date_month = 0x7f110095;
    public static final int date_month_short = 0x7f110096;
    public static final int date_second = 0x7f110097;
    public static final int date_second_short = 0x7f110098;
    public static final int date_tommorow = 0x7f110099;
    public static final int date_year = 0x7f11009a;
    public static final int date_year_short = 0x7f11009b;
    public static final int date_yesterday = 0x7f11009c;
    public static final int default_notification_channel_id = 0x7f11009d;
    public static final int default_web_client_id = 0x7f11009e;
    public static final int dialing = 0x7f11009f;
    public static final int diamond_price = 0x7f1100a0;
    public static final int diamond_tip = 0x7f1100a1;
    public static final int discover_camera_permissions = 0x7f1100a2;
    public static final int discover_fast_match = 0x7f1100a3;
    public static final int discover_live = 0x7f1100a4;
    public static final int discover_not_allow = 0x7f1100a5;
    public static final int discover_popular = 0x7f1100a6;
    public static final int discover_turn_off = 0x7f1100a7;
    public static final int discovery_no_more = 0x7f1100a8;
    public static final int dissolve = 0x7f1100a9;
    public static final int downloaded = 0x7f1100aa;
    public static final int downloading = 0x7f1100ab;
    public static final int end_call_time = 0x7f1100ac;
    public static final int error_icon_content_description = 0x7f1100ad;
    public static final int error_try_again = 0x7f1100ae;
    public static final int exit_group = 0x7f1100af;
    /**
     * The exo_ entries span forty indices, 0xb0 through 0xd7. A lookup never returns null for an
     * ID it cannot resolve: getString throws Resources.NotFoundException. Any caller that takes
     * IDs from outside this class must be ready to catch that exception.
     */
    public static final int exo_controls_fastforward_description = 0x7f1100b0;
    public static final int exo_controls_fullscreen_description = 0x7f1100b1;
    public static final int exo_controls_hide = 0x7f1100b2;
    public static final int exo_controls_next_description = 0x7f1100b3;
    public static final int exo_controls_pause_description = 0x7f1100b4;
    public static final int exo_controls_play_description = 0x7f1100b5;
    public static final int exo_controls_previous_description = 0x7f1100b6;
    public static final int exo_controls_repeat_all_description = 0x7f1100b7;
    public static final int exo_controls_repeat_off_description = 0x7f1100b8;
    public static final int exo_controls_repeat_one_description = 0x7f1100b9;
    public static final int exo_controls_rewind_description = 0x7f1100ba;
    public static final int exo_controls_show = 0x7f1100bb;
    public static final int exo_controls_shuffle_off_description = 0x7f1100bc;
    public static final int exo_controls_shuffle_on_description = 0x7f1100bd;
    public static final int exo_controls_stop_description = 0x7f1100be;
    public static final int exo_controls_vr_description = 0x7f1100bf;
    public static final int exo_download_completed = 0x7f1100c0;
    public static final int exo_download_description = 0x7f1100c1;
    public static final int exo_download_downloading = 0x7f1100c2;
    public static final int exo_download_failed = 0x7f1100c3;
    public static final int exo_download_notification_channel_name = 0x7f1100c4;
    public static final int exo_download_removing = 0x7f1100c5;
    public static final int exo_item_list = 0x7f1100c6;
    public static final int exo_track_bitrate = 0x7f1100c7;
    public static final int exo_track_mono = 0x7f1100c8;
    public static final int exo_track_resolution = 0x7f1100c9;
    public static final int exo_track_role_alternate = 0x7f1100ca;
    public static final int exo_track_role_closed_captions = 0x7f1100cb;
    public static final int exo_track_role_commentary = 0x7f1100cc;
    public static final int exo_track_role_supplementary = 0x7f1100cd;
    public static final int exo_track_selection_auto = 0x7f1100ce;
    public static final int exo_track_selection_none = 0x7f1100cf;
    public static final int exo_track_selection_title_audio = 0x7f1100d0;
    public static final int exo_track_selection_title_text = 0x7f1100d1;
    public static final int exo_track_selection_title_video = 0x7f1100d2;
    public static final int exo_track_stereo = 0x7f1100d3;
    public static final int exo_track_surround = 0x7f1100d4;
    public static final int exo_track_surround_5_point_1 = 0x7f1100d5;
    public static final int exo_track_surround_7_point_1 = 0x7f1100d6;
    public static final int exo_track_unknown = 0x7f1100d7;
    public static final int exposed_dropdown_menu_content_description = 0x7f1100d8;
    public static final int extra_phone = 0x7f1100d9;
    public static final int extra_video = 0x7f1100da;
    public static final int extra_voice = 0x7f1100db;
    public static final int fab_transformation_scrim_behavior = 0x7f1100dc;
    public static final int fab_transformation_sheet_behavior = 0x7f1100dd;
    public static final int facebook_app_id = 0x7f1100de;
    public static final int fail_to_buy = 0x7f1100df;
    public static final int fast_match_desc = 0x7f1100e0;
    public static final int fb_login_protocol_scheme = 0x7f1100e1;
    public static final int fcm_fallback_notification_channel_label = 0x7f1100e2;
    public static final int feedback_edit_contact = 0x7f1100e3;
    public static final int feedback_edit_content = 0x7f1100e4;
    public static final int feedback_email = 0x7f1100e5;
    public static final int feedback_not_contact = 0x7f1100e6;
    public static final int feedback_not_content = 0x7f1100e7;
    public static final int feedback_submit = 0x7f1100e8;
    public static final int feedback_success = 0x7f1100e9;
    public static final int fgh_mask_bottom = 0x7f1100ea;
    public static final int fgh_mask_top_pull = 0x7f1100eb;
    public static final int fgh_mask_top_release = 0x7f1100ec;
    public static final int fgh_text_game_over = 0x7f1100ed;
    public static final int fgh_text_loading = 0x7f1100ee;
    public static final int fgh_text_loading_failed = 0x7f1100ef;
    public static final int fgh_text_loading_finish = 0x7f1100f0;
    public static final int file = 0x7f1100f1;
    public static final int finish_tip = 0x7f1100f2;
    public static final int firebase_database_url = 0x7f1100f3;
    public static final int flip_camera = 0x7f1100f4;
    public static final int free_img_count = 0x7f1100f5;
    public static final int free_second = 0x7f1100f6;
    public static final int free_video_desc = 0x7f1100f7;
    public static final int free_video_end = 0x7f1100f8;
    public static final int friends = 0x7f1100f9;
    public static final int gcm_defaultSenderId = 0x7f1100fa;
    public static final int get_success = 0x7f1100fb;
    public static final int get_vip = 0x7f1100fc;
    public static final int gif_tag = 0x7f1100fd;
    public static final int google_api_key = 0x7f1100fe;
    public static final int google_app_id = 0x7f1100ff;
    public static final int google_crash_reporting_api_key = 0x7f110100;
    public static final int google_storage_bucket = 0x7f110101;
    public static final int greeting_edit_content = 0x7f110102;
    public static final int greeting_edit_rule = 0x7f110103;
    public static final int greeting_edit_text = 0x7f110104;
    public static final int greeting_not_intro = 0x7f110105;
    public static final int greeting_not_photo = 0x7f110106;
    public static final int greeting_title = 0x7f110107;
    public static final int group = 0x7f110108;
    public static final int group_apply_click_handle = 0x7f110109;
    public static final int group_apply_members = 0x7f11010a;
    public static final int group_apply_tips = 0x7f11010b;
    public static final int group_detail = 0x7f11010c;
    public static final int group_icon = 0x7f11010d;
    public static final int group_id = 0x7f11010e;
    public static final int group_join_type = 0x7f11010f;
    public static final int group_members = 0x7f110110;
    public static final int group_name = 0x7f110111;
    public static final int group_notice = 0x7f110112;
    public static final int group_remove_member = 0x7f110113;
    public static final int group_type = 0x7f110114;
    public static final int h5_privacy_policy = 0x7f110115;
    public static final int h5_user_agreement = 0x7f110116;
    public static final int has_read = 0x7f110117;
    public static final int hello_world = 0x7f110118;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f110119;
    public static final int icon_content_description = 0x7f11011a;
    public static final int in_group_nick_name = 0x7f11011b;
    public static final int int2str = 0x7f11011c;
    public static final int intToString = 0x7f11011d;
    public static final int intToStringPrice = 0x7f11011e;
    public static final int introduce_boys = 0x7f11011f;
    public static final int introduce_call = 0x7f110120;
    public static final int introduce_girls = 0x7f110121;
    public static final int it_is_busy = 0x7f110122;
    public static final int item_view_role_description = 0x7f110123;
    public static final int join_group_type = 0x7f110124;
    public static final int later = 0x7f110125;
    public static final int line_busy = 0x7f110126;
    public static final int live_group_live = 0x7f110127;
    public static final int live_group_live_end = 0x7f110128;
    public static final int live_group_live_streaming = 0x7f110129;
    public static final int live_group_user_live = 0x7f11012a;
    /**
     * Resources.getIdentifier with name "loading", type "string" and the app's package returns
     * this same number at run time. It returns 0 when there is no such entry. Zero never matches a
     * field here, because every value is at least 2,131,820,544, so a zero result can be checked
     * for directly.
     */
    public static final int loading = 0x7f11012b;
    public static final int login_error = 0x7f11012c;
    public static final int logining = 0x7f11012d;
    public static final int main_discover = 0x7f11012e;
    public static final int main_me = 0x7f11012f;
    public static final int main_message = 0x7f110130;
    public static final int main_oncam = 0x7f110131;
    public static final int male_match = 0x7f110132;
    public static final int match_times = 0x7f110133;
    public static final int match_waiting = 0x7f110134;
    public static final int material_slider_range_end = 0x7f110135;
    public static final int material_slider_range_start = 0x7f110136;
    public static final int member_benefits = 0x7f110137;
    public static final int message = 0x7f110138;
    public static final int message_is_sent = 0x7f110139;
    public static final int messenger_send_button_text = 0x7f11013a;
    public static final int mic = 0x7f11013b;
    public static final int modify_group_name = 0x7f11013c;
    public static final int modify_group_name_success = 0x7f11013d;
    public static final int modify_group_notice = 0x7f11013e;
    public static final int modify_group_notice_success = 0x7f11013f;
    public static final int modify_nick_name_in_goup = 0x7f110140;
    public static final int modify_nickname_success = 0x7f110141;
    public static final int move_blacklist_desc = 0x7f110142;
    public static final int move_to_blacklist = 0x7f110143;
    /**
     * The mtrl_ entries take 35 indices, 0x144 through 0x166. The text a lookup returns depends on
     * the locale and other configuration in force at the moment of the call. Text copied into a
     * field once will not follow a later configuration change until it is looked up again.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f110144;
    public static final int mtrl_chip_close_icon_content_description = 0x7f110145;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f110146;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110147;
    public static final int mtrl_picker_a11y_next_month = 0x7f110148;
    public static final int mtrl_picker_a11y_prev_month = 0x7f110149;
    public static final int mtrl_picker_announce_current_selection = 0x7f11014a;
    public static final int mtrl_picker_cancel = 0x7f11014b;
    public static final int mtrl_picker_confirm = 0x7f11014c;
    public static final int mtrl_picker_date_header_selected = 0x7f11014d;
    public static final int mtrl_picker_date_header_title = 0x7f11014e;
    public static final int mtrl_picker_date_header_unselected = 0x7f11014f;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f110150;
    public static final int mtrl_picker_invalid_format = 0x7f110151;
    public static final int mtrl_picker_invalid_format_example = 0x7f110152;
    public static final int mtrl_picker_invalid_format_use = 0x7f110153;
    public static final int mtrl_picker_invalid_range = 0x7f110154;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f110155;
    public static final int mtrl_picker_out_of_range = 0x7f110156;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f110157;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f110158;
    public static final int mtrl_picker_range_header_selected = 0x7f110159;
    public static final int mtrl_picker_range_header_title = 0x7f11015a;
    public static final int mtrl_picker_range_header_unselected = 0x7f11015b;
    public static final int mtrl_picker_save = 0x7f11015c;
    public static final int mtrl_picker_text_input_date_hint = 0x7f11015d;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f11015e;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f11015f;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f110160;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f110161;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f110162;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f110163;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f110164;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f110165;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f110166;
    public static final int my_balance_i = 0x7f110167;
    public static final int name_not_empty = 0x7f110168;
    public static final int new_friend = 0x7f110169;
    public static final int no_answer = 0x7f11016a;
    public static final int no_blacklist = 0x7f11016b;
    public static final int no_count = 0x7f11016c;
    public static final int no_friend = 0x7f11016d;
    /**
     * Toast.makeText has an overload that takes a Context, an int resource ID and a duration, so a
     * field like this can be passed in without calling getString first. The overload that takes a
     * CharSequence needs the text already resolved.
     */
    public static final int no_internet_connection = 0x7f11016e;
    public static final int no_message = 0x7f11016f;
    public static final int no_record = 0x7f110170;
    public static final int no_vip = 0x7f110171;
    public static final int offline = 0x7f110172;
    public static final int oncam_call_her = 0x7f110173;
    public static final int oncam_continue = 0x7f110174;
    public static final int oncam_desc = 0x7f110175;
    public static final int oncam_face = 0x7f110176;
    public static final int oncam_rule = 0x7f110177;
    public static final int oncam_say_hello = 0x7f110178;
    public static final int oncam_skip = 0x7f110179;
    public static final int oncam_start = 0x7f11017a;
    public static final int oncam_waiting = 0x7f11017b;
    public static final int online = 0x7f11017c;
    public static final int password_toggle_content_description = 0x7f11017d;
    public static final int path_password_eye = 0x7f11017e;
    public static final int path_password_eye_mask_strike_through = 0x7f11017f;
    public static final int path_password_eye_mask_visible = 0x7f110180;
    public static final int path_password_strike_through = 0x7f110181;
    public static final int pay_success = 0x7f110182;
    public static final int pay_wait = 0x7f110183;
    public static final int peach_vip_n_day_rights = 0x7f110184;
    public static final int peech_content1 = 0x7f110185;
    public static final int peech_content2 = 0x7f110186;
    public static final int peech_content3 = 0x7f110187;
    public static final int peech_content4 = 0x7f110188;
    public static final int peech_content5 = 0x7f110189;
    public static final int peech_desc1 = 0x7f11018a;
    public static final int peech_desc2 = 0x7f11018b;
    public static final int peech_desc3 = 0x7f11018c;
    public static final int peech_desc4 = 0x7f11018d;
    public static final int peech_desc5 = 0x7f11018e;
    public static final int peech_noble = 0x7f11018f;
    public static final int peech_title = 0x7f110190;
    /**
     * getString and getText take the same ID but return different things: getText keeps any
     * styling spans in the stored text, while getString returns plain characters. Pick the lookup
     * by whether formatting must survive.
     */
    public static final int permission_denied = 0x7f110191;
    public static final int person_account_info = 0x7f110192;
    public static final int person_balance = 0x7f110193;
    public static final int person_earning = 0x7f110194;
    public static final int person_edit_add_intro = 0x7f110195;
    public static final int person_edit_age = 0x7f110196;
    public static final int person_edit_avatar = 0x7f110197;
    public static final int person_edit_country = 0x7f110198;
    public static final int person_edit_female = 0x7f110199;
    public static final int person_edit_gender = 0x7f11019a;
    public static final int person_edit_intro = 0x7f11019b;
    public static final int person_edit_male = 0x7f11019c;
    public static final int person_edit_nickname = 0x7f11019d;
    public static final int person_edit_not_modify = 0x7f11019e;
    public static final int person_edit_photo = 0x7f11019f;
    public static final int person_edit_save = 0x7f1101a0;
    public static final int person_edit_text = 0x7f1101a1;
    public static final int person_edit_title = 0x7f1101a2;
    public static final int person_feedback = 0x7f1101a3;
    public static final int person_greeting_words = 0x7f1101a4;
    public static final int person_setting = 0x7f1101a5;
    public static final int photo = 0x7f1101a6;
    public static final int photo_dialog = 0x7f1101a7;
    public static final int pic = 0x7f1101a8;
    public static final int pickerview_cancel = 0x7f1101a9;
    public static final int pickerview_day = 0x7f1101aa;
    public static final int pickerview_hours = 0x7f1101ab;
    public static final int pickerview_minutes = 0x7f1101ac;
    public static final int pickerview_month = 0x7f1101ad;
    public static final int pickerview_seconds = 0x7f1101ae;
    public static final int pickerview_submit = 0x7f1101af;
    public static final int pickerview_year = 0x7f1101b0;
    /**
     * The picture_ entries span 36 indices, 0x1b1 through 0x1d4. Joining a field into a string, as
     * in "" + R$string.picture_all_audio, gives the digits 2131820977, not the text. The ID must
     * pass through a resource lookup before it is shown.
     */
    public static final int picture_all_audio = 0x7f1101b1;
    public static final int picture_audio = 0x7f1101b2;
    public static final int picture_audio_empty = 0x7f1101b3;
    public static final int picture_audio_error = 0x7f1101b4;
    public static final int picture_camera = 0x7f1101b5;
    public static final int picture_camera_roll = 0x7f1101b6;
    public static final int picture_cancel = 0x7f1101b7;
    public static final int picture_completed = 0x7f1101b8;
    public static final int picture_confirm = 0x7f1101b9;
    public static final int picture_done_front_num = 0x7f1101ba;
    public static final int picture_empty = 0x7f1101bb;
    public static final int picture_empty_audio_title = 0x7f1101bc;
    public static final int picture_empty_title = 0x7f1101bd;
    public static final int picture_error = 0x7f1101be;
    public static final int picture_jurisdiction = 0x7f1101bf;
    public static final int picture_long_chart = 0x7f1101c0;
    public static final int picture_message_max_num = 0x7f1101c1;
    public static final int picture_message_video_max_num = 0x7f1101c2;
    public static final int picture_min_img_num = 0x7f1101c3;
    public static final int picture_min_video_num = 0x7f1101c4;
    public static final int picture_pause_audio = 0x7f1101c5;
    public static final int picture_photograph = 0x7f1101c6;
    public static final int picture_play_audio = 0x7f1101c7;
    public static final int picture_please_select = 0x7f1101c8;
    public static final int picture_preview = 0x7f1101c9;
    public static final int picture_prompt = 0x7f1101ca;
    public static final int picture_prompt_content = 0x7f1101cb;
    public static final int picture_quit_audio = 0x7f1101cc;
    public static final int picture_record_video = 0x7f1101cd;
    public static final int picture_rule = 0x7f1101ce;
    public static final int picture_save_error = 0x7f1101cf;
    public static final int picture_save_success = 0x7f1101d0;
    public static final int picture_stop_audio = 0x7f1101d1;
    public static final int picture_take_picture = 0x7f1101d2;
    public static final int picture_tape = 0x7f1101d3;
    public static final int picture_video_error = 0x7f1101d4;
    /**
     * Every field here shares type byte 0x11, so any of them suits getString. An int taken from a
     * different resource type carries a different type byte. Passing such an int to getString
     * fails with Resources.NotFoundException rather than returning text.
     */
    public static final int please_retry = 0x7f1101d5;
    public static final int please_waiting = 0x7f1101d6;
    public static final int profile_add_wording = 0x7f1101d7;
    public static final int profile_black = 0x7f1101d8;
    public static final int profile_chat = 0x7f1101d9;
    public static final int profile_del = 0x7f1101da;
    public static final int profile_detail = 0x7f1101db;
    public static final int profile_id = 0x7f1101dc;
    public static final int profile_remark = 0x7f1101dd;
    public static final int profile_remark_edit = 0x7f1101de;
    public static final int project_id = 0x7f1101df;
    public static final int recharge = 0x7f1101e0;
    public static final int recharge_for_more_video = 0x7f1101e1;
    public static final int recharge_success = 0x7f1101e2;
    public static final int recharge_vip = 0x7f1101e3;
    public static final int refuse = 0x7f1101e4;
    public static final int refused = 0x7f1101e5;
    public static final int register_avatar = 0x7f1101e6;
    public static final int register_birthday = 0x7f1101e7;
    /**
     * A raw ID means something only alongside the resource table it indexes. Code that persists a
     * screen's text choice, in preferences or across processes, can store the field name and
     * resolve it later with getIdentifier. That avoids keeping the bare number beyond the lifetime
     * of this table.
     */
    public static final int register_birthday_edit = 0x7f1101e8;
    public static final int register_confimation = 0x7f1101e9;
    public static final int register_enter = 0x7f1101ea;
    public static final int register_name = 0x7f1101eb;
    public static final int register_not_18 = 0x7f1101ec;
    public static final int register_not_confirmation = 0x7f1101ed;
    public static final int register_sex = 0x7f1101ee;
    public static final int register_two_sex = 0x7f1101ef;
    public static final int register_upload_avatar = 0x7f1101f0;
    public static final int reject = 0x7f1101f1;
    public static final int remove_group_member = 0x7f1101f2;
    public static final int remove_to_blacklist = 0x7f1101f3;
    public static final int report = 0x7f1101f4;
    public static final int report_title = 0x7f1101f5;
    public static final int retry_again = 0x7f1101f6;
    public static final int robot_waiting = 0x7f1101f7;
    public static final int search_call_hint = 0x7f1101f8;
    public static final int search_menu_title = 0x7f1101f9;
    public static final int send = 0x7f1101fa;
    public static final int send_call = 0x7f1101fb;
    public static final int sended = 0x7f1101fc;
    public static final int sending = 0x7f1101fd;
    public static final int setting_about_me = 0x7f1101fe;
    public static final int setting_agreement = 0x7f1101ff;
    public static final int setting_blacklist = 0x7f110200;
    public static final int setting_logout = 0x7f110201;
    public static final int setting_logout_ask = 0x7f110202;
    public static final int setting_logout_cancel = 0x7f110203;
    public static final int setting_logout_ok = 0x7f110204;
    public static final int setting_title = 0x7f110205;
    public static final int setting_version = 0x7f110206;
    public static final int soulmate = 0x7f110207;
    /**
     * The srl_ header and footer entries cover the same states at unrelated offsets:
     * srl_footer_failed is 0x20a and srl_header_failed is 0x211. A table mapping each state to its
     * text must list the header and footer IDs by name, because no fixed distance separates them.
     */
    public static final int srl_component_falsify = 0x7f110208;
    public static final int srl_content_empty = 0x7f110209;
    public static final int srl_footer_failed = 0x7f11020a;
    public static final int srl_footer_finish = 0x7f11020b;
    public static final int srl_footer_loading = 0x7f11020c;
    public static final int srl_footer_nothing = 0x7f11020d;
    public static final int srl_footer_pulling = 0x7f11020e;
    public static final int srl_footer_refreshing = 0x7f11020f;
    public static final int srl_footer_release = 0x7f110210;
    public static final int srl_header_failed = 0x7f110211;
    public static final int srl_header_finish = 0x7f110212;
    public static final int srl_header_loading = 0x7f110213;
    public static final int srl_header_pulling = 0x7f110214;
    public static final int srl_header_refreshing = 0x7f110215;
    public static final int srl_header_release = 0x7f110216;
    public static final int srl_header_secondary = 0x7f110217;
    public static final int srl_header_update = 0x7f110218;
    public static final int start_to_live = 0x7f110219;
    public static final int status_bar_notification_info_overflow = 0x7f11021a;
    public static final int storage = 0x7f11021b;
    public static final int submit = 0x7f11021c;
    public static final int sure = 0x7f11021d;
    public static final int take_off_call = 0x7f11021e;
    public static final int think_again = 0x7f11021f;
    public static final int to_make_friends = 0x7f110220;
    public static final int today_reward = 0x7f110221;
    public static final int top_up_now = 0x7f110222;
    public static final int typing = 0x7f110223;
    /**
     * The type byte leaves 16 bits for the entry index, which is room for 65,536 entries. This
     * table uses 572 of them, with ucrop_ entries at 0x224 through 0x228 and the highest index
     * 0x23b still far below that ceiling.
     */
    public static final int ucrop_error_input_data_is_absent = 0x7f110224;
    public static final int ucrop_label_edit_photo = 0x7f110225;
    public static final int ucrop_label_original = 0x7f110226;
    public static final int ucrop_menu_crop = 0x7f110227;
    public static final int ucrop_mutate_exception_hint = 0x7f110228;
    public static final int ui_at_all = 0x7f110229;
    public static final int ui_at_all_me = 0x7f11022a;
    public static final int ui_at_me = 0x7f11022b;
    public static final int un_download = 0x7f11022c;
    public static final int unknown_command = 0x7f11022d;
    public static final int unlock_success = 0x7f11022e;
    public static final int unread = 0x7f11022f;
    public static final int upload_desc = 0x7f110230;
    public static final int upload_success = 0x7f110231;
    public static final int uploading = 0x7f110232;
    public static final int value_n = 0x7f110233;
    public static final int video = 0x7f110234;
    public static final int video_call = 0x7f110235;
    public static final int view_original_image = 0x7f110236;
    public static final int vip_expire_at = 0x7f110237;
    public static final int vip_unlock = 0x7f110238;
    public static final int warning_confirm = 0x7f110239;
    public static final int warning_sex = 0x7f11023a;
    /**
     * As the last field, warning_title holds the highest index, 0x23b, which is 571. That matches
     * 572 fields counted from zero, or 2,131,821,115 in decimal. Any added field needs a number
     * not already used here, or a switch using both as labels stops compiling with a duplicate
     * case label.
     */
    public static final int warning_title = 0x7f11023b;
}
