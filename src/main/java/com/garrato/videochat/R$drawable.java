/*
 * Gives each drawable name in the app a fixed int ID that Android's resource calls, such as
 * Resources.getDrawable or ImageView.setImageResource, take to find that drawable at run time. The
 * class holds 475 public static final int fields and nothing else: no methods, no mutable state
 * and no required order of use. Every value has the form 0x7f08NNNN. The top byte 0x7f is the
 * package ID Android gives an app's own resources, the byte 0x08 is the same in every entry, and
 * the low 16 bits are an entry index running from 0x0007 to 0x01e1 (7 to 481), rising by exactly
 * one from each field to the next. Each value has to agree with the compiled resource table, or a
 * lookup finds the wrong drawable or none at all.
 */
package com.garrato.videochat;

/**
 * Declared final, and it has only static constants, so code reads the values as R$drawable.name
 * and never needs an instance. The dollar sign is an ordinary identifier character in Java. It is
 * also how the JVM spells the binary name of a nested class drawable inside a class R in this
 * package, so bytecode that refers to R.drawable resolves to this class. Every field is a constant
 * variable, so javac copies its value into each class that reads it. Any change to a value takes
 * effect in a caller only after that caller is compiled again.
 */
public final class R$drawable {
    /**
     * Decoding the first value shows the layout every field shares. 0x7f080007 >>> 24 is 0x7f,
     * (0x7f080007 >>> 16) & 0xff is 0x08, and 0x7f080007 & 0xffff is 0x0007, entry 7. As a signed
     * int it is 2131230727, which is positive because it is below 0x80000000. The names starting
     * with abc_ run from here through abc_vector_test and fill entries 7 to 92, which is 86
     * consecutive constants.
     */
    public static final int abc_ab_share_pack_mtrl_alpha              = 0x7f080007;
    public static final int abc_action_bar_item_background_material   = 0x7f080008;
    public static final int abc_btn_borderless_material               = 0x7f080009;
    public static final int abc_btn_check_material                    = 0x7f08000a;
    public static final int abc_btn_check_material_anim               = 0x7f08000b;
    /**
     * The suffixes _000 and _015 here, and _00001 and _00012 two lines below, are part of the
     * declared names and play no part in the numbering. These two fields are simply entries 12 and
     * 13 (0x0c and 0x0d), one apart like any two neighbours.
     */
    public static final int abc_btn_check_to_on_mtrl_000              = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015              = 0x7f08000d;
    public static final int abc_btn_colored_material                  = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape                = 0x7f08000f;
    public static final int abc_btn_radio_material                    = 0x7f080010;
    public static final int abc_btn_radio_material_anim               = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000              = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015              = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001           = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012           = 0x7f080015;
    public static final int abc_cab_background_internal_bg            = 0x7f080016;
    public static final int abc_cab_background_top_material           = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha         = 0x7f080018;
    public static final int abc_control_background_material           = 0x7f080019;
    public static final int abc_dialog_material_background            = 0x7f08001a;
    public static final int abc_edit_text_material                    = 0x7f08001b;
    public static final int abc_ic_ab_back_material                   = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp        = 0x7f08001d;
    public static final int abc_ic_clear_material                     = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha       = 0x7f08001f;
    public static final int abc_ic_go_search_api_material             = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha            = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha                = 0x7f080022;
    public static final int abc_ic_menu_overflow_material             = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha           = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha          = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha              = 0x7f080026;
    public static final int abc_ic_search_api_material                = 0x7f080027;
    public static final int abc_ic_star_black_16dp                    = 0x7f080028;
    public static final int abc_ic_star_black_36dp                    = 0x7f080029;
    public static final int abc_ic_star_black_48dp                    = 0x7f08002a;
    public static final int abc_ic_star_half_black_16dp               = 0x7f08002b;
    public static final int abc_ic_star_half_black_36dp               = 0x7f08002c;
    public static final int abc_ic_star_half_black_48dp               = 0x7f08002d;
    public static final int abc_ic_voice_search_api_material          = 0x7f08002e;
    public static final int abc_item_background_holo_dark             = 0x7f08002f;
    public static final int abc_item_background_holo_light            = 0x7f080030;
    public static final int abc_list_divider_material                 = 0x7f080031;
    public static final int abc_list_divider_mtrl_alpha               = 0x7f080032;
    public static final int abc_list_focused_holo                     = 0x7f080033;
    public static final int abc_list_longpressed_holo                 = 0x7f080034;
    public static final int abc_list_pressed_holo_dark                = 0x7f080035;
    public static final int abc_list_pressed_holo_light               = 0x7f080036;
    /**
     * The dark and light variants of each holo selector sit in adjacent entries, here 0x37 and
     * 0x38, which are 55 and 56. Code that switches between such a pair should name both constants
     * rather than add or subtract 1. The pairing rests only on these two values happening to be
     * next to each other.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
    public static final int abc_list_selector_disabled_holo_dark      = 0x7f080039;
    public static final int abc_list_selector_disabled_holo_light     = 0x7f08003a;
    public static final int abc_list_selector_holo_dark               = 0x7f08003b;
    public static final int abc_list_selector_holo_light              = 0x7f08003c;
    public static final int abc_menu_hardkey_panel_mtrl_mult          = 0x7f08003d;
    public static final int abc_popup_background_mtrl_mult            = 0x7f08003e;
    public static final int abc_ratingbar_indicator_material          = 0x7f08003f;
    public static final int abc_ratingbar_material                    = 0x7f080040;
    public static final int abc_ratingbar_small_material              = 0x7f080041;
    public static final int abc_scrubber_control_off_mtrl_alpha       = 0x7f080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000  = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005  = 0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha           = 0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha             = 0x7f080046;
    public static final int abc_seekbar_thumb_material                = 0x7f080047;
    public static final int abc_seekbar_tick_mark_material            = 0x7f080048;
    public static final int abc_seekbar_track_material                = 0x7f080049;
    public static final int abc_spinner_mtrl_am_alpha                 = 0x7f08004a;
    public static final int abc_spinner_textfield_background_material = 0x7f08004b;
    public static final int abc_switch_thumb_material                 = 0x7f08004c;
    public static final int abc_switch_track_mtrl_alpha               = 0x7f08004d;
    public static final int abc_tab_indicator_material                = 0x7f08004e;
    public static final int abc_tab_indicator_mtrl_alpha              = 0x7f08004f;
    public static final int abc_text_cursor_material                  = 0x7f080050;
    /**
     * The six text selection handle fields cover left, middle and right, each in a dark and a
     * light form, in entries 81 to 86 (0x51 to 0x56). Dark always comes just before light, so for
     * each side the light value is the dark value plus one in the numbers as they stand.
     */
    public static final int abc_text_select_handle_left_mtrl_dark     = 0x7f080051;
    public static final int abc_text_select_handle_left_mtrl_light    = 0x7f080052;
    public static final int abc_text_select_handle_middle_mtrl_dark   = 0x7f080053;
    public static final int abc_text_select_handle_middle_mtrl_light  = 0x7f080054;
    public static final int abc_text_select_handle_right_mtrl_dark    = 0x7f080055;
    public static final int abc_text_select_handle_right_mtrl_light   = 0x7f080056;
    public static final int abc_textfield_activated_mtrl_alpha        = 0x7f080057;
    public static final int abc_textfield_default_mtrl_alpha          = 0x7f080058;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_default_mtrl_alpha   = 0x7f08005a;
    public static final int abc_textfield_search_material             = 0x7f08005b;
    /**
     * abc_vector_test is the last abc_ entry, at 0x5c (92). The next field, action_audio_selector,
     * continues directly at 0x5d (93), so the prefix groups share one unbroken numbering with no
     * reserved gaps between them.
     */
    public static final int abc_vector_test                           = 0x7f08005c;
    /**
     * The four action_*_selector fields take entries 93 to 96. Their values are distinct like
     * every other pair in this class, so they can serve as separate case labels in one switch over
     * a drawable ID.
     */
    public static final int action_audio_selector                     = 0x7f08005d;
    public static final int action_face_selector                      = 0x7f08005e;
    public static final int action_more_selector                      = 0x7f08005f;
    public static final int action_textinput_selector                 = 0x7f080060;
    public static final int add_group_member                         = 0x7f080061;
    public static final int alert_bg                                  = 0x7f080062;
    public static final int anchor_chat_bg                            = 0x7f080063;
    public static final int anchor_level_bg                           = 0x7f080064;
    public static final int anchor_phone_bg                           = 0x7f080065;
    public static final int anchor_region_bg                          = 0x7f080066;
    public static final int anchor_select_bg                          = 0x7f080067;
    public static final int app_pay_choose                            = 0x7f080068;
    public static final int app_pay_deafult                           = 0x7f080069;
    public static final int app_register_one                          = 0x7f08006a;
    /**
     * arrow_down_1, arrow_right and arrow_up_1 take entries 107, 108 and 109. Their order follows
     * the names, not any direction, so stepping through these IDs by arithmetic does not walk
     * through directions in any meaningful sequence.
     */
    public static final int arrow_down_1                              = 0x7f08006b;
    public static final int arrow_right                               = 0x7f08006c;
    public static final int arrow_up_1                                = 0x7f08006d;
    public static final int audio_placeholder                         = 0x7f08006e;
    /**
     * The two avd_ fields are entries 111 and 112 (0x6f and 0x70), hide before show. Code that
     * flips between them on a toggle must pick one constant or the other explicitly, because
     * nothing in this class links them beyond their adjacent values.
     */
    public static final int avd_hide_password                         = 0x7f08006f;
    public static final int avd_show_password                         = 0x7f080070;
    /**
     * The bg_ fields from bg_anchor_tag to bg_try_again fill entries 113 to 129, which is 17
     * constants. For example, bg_mute_mic is 0x7f08007a: 0x7a is entry 122, and as a decimal int
     * it is 2131230842.
     */
    public static final int bg_anchor_tag                             = 0x7f080071;
    public static final int bg_app_avator                             = 0x7f080072;
    public static final int bg_app_birthday                           = 0x7f080073;
    public static final int bg_app_chat                               = 0x7f080074;
    public static final int bg_app_start                              = 0x7f080075;
    public static final int bg_bottom_view                            = 0x7f080076;
    public static final int bg_button_border                          = 0x7f080077;
    public static final int bg_divider                                = 0x7f080078;
    public static final int bg_handsfree                              = 0x7f080079;
    public static final int bg_mute_mic                               = 0x7f08007a;
    public static final int bg_other_start                            = 0x7f08007b;
    public static final int bg_price_head_pure                        = 0x7f08007c;
    public static final int bg_r10_white                              = 0x7f08007d;
    public static final int bg_search_divider                         = 0x7f08007e;
    public static final int bg_submit                                 = 0x7f08007f;
    public static final int bg_tips_text                              = 0x7f080080;
    public static final int bg_try_again                              = 0x7f080081;
    public static final int blue_btn_bg                               = 0x7f080082;
    public static final int bottom_action_border                      = 0x7f080083;
    public static final int bottom_pop_bg                             = 0x7f080084;
    public static final int bottom_pop_bg_alpha                       = 0x7f080085;
    public static final int bottom_tip_bg_alpha                       = 0x7f080086;
    /**
     * The four btn_checkbox fields take entries 135 to 138. Each animation name falls between the
     * static state names only because of how the names order, so the static checked and unchecked
     * states are entries 135 and 137, not neighbours.
     */
    public static final int btn_checkbox_checked_mtrl                 = 0x7f080087;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080088;
    public static final int btn_checkbox_unchecked_mtrl               = 0x7f080089;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08008a;
    /**
     * btn_left_bottom_selector, btn_left_false and btn_left_true are entries 139 to 141. The
     * matching btn_right_ trio is 146 to 148, because the four btn_radio_ fields at 142 to 145 sit
     * between them. The left and right forms of one state therefore differ by 7, not by 3.
     */
    public static final int btn_left_bottom_selector                  = 0x7f08008b;
    public static final int btn_left_false                            = 0x7f08008c;
    public static final int btn_left_true                             = 0x7f08008d;
    public static final int btn_radio_off_mtrl                        = 0x7f08008e;
    public static final int btn_radio_off_to_on_mtrl_animation        = 0x7f08008f;
    public static final int btn_radio_on_mtrl                         = 0x7f080090;
    public static final int btn_radio_on_to_off_mtrl_animation        = 0x7f080091;
    public static final int btn_right_bottom_selector                 = 0x7f080092;
    public static final int btn_right_false                           = 0x7f080093;
    public static final int btn_right_true                            = 0x7f080094;
    /**
     * buybuybuy is used here exactly as declared, with value 0x7f080095, entry 149. Only its ID is
     * fixed by this class.
     */
    public static final int buybuybuy                                 = 0x7f080095;
    public static final int call_setting_title                        = 0x7f080096;
    public static final int chat_bubble_myself                        = 0x7f080097;
    public static final int chat_c2c                                  = 0x7f080098;
    public static final int chat_group                                = 0x7f080099;
    public static final int chat_left_live_group_bg                   = 0x7f08009a;
    public static final int chat_other_bg                             = 0x7f08009b;
    public static final int chat_right_live_group_bg                  = 0x7f08009c;
    public static final int chat_time_border                          = 0x7f08009d;
    public static final int check_box_selected                        = 0x7f08009e;
    public static final int check_box_unselected                      = 0x7f08009f;
    public static final int checkbox_selector                         = 0x7f0800a0;
    public static final int checkbox_style                            = 0x7f0800a1;
    /**
     * The com_facebook_ fields run from here to com_facebook_tooltip_blue_xout and fill entries
     * 162 to 184, which is 23 constants. Within the tooltip fields the black set (177 to 180)
     * comes before the blue set (181 to 184), with background, bottomnub, topnub and xout in the
     * same order in each. So a blue field is its black counterpart plus 4.
     */
    public static final int com_facebook_auth_dialog_background       = 0x7f0800a2;
    public static final int com_facebook_auth_dialog_cancel_background = 0x7f0800a3;
    public static final int com_facebook_auth_dialog_header_background = 0x7f0800a4;
    public static final int com_facebook_button_background            = 0x7f0800a5;
    public static final int com_facebook_button_icon                  = 0x7f0800a6;
    public static final int com_facebook_button_like_background       = 0x7f0800a7;
    public static final int com_facebook_button_like_icon_selected    = 0x7f0800a8;
    public static final int com_facebook_button_send_background       = 0x7f0800a9;
    public static final int com_facebook_button_send_icon_blue        = 0x7f0800aa;
    public static final int com_facebook_button_send_icon_white       = 0x7f0800ab;
    public static final int com_facebook_close                        = 0x7f0800ac;
    public static final int com_facebook_favicon_blue                 = 0x7f0800ad;
    public static final int com_facebook_profile_picture_blank_portrait = 0x7f0800ae;
    public static final int com_facebook_profile_picture_blank_square = 0x7f0800af;
    public static final int com_facebook_send_button_icon             = 0x7f0800b0;
    public static final int com_facebook_tooltip_black_background     = 0x7f0800b1;
    public static final int com_facebook_tooltip_black_bottomnub      = 0x7f0800b2;
    public static final int com_facebook_tooltip_black_topnub         = 0x7f0800b3;
    public static final int com_facebook_tooltip_black_xout           = 0x7f0800b4;
    public static final int com_facebook_tooltip_blue_background      = 0x7f0800b5;
    public static final int com_facebook_tooltip_blue_bottomnub       = 0x7f0800b6;
    public static final int com_facebook_tooltip_blue_topnub          = 0x7f0800b7;
    public static final int com_facebook_tooltip_blue_xout            = 0x7f0800b8;
    /**
     * common_full_open_on_phone is entry 185. The 18 common_google_signin_btn_ fields that follow
     * take entries 186 to 203. They form two blocks of nine, icon first and then text, and each
     * block orders its fields dark, dark_focused, dark_normal, dark_normal_background, disabled,
     * light, light_focused, light_normal, light_normal_background. So a text field is its icon
     * counterpart plus 9.
     */
    public static final int common_full_open_on_phone                 = 0x7f0800b9;
    public static final int common_google_signin_btn_icon_dark        = 0x7f0800ba;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800bb;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800bc;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800bd;
    public static final int common_google_signin_btn_icon_disabled    = 0x7f0800be;
    public static final int common_google_signin_btn_icon_light       = 0x7f0800bf;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f0800c0;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f0800c1;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800c2;
    public static final int common_google_signin_btn_text_dark        = 0x7f0800c3;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f0800c4;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f0800c5;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800c6;
    public static final int common_google_signin_btn_text_disabled    = 0x7f0800c7;
    public static final int common_google_signin_btn_text_light       = 0x7f0800c8;
    public static final int common_google_signin_btn_text_light_focused = 0x7f0800c9;
    public static final int common_google_signin_btn_text_light_normal = 0x7f0800ca;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800cb;
    public static final int conversation_more                         = 0x7f0800cc;
    /**
     * cz_wxzbg, cz_xzbg, ddh_hsmb and ddh_xzbg take entries 205 to 208. This class fixes only
     * their IDs. Whatever they draw is set by the resource table these IDs point into.
     */
    public static final int cz_wxzbg                                  = 0x7f0800cd;
    public static final int cz_xzbg                                   = 0x7f0800ce;
    public static final int ddh_hsmb                                  = 0x7f0800cf;
    public static final int ddh_xzbg                                  = 0x7f0800d0;
    /**
     * def is entry 209 (0x7f0800d1), one below default_head at 210 and two below default_user_icon
     * at 211. Its short name does not make it a default or fallback value in any way this class
     * enforces. It is an ordinary nonzero drawable ID.
     */
    public static final int def                                       = 0x7f0800d1;
    public static final int default_head                              = 0x7f0800d2;
    public static final int default_user_icon                         = 0x7f0800d3;
    public static final int del_group_member                          = 0x7f0800d4;
    /**
     * The six design_ fields take entries 213 to 218. design_ic_visibility and
     * design_ic_visibility_off are 215 and 216, and design_password_eye follows at 217.
     */
    public static final int design_bottom_navigation_item_background  = 0x7f0800d5;
    public static final int design_fab_background                     = 0x7f0800d6;
    public static final int design_ic_visibility                      = 0x7f0800d7;
    public static final int design_ic_visibility_off                  = 0x7f0800d8;
    public static final int design_password_eye                       = 0x7f0800d9;
    public static final int design_snackbar_background                = 0x7f0800da;
    public static final int dialog_cancel_bg                          = 0x7f0800db;
    public static final int dialog_custom_bg                          = 0x7f0800dc;
    public static final int dialog_shadow                             = 0x7f0800dd;
    public static final int diamond_tip_bg                            = 0x7f0800de;
    public static final int discovery_status_bg                       = 0x7f0800df;
    public static final int discovery_turnoff_bg                      = 0x7f0800e0;
    public static final int editor_border_gray                        = 0x7f0800e1;
    public static final int eidt_cursor                               = 0x7f0800e2;
    public static final int emoji_default                             = 0x7f0800e3;
    /**
     * empty is a real drawable ID, 0x7f0800e4 (entry 228), not the absence of one. Android treats
     * resource ID 0 as no resource, for instance when 0 is given to setImageResource. Passing
     * empty instead loads whatever drawable this entry names, so the two calls are not
     * interchangeable.
     */
    public static final int empty                                     = 0x7f0800e4;
    /**
     * The exo_ fields fill entries 229 to 267, which is 39 constants in four runs: 14
     * exo_controls_ at 229 to 242, exo_edit_mode_logo at 243, 16 exo_icon_ at 244 to 259 and 8
     * exo_notification_ at 260 to 267. For example, exo_controls_play is 0x7f0800ea, and 0xea is
     * 234.
     */
    public static final int exo_controls_fastforward                  = 0x7f0800e5;
    public static final int exo_controls_fullscreen_enter             = 0x7f0800e6;
    public static final int exo_controls_fullscreen_exit              = 0x7f0800e7;
    public static final int exo_controls_next                         = 0x7f0800e8;
    public static final int exo_controls_pause                        = 0x7f0800e9;
    public static final int exo_controls_play                         = 0x7f0800ea;
    public static final int exo_controls_previous                     = 0x7f0800eb;
    public static final int exo_controls_repeat_all                   = 0x7f0800ec;
    public static final int exo_controls_repeat_off                   = 0x7f0800ed;
    public static final int exo_controls_repeat_one                   = 0x7f0800ee;
    public static final int exo_controls_rewind                       = 0x7f0800ef;
    public static final int exo_controls_shuffle_off                  = 0x7f0800f0;
    public static final int exo_controls_shuffle_on                   = 0x7f0800f1;
    public static final int exo_controls_vr                           = 0x7f0800f2;
    public static final int exo_edit_mode_logo                        = 0x7f0800f3;
    /**
     * exo_icon_ has exo_icon_circular_play and exo_icon_stop, which exo_controls_ lacks, so the
     * two runs are not parallel. exo_icon_play (250) minus exo_controls_play (234) is 16, but the
     * same offset does not hold for every name: exo_icon_fastforward is 245 against 229, an offset
     * of 16, while exo_icon_vr is 259 against 242, an offset of 17.
     */
    public static final int exo_icon_circular_play                    = 0x7f0800f4;
    public static final int exo_icon_fastforward                      = 0x7f0800f5;
    public static final int exo_icon_fullscreen_enter                 = 0x7f0800f6;
    public static final int exo_icon_fullscreen_exit                  = 0x7f0800f7;
    public static final int exo_icon_next                             = 0x7f0800f8;
    public static final int exo_icon_pause                            = 0x7f0800f9;
    public static final int exo_icon_play                             = 0x7f0800fa;
    public static final int exo_icon_previous                         = 0x7f0800fb;
    public static final int exo_icon_repeat_all                       = 0x7f0800fc;
    public static final int exo_icon_repeat_off                       = 0x7f0800fd;
    public static final int exo_icon_repeat_one                       = 0x7f0800fe;
    public static final int exo_icon_rewind                           = 0x7f0800ff;
    public static final int exo_icon_shuffle_off                      = 0x7f080100;
    public static final int exo_icon_shuffle_on                       = 0x7f080101;
    public static final int exo_icon_stop                             = 0x7f080102;
    public static final int exo_icon_vr                               = 0x7f080103;
    /**
     * The eight exo_notification_ fields cover only fastforward, next, pause, play, previous,
     * rewind, small_icon and stop, at entries 260 to 267. There is no notification form of the
     * fullscreen, repeat, shuffle or vr names above.
     */
    public static final int exo_notification_fastforward              = 0x7f080104;
    public static final int exo_notification_next                     = 0x7f080105;
    public static final int exo_notification_pause                    = 0x7f080106;
    public static final int exo_notification_play                     = 0x7f080107;
    public static final int exo_notification_previous                 = 0x7f080108;
    public static final int exo_notification_rewind                   = 0x7f080109;
    public static final int exo_notification_small_icon               = 0x7f08010a;
    public static final int exo_notification_stop                     = 0x7f08010b;
    public static final int face_delete                               = 0x7f08010c;
    public static final int feedback_add_bg                           = 0x7f08010d;
    public static final int file_icon                                 = 0x7f08010e;
    public static final int filled                                    = 0x7f08010f;
    public static final int free_second_bg                            = 0x7f080110;
    public static final int gif_tag                                   = 0x7f080111;
    /**
     * googleg_disabled_color_18 and googleg_standard_color_18 are entries 274 and 275, disabled
     * first because of name order.
     */
    public static final int googleg_disabled_color_18                 = 0x7f080112;
    public static final int googleg_standard_color_18                 = 0x7f080113;
    public static final int gray_btn_bg                               = 0x7f080114;
    public static final int group_black_list                          = 0x7f080115;
    public static final int group_common_list                         = 0x7f080116;
    public static final int group_icon                                = 0x7f080117;
    public static final int group_new_friend                          = 0x7f080118;
    /**
     * The ic_ fields run from ic_add_contact to ic_volume_dialog_length_short and fill entries 281
     * to 329, which is 49 constants. Paired states inside this run, such as ic_handsfree_disable
     * and ic_handsfree_enable at 287 and 288, or ic_mutemic_disable and ic_mutemic_enable at 311
     * and 312, are always disable first, then enable.
     */
    public static final int ic_add_contact                            = 0x7f080119;
    public static final int ic_avatar                                 = 0x7f08011a;
    public static final int ic_back                                   = 0x7f08011b;
    public static final int ic_camera                                 = 0x7f08011c;
    public static final int ic_chat_play_icon                         = 0x7f08011d;
    public static final int ic_dialing                                = 0x7f08011e;
    public static final int ic_handsfree_disable                      = 0x7f08011f;
    public static final int ic_handsfree_enable                       = 0x7f080120;
    public static final int ic_hangup                                 = 0x7f080121;
    /**
     * The four ic_input_ pairs put normal before pressed: face is 290 and 291, keyboard 292 and
     * 293, more 294 and 295, voice 296 and 297. Each pressed value is its normal value plus one,
     * and each pair starts two entries after the one before.
     */
    public static final int ic_input_face_normal                      = 0x7f080122;
    public static final int ic_input_face_pressed                     = 0x7f080123;
    public static final int ic_input_keyboard_normal                  = 0x7f080124;
    public static final int ic_input_keyboard_pressed                 = 0x7f080125;
    public static final int ic_input_more_normal                      = 0x7f080126;
    public static final int ic_input_more_pressed                     = 0x7f080127;
    public static final int ic_input_voice_normal                     = 0x7f080128;
    public static final int ic_input_voice_pressed                    = 0x7f080129;
    public static final int ic_launcher_background                    = 0x7f08012a;
    public static final int ic_launcher_foreground                    = 0x7f08012b;
    /**
     * The seven ic_more_ fields take entries 300 to 306 (0x12c to 0x132), from ic_more_audio_call
     * to ic_more_video_call. The four ic_mtrl_ fields that follow are 307 to 310.
     */
    public static final int ic_more_audio_call                        = 0x7f08012c;
    public static final int ic_more_camera                            = 0x7f08012d;
    public static final int ic_more_file                              = 0x7f08012e;
    public static final int ic_more_group_live                        = 0x7f08012f;
    public static final int ic_more_picture                           = 0x7f080130;
    public static final int ic_more_video                             = 0x7f080131;
    public static final int ic_more_video_call                        = 0x7f080132;
    public static final int ic_mtrl_checked_circle                    = 0x7f080133;
    public static final int ic_mtrl_chip_checked_black                = 0x7f080134;
    public static final int ic_mtrl_chip_checked_circle               = 0x7f080135;
    public static final int ic_mtrl_chip_close_circle                 = 0x7f080136;
    public static final int ic_mutemic_disable                        = 0x7f080137;
    public static final int ic_mutemic_enable                         = 0x7f080138;
    public static final int ic_personal_member                        = 0x7f080139;
    public static final int ic_photo                                  = 0x7f08013a;
    public static final int ic_placeholder                            = 0x7f08013b;
    public static final int ic_select_off                             = 0x7f08013c;
    public static final int ic_select_on                              = 0x7f08013d;
    public static final int ic_video_play                             = 0x7f08013e;
    /**
     * The eight ic_volume_ fields are consecutive, 0x13f to 0x146 (319 to 326). So ic_volume_1 + k
     * for k from 0 to 7 gives ic_volume_(k+1): level 5 is 319 + 4 = 323, which is 0x143,
     * ic_volume_5. That arithmetic holds only while these eight values stay adjacent. Any computed
     * level must be kept to the range 1 to 8.
     */
    public static final int ic_volume_1                               = 0x7f08013f;
    public static final int ic_volume_2                               = 0x7f080140;
    public static final int ic_volume_3                               = 0x7f080141;
    public static final int ic_volume_4                               = 0x7f080142;
    public static final int ic_volume_5                               = 0x7f080143;
    public static final int ic_volume_6                               = 0x7f080144;
    public static final int ic_volume_7                               = 0x7f080145;
    public static final int ic_volume_8                               = 0x7f080146;
    /**
     * ic_volume_dialog_bg is 0x147 (327), directly after ic_volume_8. Computing ic_volume_1 + 8
     * for a ninth level would land on this background instead of a volume level, so a level index
     * must never reach 9.
     */
    public static final int ic_volume_dialog_bg                       = 0x7f080147;
    public static final int ic_volume_dialog_cancel                   = 0x7f080148;
    public static final int ic_volume_dialog_length_short             = 0x7f080149;
    /**
     * icon_audio is entry 330 (0x14a) and icon_selector is 331. The prefix icon_ orders after
     * every ic_ name, so these come after the whole ic_ run.
     */
    public static final int icon_audio                                = 0x7f08014a;
    public static final int icon_selector                             = 0x7f08014b;
    public static final int image_back                                = 0x7f08014c;
    public static final int image_placeholder                         = 0x7f08014d;
    /**
     * indicator_point_nomal and indicator_point_select are 334 and 335. The names are used exactly
     * as declared, and any reference must match them character for character.
     */
    public static final int indicator_point_nomal                     = 0x7f08014e;
    public static final int indicator_point_select                    = 0x7f08014f;
    public static final int introduce_dialog_go                       = 0x7f080150;
    public static final int item_select_bg                            = 0x7f080151;
    public static final int kprogresshud_spinner                      = 0x7f080152;
    public static final int launcher_bg                               = 0x7f080153;
    public static final int live_bg                                   = 0x7f080154;
    public static final int live_create_room_btn                      = 0x7f080155;
    public static final int live_ic_group_live                        = 0x7f080156;
    public static final int loading_progressbar                       = 0x7f080157;
    /**
     * The three male_match_ fields take entries 344 to 346. The seven material_ fields that follow
     * take 347 to 353, from the calendar icon to the up arrow.
     */
    public static final int male_match_avatar                         = 0x7f080158;
    public static final int male_match_bg                             = 0x7f080159;
    public static final int male_match_wave                           = 0x7f08015a;
    public static final int material_ic_calendar_black_24dp           = 0x7f08015b;
    public static final int material_ic_clear_black_24dp              = 0x7f08015c;
    public static final int material_ic_edit_black_24dp               = 0x7f08015d;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08015e;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08015f;
    public static final int material_ic_menu_arrow_down_black_24dp     = 0x7f080160;
    public static final int material_ic_menu_arrow_up_black_24dp       = 0x7f080161;
    public static final int message_send_border                       = 0x7f080162;
    public static final int message_send_fail                         = 0x7f080163;
    /**
     * The nine messenger_ fields take entries 356 to 364. The bubbles are ordered large_blue,
     * large_white, small_blue, small_white, and the buttons after them. msg_editor_border sits at
     * 365, between this run and mtrl_.
     */
    public static final int messenger_bubble_large_blue               = 0x7f080164;
    public static final int messenger_bubble_large_white              = 0x7f080165;
    public static final int messenger_bubble_small_blue               = 0x7f080166;
    public static final int messenger_bubble_small_white              = 0x7f080167;
    public static final int messenger_button_blue_bg_round            = 0x7f080168;
    public static final int messenger_button_blue_bg_selector         = 0x7f080169;
    public static final int messenger_button_send_round_shadow        = 0x7f08016a;
    public static final int messenger_button_white_bg_round           = 0x7f08016b;
    public static final int messenger_button_white_bg_selector        = 0x7f08016c;
    public static final int msg_editor_border                         = 0x7f08016d;
    /**
     * The nine mtrl_ fields take entries 366 to 374 (0x16e to 0x176). mtrl_popupmenu_background
     * and its _dark form are 372 and 373.
     */
    public static final int mtrl_dialog_background                    = 0x7f08016e;
    public static final int mtrl_dropdown_arrow                       = 0x7f08016f;
    public static final int mtrl_ic_arrow_drop_down                   = 0x7f080170;
    public static final int mtrl_ic_arrow_drop_up                     = 0x7f080171;
    public static final int mtrl_ic_cancel                            = 0x7f080172;
    public static final int mtrl_ic_error                             = 0x7f080173;
    public static final int mtrl_popupmenu_background                 = 0x7f080174;
    public static final int mtrl_popupmenu_background_dark            = 0x7f080175;
    public static final int mtrl_tabs_default_indicator               = 0x7f080176;
    public static final int my_cursor                                 = 0x7f080177;
    public static final int my_rect_1                                 = 0x7f080178;
    public static final int navigation_empty_icon                     = 0x7f080179;
    /**
     * The eleven notification_ fields take entries 378 to 388. notify_panel_notification_icon_bg
     * follows at 389, so code that checks ranges by prefix must not assume the notification_ run
     * ends where the notif letters do.
     */
    public static final int notification_action_background            = 0x7f08017a;
    public static final int notification_bg                           = 0x7f08017b;
    public static final int notification_bg_low                       = 0x7f08017c;
    public static final int notification_bg_low_normal                = 0x7f08017d;
    public static final int notification_bg_low_pressed               = 0x7f08017e;
    public static final int notification_bg_normal                    = 0x7f08017f;
    public static final int notification_bg_normal_pressed            = 0x7f080180;
    public static final int notification_icon_background              = 0x7f080181;
    public static final int notification_template_icon_bg             = 0x7f080182;
    public static final int notification_template_icon_low_bg         = 0x7f080183;
    public static final int notification_tile_bg                      = 0x7f080184;
    public static final int notify_panel_notification_icon_bg         = 0x7f080185;
    public static final int num_oval                                  = 0x7f080186;
    public static final int online_status                             = 0x7f080187;
    public static final int orange_oval                               = 0x7f080188;
    /**
     * p_seekbar_thumb_normal and p_seekbar_thumb_pressed are 393 and 394. The underscore after p
     * orders before the letters that follow p in page_, so these come ahead of page_selected and
     * page_unselected at 395 and 396.
     */
    public static final int p_seekbar_thumb_normal                    = 0x7f080189;
    public static final int p_seekbar_thumb_pressed                   = 0x7f08018a;
    public static final int page_selected                             = 0x7f08018b;
    public static final int page_unselected                           = 0x7f08018c;
    /**
     * The four pay_ fields take entries 397 to 400, and pd_ppcg_bj follows at 401 (0x191).
     * pay_bt_bg and pay_bt_bg_press are adjacent at 397 and 398.
     */
    public static final int pay_bt_bg                                 = 0x7f08018d;
    public static final int pay_bt_bg_press                           = 0x7f08018e;
    public static final int pay_checkbox_style                        = 0x7f08018f;
    public static final int pay_item_selector                         = 0x7f080190;
    public static final int pd_ppcg_bj                                = 0x7f080191;
    public static final int persona_copy_bg                           = 0x7f080192;
    public static final int personal_age_bg                           = 0x7f080193;
    public static final int personal_avator_bg                        = 0x7f080194;
    public static final int personal_country_bg                       = 0x7f080195;
    public static final int personal_setting_bg                       = 0x7f080196;
    public static final int photo_add_bg                              = 0x7f080197;
    public static final int photo_bg                                  = 0x7f080198;
    public static final int photo_default                             = 0x7f080199;
    /**
     * The six picture_ fields take entries 410 to 415 (0x19a to 0x19f), from picture_audio to
     * picture_sb_thumb. play_voice_message follows at 416.
     */
    public static final int picture_audio                             = 0x7f08019a;
    public static final int picture_back                              = 0x7f08019b;
    public static final int picture_btn_music_shape                   = 0x7f08019c;
    public static final int picture_checkbox_selector                 = 0x7f08019d;
    public static final int picture_layer_progress                    = 0x7f08019e;
    public static final int picture_sb_thumb                          = 0x7f08019f;
    public static final int play_voice_message                        = 0x7f0801a0;
    public static final int popu_dialog_bg                            = 0x7f0801a1;
    public static final int popup_menu_bg                             = 0x7f0801a2;
    public static final int popup_menu_top_bg                         = 0x7f0801a3;
    public static final int pp_seekbar_progress                       = 0x7f0801a4;
    public static final int pp_skip_bg                                = 0x7f0801a5;
    public static final int recording_volume                          = 0x7f0801a6;
    public static final int register_title_bg                         = 0x7f0801a7;
    public static final int robot_waiting_bg                          = 0x7f0801a8;
    /**
     * sel is entry 425 (0x1a9). selector_1 and selector_2 are 426 and 427, and the four other
     * named selector_ fields are 428 to 431.
     */
    public static final int sel                                       = 0x7f0801a9;
    public static final int selector_1                                = 0x7f0801aa;
    public static final int selector_2                                = 0x7f0801ab;
    public static final int selector_face_text                        = 0x7f0801ac;
    public static final int selector_navigation                       = 0x7f0801ad;
    public static final int selector_pickerview_btn                   = 0x7f0801ae;
    public static final int selector_pop_dialog                       = 0x7f0801af;
    /**
     * The four selector_tab_ fields are consecutive at 432 to 435. So selector_tab_1 + i for i
     * from 0 to 3 gives the tab at position i + 1: the third tab is 432 + 2 = 434, which is 0x1b2.
     * This holds only for indexes 0 to 3. At i = 4 the sum is 436, which is send_msg.
     */
    public static final int selector_tab_1                            = 0x7f0801b0;
    public static final int selector_tab_2                            = 0x7f0801b1;
    public static final int selector_tab_3                            = 0x7f0801b2;
    public static final int selector_tab_4                            = 0x7f0801b3;
    public static final int send_msg                                  = 0x7f0801b4;
    /**
     * shap_r10_fafafa (437) comes before the shape_ fields because an underscore orders before the
     * letter e. The shape_ run continues from shape_cursor at 438 to shape_side_bar_bg at 444.
     */
    public static final int shap_r10_fafafa                           = 0x7f0801b5;
    public static final int shape_cursor                              = 0x7f0801b6;
    public static final int shape_line_end                            = 0x7f0801b7;
    public static final int shape_line_start                          = 0x7f0801b8;
    public static final int shape_r10_f5f5f5                          = 0x7f0801b9;
    public static final int shape_r11_ffdf7c                          = 0x7f0801ba;
    public static final int shape_round_20                            = 0x7f0801bb;
    public static final int shape_side_bar_bg                         = 0x7f0801bc;
    /**
     * The thumb fields (445 to 447) and the track fields (448 to 450) each go plain, blue, gray in
     * that order. So each track value is its thumb value plus 3: for example, switch_thumb_blue
     * 446 + 3 = 449, which is switch_track_blue.
     */
    public static final int switch_thumb                              = 0x7f0801bd;
    public static final int switch_thumb_blue                         = 0x7f0801be;
    public static final int switch_thumb_gray                         = 0x7f0801bf;
    public static final int switch_track                              = 0x7f0801c0;
    public static final int switch_track_blue                         = 0x7f0801c1;
    public static final int switch_track_gray                         = 0x7f0801c2;
    public static final int test_custom_background                    = 0x7f0801c3;
    public static final int text_border                               = 0x7f0801c4;
    public static final int title_bar_back                            = 0x7f0801c5;
    public static final int tooltip_frame_dark                        = 0x7f0801c6;
    public static final int tooltip_frame_light                       = 0x7f0801c7;
    public static final int top_close                                 = 0x7f0801c8;
    public static final int trans_bg                                  = 0x7f0801c9;
    /**
     * The thirteen ucrop_ fields take entries 458 to 470 (0x1ca to 0x1d6). ucrop_vector_loader and
     * ucrop_vector_loader_animated are the last two, at 469 and 470.
     */
    public static final int ucrop_ic_angle                            = 0x7f0801ca;
    public static final int ucrop_ic_crop                             = 0x7f0801cb;
    public static final int ucrop_ic_cross                            = 0x7f0801cc;
    public static final int ucrop_ic_delete_photo                     = 0x7f0801cd;
    public static final int ucrop_ic_done                             = 0x7f0801ce;
    public static final int ucrop_ic_reset                            = 0x7f0801cf;
    public static final int ucrop_ic_rotate                           = 0x7f0801d0;
    public static final int ucrop_ic_scale                            = 0x7f0801d1;
    public static final int ucrop_oval_true                           = 0x7f0801d2;
    public static final int ucrop_shadow_upside                       = 0x7f0801d3;
    public static final int ucrop_transparent_selector                = 0x7f0801d4;
    public static final int ucrop_vector_loader                       = 0x7f0801d5;
    public static final int ucrop_vector_loader_animated              = 0x7f0801d6;
    public static final int ui_dialog_black_light_bg                  = 0x7f0801d7;
    public static final int unread_message_count_bg                   = 0x7f0801d8;
    public static final int username_border                           = 0x7f0801d9;
    public static final int video_icon                                = 0x7f0801da;
    public static final int video_seekbar_style                       = 0x7f0801db;
    public static final int view_original_image_border                = 0x7f0801dc;
    public static final int voice_btn_selector                        = 0x7f0801dd;
    /**
     * The three voice_msg_playing_ fields are consecutive at 478, 479 and 480. So
     * voice_msg_playing_1 + (n % 3) walks through them in order, and n % 3 keeps the offset in the
     * range 0 to 2, below wait_background at 481.
     */
    public static final int voice_msg_playing_1                       = 0x7f0801de;
    public static final int voice_msg_playing_2                       = 0x7f0801df;
    public static final int voice_msg_playing_3                       = 0x7f0801e0;
    /**
     * wait_background is the highest entry here, 0x7f0801e1 (481, or 2131231201 as an int), which
     * gives 475 fields over entries 7 to 481. The entry index has only 16 bits. Any value past
     * 0x7f08ffff would change the 0x08 type byte and would no longer belong to the same group as
     * the values in this class.
     */
    public static final int wait_background                           = 0x7f0801e1;
}
