/*
 * Defines a closed table of named int constants and nothing else: no method runs, no state
 * changes, and no instance can be made, so a caller simply reads a field by name and gets a fixed
 * number. Every value has 0x7f07 in its upper 16 bits, and the lower 16 bits rise by exactly one
 * per field, from 0x0016 at the top to 0x020a at the bottom. That rise follows the order of the
 * field names sorted character by character, where an underscore sorts below lowercase letters,
 * digits sort below letters, and a name that is a prefix of another comes first. Because each
 * field is a static final int set by a constant expression, the Java compiler copies the number
 * into every class that reads it, so a changed value reaches other classes only after they are
 * recompiled. No two fields share a value, so any of them can serve together as case labels in one
 * switch.
 */
package com.obsavo.vitesse;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated from outside; callers reach its fields statically by qualified name, and reading
 * them needs no setup and no call order.
 */
public final class R$drawable {
  /**
   * Lowest value in the table: upper half 0x7f07, lower half 0x0016, which is 2,131,165,206 in
   * decimal, the form it takes when printed as a plain int. Every later field equals this value
   * plus its distance from here, so the field N places below, counting this one as zero, holds
   * 0x7f070016 + N; for example abc_vector_test, 85 places down, holds 0x7f07006b.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070016;

  public static final int abc_action_bar_item_background_material = 0x7f070017;

  public static final int abc_btn_borderless_material = 0x7f070018;

  public static final int abc_btn_check_material = 0x7f070019;

  /**
   * Sorts directly after abc_btn_check_material because that name is a prefix of this one, so the
   * shorter name takes 0x19 and this one takes 0x1a; the same prefix rule places
   * abc_btn_radio_material_anim at 0x20 right after its bare form.
   */
  public static final int abc_btn_check_material_anim = 0x7f07001a;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07001b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07001c;

  public static final int abc_btn_colored_material = 0x7f07001d;

  public static final int abc_btn_default_mtrl_shape = 0x7f07001e;

  public static final int abc_btn_radio_material = 0x7f07001f;

  public static final int abc_btn_radio_material_anim = 0x7f070020;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070021;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070022;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070023;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070024;

  public static final int abc_cab_background_internal_bg = 0x7f070025;

  public static final int abc_cab_background_top_material = 0x7f070026;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070027;

  public static final int abc_control_background_material = 0x7f070028;

  public static final int abc_dialog_material_background = 0x7f070029;

  public static final int abc_edit_text_material = 0x7f07002a;

  public static final int abc_ic_ab_back_material = 0x7f07002b;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07002c;

  public static final int abc_ic_clear_material = 0x7f07002d;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07002e;

  public static final int abc_ic_go_search_api_material = 0x7f07002f;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070030;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070031;

  public static final int abc_ic_menu_overflow_material = 0x7f070032;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070033;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070034;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070035;

  public static final int abc_ic_search_api_material = 0x7f070036;

  /**
   * The three size variants sort as text, not as numbers, giving 16dp 0x37, 36dp 0x38 and 48dp
   * 0x39; the order matches size here only because every suffix has two digits.
   */
  public static final int abc_ic_star_black_16dp = 0x7f070037;

  public static final int abc_ic_star_black_36dp = 0x7f070038;

  public static final int abc_ic_star_black_48dp = 0x7f070039;

  public static final int abc_ic_star_half_black_16dp = 0x7f07003a;

  public static final int abc_ic_star_half_black_36dp = 0x7f07003b;

  public static final int abc_ic_star_half_black_48dp = 0x7f07003c;

  public static final int abc_ic_voice_search_api_material = 0x7f07003d;

  /**
   * Follows abc_ic_voice_search_api_material (0x3d) because "ic" sorts before "it" ('c' below
   * 't'), so the run of abc_ic_ names ends one line above and this name opens a new one at 0x3e.
   */
  public static final int abc_item_background_holo_dark = 0x7f07003e;

  public static final int abc_item_background_holo_light = 0x7f07003f;

  public static final int abc_list_divider_material = 0x7f070040;

  public static final int abc_list_divider_mtrl_alpha = 0x7f070041;

  public static final int abc_list_focused_holo = 0x7f070042;

  public static final int abc_list_longpressed_holo = 0x7f070043;

  public static final int abc_list_pressed_holo_dark = 0x7f070044;

  public static final int abc_list_pressed_holo_light = 0x7f070045;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070046;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070047;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070048;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070049;

  public static final int abc_list_selector_holo_dark = 0x7f07004a;

  public static final int abc_list_selector_holo_light = 0x7f07004b;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07004c;

  public static final int abc_popup_background_mtrl_mult = 0x7f07004d;

  public static final int abc_ratingbar_indicator_material = 0x7f07004e;

  public static final int abc_ratingbar_material = 0x7f07004f;

  public static final int abc_ratingbar_small_material = 0x7f070050;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070051;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070052;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070053;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070054;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070055;

  public static final int abc_seekbar_thumb_material = 0x7f070056;

  public static final int abc_seekbar_tick_mark_material = 0x7f070057;

  public static final int abc_seekbar_track_material = 0x7f070058;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070059;

  public static final int abc_spinner_textfield_background_material = 0x7f07005a;

  public static final int abc_switch_thumb_material = 0x7f07005b;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07005c;

  public static final int abc_tab_indicator_material = 0x7f07005d;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07005e;

  public static final int abc_text_cursor_material = 0x7f07005f;

  /**
   * Six handle names follow in left, middle, right order, each as a dark then a light pair,
   * because those words happen to sort alphabetically; they occupy 0x60 through 0x65 with no gap.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070060;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f070061;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070062;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070063;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070064;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070065;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070066;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070067;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070068;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070069;

  public static final int abc_textfield_search_material = 0x7f07006a;

  /**
   * Closes the run of names that began at the top: 0x6b − 0x16 = 85 steps, so the run holds 86
   * fields, and alert_background below takes the next number, 0x6c.
   */
  public static final int abc_vector_test = 0x7f07006b;

  public static final int alert_background = 0x7f07006c;

  public static final int amu_bubble_mask = 0x7f07006d;

  public static final int amu_bubble_shadow = 0x7f07006e;

  public static final int avd_hide_password = 0x7f07006f;

  public static final int avd_show_password = 0x7f070070;

  public static final int back_icon_white = 0x7f070071;

  public static final int background_circle = 0x7f070072;

  public static final int background_gray_circle = 0x7f070073;

  public static final int basic_endurance_background = 0x7f070074;

  /**
   * Opens a run of 19 names sharing the bg_ prefix, from 0x75 through 0x87; inside it
   * bg_five_k_gradient precedes bg_full_marathon_gradient because 'i' sorts below 'u'.
   */
  public static final int bg_challenges_gradient = 0x7f070075;

  public static final int bg_custom_event_footer = 0x7f070076;

  public static final int bg_event_details_toolbar = 0x7f070077;

  public static final int bg_finished_event = 0x7f070078;

  public static final int bg_five_k_gradient = 0x7f070079;

  public static final int bg_free_trial = 0x7f07007a;

  public static final int bg_full_marathon_gradient = 0x7f07007b;

  public static final int bg_half_marathon_gradient = 0x7f07007c;

  public static final int bg_highlighted_option = 0x7f07007d;

  public static final int bg_horizontal_fade = 0x7f07007e;

  public static final int bg_icon_border = 0x7f07007f;

  public static final int bg_one_k_gradient = 0x7f070080;

  public static final int bg_rectangle_border = 0x7f070081;

  public static final int bg_rounded_dialog = 0x7f070082;

  public static final int bg_small_circle = 0x7f070083;

  public static final int bg_ten_k_gradient = 0x7f070084;

  public static final int bg_three_k_gradient = 0x7f070085;

  public static final int bg_top_corners_rounded = 0x7f070086;

  public static final int bg_virtual_label = 0x7f070087;

  /**
   * Comes after bg_virtual_label (0x87) since "bg" sorts below "bl", and before border (0x8a)
   * since "bl" sorts below "bo".
   */
  public static final int black_button_background = 0x7f070088;

  public static final int blue_round_button = 0x7f070089;

  public static final int border = 0x7f07008a;

  /**
   * Opens eight btn_ names, 0x8b to 0x92; each plain state name sorts ahead of its longer _to_
   * animation name because after the shared text the 'm' of mtrl sorts below the 't' of to.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f07008b;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07008c;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f07008d;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07008e;

  public static final int btn_radio_off_mtrl = 0x7f07008f;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070090;

  public static final int btn_radio_on_mtrl = 0x7f070091;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070092;

  public static final int button_text_selector = 0x7f070093;

  /**
   * The bare name is a prefix of the three that follow, so it takes 0x94 and the _dark, _white and
   * _white_small variants take 0x95, 0x96 and 0x97 in that order.
   */
  public static final int calories_icon = 0x7f070094;

  public static final int calories_icon_dark = 0x7f070095;

  public static final int calories_icon_white = 0x7f070096;

  public static final int calories_icon_white_small = 0x7f070097;

  /**
   * categories_10k takes 0x98 ahead of categories_5k at 0x99 because the characters '1' and '5'
   * are compared, not the numbers ten and five; the remaining three category names fill 0x9a to
   * 0x9c.
   */
  public static final int categories_10k = 0x7f070098;

  public static final int categories_5k = 0x7f070099;

  public static final int categories_beginners = 0x7f07009a;

  public static final int categories_half_marathon = 0x7f07009b;

  public static final int categories_marathon = 0x7f07009c;

  public static final int category_divider = 0x7f07009d;

  public static final int close_icon = 0x7f07009e;

  /**
   * Opens 26 names beginning with com_, running through 0xb8; the names beginning with common_
   * come only after all of them because the underscore after "com" sorts below the letter m.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f07009f;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f0700a0;

  public static final int com_facebook_auth_dialog_header_background = 0x7f0700a1;

  public static final int com_facebook_button_background = 0x7f0700a2;

  public static final int com_facebook_button_icon = 0x7f0700a3;

  public static final int com_facebook_button_like_background = 0x7f0700a4;

  public static final int com_facebook_button_like_icon_selected = 0x7f0700a5;

  public static final int com_facebook_button_send_background = 0x7f0700a6;

  public static final int com_facebook_button_send_icon_blue = 0x7f0700a7;

  public static final int com_facebook_button_send_icon_white = 0x7f0700a8;

  public static final int com_facebook_close = 0x7f0700a9;

  public static final int com_facebook_favicon_blue = 0x7f0700aa;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f0700ab;

  public static final int com_facebook_profile_picture_blank_square = 0x7f0700ac;

  public static final int com_facebook_send_button_icon = 0x7f0700ad;

  public static final int com_facebook_tooltip_black_background = 0x7f0700ae;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f0700af;

  public static final int com_facebook_tooltip_black_topnub = 0x7f0700b0;

  public static final int com_facebook_tooltip_black_xout = 0x7f0700b1;

  public static final int com_facebook_tooltip_blue_background = 0x7f0700b2;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0700b3;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f0700b4;

  public static final int com_facebook_tooltip_blue_xout = 0x7f0700b5;

  public static final int com_mixpanel_android_close_new = 0x7f0700b6;

  public static final int com_mixpanel_android_logo = 0x7f0700b7;

  public static final int com_mixpanel_android_mini_inapp_rounded = 0x7f0700b8;

  /**
   * Opens the 19 names beginning with common_, 0xb9 through 0xcb; within each icon and text group
   * the bare name precedes its _focused, _normal and _normal_background forms because it is a
   * prefix of each.
   */
  public static final int common_full_open_on_phone = 0x7f0700b9;

  public static final int common_google_signin_btn_icon_dark = 0x7f0700ba;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0700bb;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0700bc;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0700bd;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0700be;

  public static final int common_google_signin_btn_icon_light = 0x7f0700bf;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0700c0;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0700c1;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0700c2;

  public static final int common_google_signin_btn_text_dark = 0x7f0700c3;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0700c4;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0700c5;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0700c6;

  public static final int common_google_signin_btn_text_disabled = 0x7f0700c7;

  public static final int common_google_signin_btn_text_light = 0x7f0700c8;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0700c9;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0700ca;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0700cb;

  public static final int count_down_background = 0x7f0700cc;

  public static final int dashed_line = 0x7f0700cd;

  public static final int default_dot = 0x7f0700ce;

  /**
   * Six names sharing the design_ prefix take 0xcf through 0xd4; design_fab_background precedes
   * design_ic_visibility since 'f' sorts below 'i'.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0700cf;

  public static final int design_fab_background = 0x7f0700d0;

  public static final int design_ic_visibility = 0x7f0700d1;

  public static final int design_ic_visibility_off = 0x7f0700d2;

  public static final int design_password_eye = 0x7f0700d3;

  public static final int design_snackbar_background = 0x7f0700d4;

  public static final int diagram_button_background = 0x7f0700d5;

  public static final int distance_icon = 0x7f0700d6;

  public static final int distance_white = 0x7f0700d7;

  public static final int drawable_bg_leaderboard_item = 0x7f0700d8;

  public static final int drawable_split_bar_bg = 0x7f0700d9;

  public static final int duration_icon = 0x7f0700da;

  public static final int duration_icon_big = 0x7f0700db;

  public static final int duration_white = 0x7f0700dc;

  public static final int empty_data_arrow = 0x7f0700dd;

  public static final int empty_data_icon = 0x7f0700de;

  public static final int error_state = 0x7f0700df;

  public static final int expand_icon = 0x7f0700e0;

  public static final int expand_view_icon = 0x7f0700e1;

  public static final int facebook_icon = 0x7f0700e2;

  /**
   * Four names share finish_ here, 0xe3 to 0xe6; finish_button is a prefix of the next two, so it
   * leads, and finish_pin follows them because 'p' sorts above 'b'.
   */
  public static final int finish_button = 0x7f0700e3;

  public static final int finish_button_drawable = 0x7f0700e4;

  public static final int finish_button_selector = 0x7f0700e5;

  public static final int finish_pin = 0x7f0700e6;

  public static final int flame_icon = 0x7f0700e7;

  public static final int goal_pace_banner_gradient = 0x7f0700e8;

  public static final int goal_time_not_selected = 0x7f0700e9;

  public static final int google_fit_ic = 0x7f0700ea;

  public static final int googleg_disabled_color_18 = 0x7f0700eb;

  public static final int googleg_standard_color_18 = 0x7f0700ec;

  public static final int gray_border = 0x7f0700ed;

  public static final int grey_icon_left = 0x7f0700ee;

  public static final int grey_icon_right = 0x7f0700ef;

  /**
   * heartrate_avg_icon takes 0xf0 ahead of heartrate_icon_max at 0xf1 since 'a' sorts below 'i',
   * and heartrate_icon_white follows at 0xf2 since 'm' sorts below 'w'.
   */
  public static final int heartrate_avg_icon = 0x7f0700f0;

  public static final int heartrate_icon_max = 0x7f0700f1;

  public static final int heartrate_icon_white = 0x7f0700f2;

  public static final int history_empty_icon = 0x7f0700f3;

  public static final int hr_sensors = 0x7f0700f4;

  /**
   * The doubled underscore puts this name first among the ic_ names: after "ic_" it compares '_'
   * (0x5F) with the 'a' (0x61) of ic_arrow. The ic_ run ends at ic_workouts_activity, 0x136 − 0xf5
   * + 1 = 66 fields.
   */
  public static final int ic__all_events_empty = 0x7f0700f5;

  public static final int ic_arrow = 0x7f0700f6;

  public static final int ic_arrow_right = 0x7f0700f7;

  public static final int ic_arrow_right_black = 0x7f0700f8;

  public static final int ic_attention = 0x7f0700f9;

  public static final int ic_battery = 0x7f0700fa;

  public static final int ic_bolt = 0x7f0700fb;

  public static final int ic_btn_sync = 0x7f0700fc;

  public static final int ic_calories = 0x7f0700fd;

  public static final int ic_challenges_badge = 0x7f0700fe;

  public static final int ic_check = 0x7f0700ff;

  public static final int ic_clock_black_24dp = 0x7f070100;

  public static final int ic_close = 0x7f070101;

  public static final int ic_coach = 0x7f070102;

  public static final int ic_coach_calendar = 0x7f070103;

  public static final int ic_coach_settings = 0x7f070104;

  public static final int ic_company_code = 0x7f070105;

  public static final int ic_custom_category = 0x7f070106;

  public static final int ic_custom_event = 0x7f070107;

  public static final int ic_distance = 0x7f070108;

  public static final int ic_empty_state_all_events = 0x7f070109;

  public static final int ic_empty_state_my_events = 0x7f07010a;

  public static final int ic_enter_code = 0x7f07010b;

  public static final int ic_events = 0x7f07010c;

  public static final int ic_events_back = 0x7f07010d;

  public static final int ic_events_empty = 0x7f07010e;

  public static final int ic_five_k_event = 0x7f07010f;

  public static final int ic_free_run = 0x7f070110;

  public static final int ic_garmin = 0x7f070111;

  public static final int ic_google_fit = 0x7f070112;

  public static final int ic_google_logo = 0x7f070113;

  public static final int ic_half_marathon_event = 0x7f070114;

  public static final int ic_img_tickets = 0x7f070115;

  public static final int ic_indicator = 0x7f070116;

  public static final int ic_info = 0x7f070117;

  public static final int ic_keyboard_black_24dp = 0x7f070118;

  public static final int ic_launcher_foreground = 0x7f070119;

  public static final int ic_leadersboard_emptydrawable = 0x7f07011a;

  public static final int ic_location = 0x7f07011b;

  public static final int ic_lock = 0x7f07011c;

  public static final int ic_logo_garmin = 0x7f07011d;

  public static final int ic_logo_google_fit = 0x7f07011e;

  public static final int ic_logo_vitesse = 0x7f07011f;

  public static final int ic_marathon_event = 0x7f070120;

  /**
   * The ic_mtrl_ names sit after ic_marathon_event (0x120) because 'a' sorts below 't', and the
   * four of them fill 0x121 to 0x124 before ic_one_k_event at 0x125.
   */
  public static final int ic_mtrl_checked_circle = 0x7f070121;

  public static final int ic_mtrl_chip_checked_black = 0x7f070122;

  public static final int ic_mtrl_chip_checked_circle = 0x7f070123;

  public static final int ic_mtrl_chip_close_circle = 0x7f070124;

  public static final int ic_one_k_event = 0x7f070125;

  public static final int ic_pace_calculation = 0x7f070126;

  public static final int ic_premium_big = 0x7f070127;

  public static final int ic_profile = 0x7f070128;

  public static final int ic_share = 0x7f070129;

  public static final int ic_speed_white = 0x7f07012a;

  public static final int ic_steps = 0x7f07012b;

  public static final int ic_stopwatch_banner = 0x7f07012c;

  public static final int ic_stretch_illustration = 0x7f07012d;

  public static final int ic_subscription_unactive = 0x7f07012e;

  public static final int ic_ten_k_event = 0x7f07012f;

  public static final int ic_three_k_event = 0x7f070130;

  public static final int ic_tip = 0x7f070131;

  public static final int ic_tips_unavailable = 0x7f070132;

  public static final int ic_tshirt = 0x7f070133;

  public static final int ic_white_icon_right = 0x7f070134;

  public static final int ic_workouts = 0x7f070135;

  public static final int ic_workouts_activity = 0x7f070136;

  /**
   * Sorts after every ic_ name because "ic" sorts below "im", and before every img_ name because
   * "ima" sorts below "img", which leaves it alone at 0x137.
   */
  public static final int image_bckg = 0x7f070137;

  /**
   * Eight img_ names follow, 0x138 through 0x13f, inside which the three img_events_ names order
   * by their next word: leaderboard, list, then registration.
   */
  public static final int img_analysis = 0x7f070138;

  public static final int img_coach = 0x7f070139;

  public static final int img_events_leaderboarddrawable_3 = 0x7f07013a;

  public static final int img_events_listdrawable_1 = 0x7f07013b;

  public static final int img_events_registrationdrawable_2 = 0x7f07013c;

  public static final int img_subscriptions_bg = 0x7f07013d;

  public static final int img_tips = 0x7f07013e;

  public static final int img_update_illustration = 0x7f07013f;

  /**
   * Four landscape_ names take 0x140 to 0x143; left sorts before right, and within each side
   * active precedes default and default precedes selected purely by first letter.
   */
  public static final int landscape_left_active = 0x7f070140;

  public static final int landscape_left_default = 0x7f070141;

  public static final int landscape_right_default = 0x7f070142;

  public static final int landscape_right_selected = 0x7f070143;

  public static final int location_service_icon = 0x7f070144;

  public static final int login_button_selector = 0x7f070145;

  public static final int login_gradient = 0x7f070146;

  public static final int login_gradient_not_enable = 0x7f070147;

  /**
   * The bare name logo is a prefix of the three logo_share_ names below, so it takes 0x148 and
   * they follow at 0x149 to 0x14b.
   */
  public static final int logo = 0x7f070148;

  public static final int logo_share_gradient = 0x7f070149;

  public static final int logo_share_gradient_black = 0x7f07014a;

  public static final int logo_share_white = 0x7f07014b;

  /**
   * Opens ten material_ names, 0x14c through 0x155, where the four keyboard arrows order as left,
   * next, previous, right by text, not by direction.
   */
  public static final int material_cursor_drawable = 0x7f07014c;

  public static final int material_ic_calendar_black_24dp = 0x7f07014d;

  public static final int material_ic_clear_black_24dp = 0x7f07014e;

  public static final int material_ic_edit_black_24dp = 0x7f07014f;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070150;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070151;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070152;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070153;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070154;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070155;

  /**
   * Seven mdtp_ names, 0x156 to 0x15c, come before the messenger_ names because "md" sorts below
   * "me".
   */
  public static final int mdtp_done_background_color = 0x7f070156;

  public static final int mdtp_done_background_color_dark = 0x7f070157;

  public static final int mdtp_ic_chevron_left_black_24dp = 0x7f070158;

  public static final int mdtp_ic_chevron_right_black_24dp = 0x7f070159;

  public static final int mdtp_material_button_background = 0x7f07015a;

  public static final int mdtp_material_button_selected = 0x7f07015b;

  public static final int mdtp_month_arrow_background = 0x7f07015c;

  /**
   * Nine messenger_ names fill 0x15d through 0x165; each bubble and button entry pairs a blue form
   * before a white one since 'b' sorts below 'w'.
   */
  public static final int messenger_bubble_large_blue = 0x7f07015d;

  public static final int messenger_bubble_large_white = 0x7f07015e;

  public static final int messenger_bubble_small_blue = 0x7f07015f;

  public static final int messenger_bubble_small_white = 0x7f070160;

  public static final int messenger_button_blue_bg_round = 0x7f070161;

  public static final int messenger_button_blue_bg_selector = 0x7f070162;

  public static final int messenger_button_send_round_shadow = 0x7f070163;

  public static final int messenger_button_white_bg_round = 0x7f070164;

  public static final int messenger_button_white_bg_selector = 0x7f070165;

  public static final int motion_fitnes_icon = 0x7f070166;

  /**
   * Nine mtrl_ names run from 0x167 to 0x16f, each one value above the last, with
   * mtrl_popupmenu_background preceding its _dark form because it is a prefix of it.
   */
  public static final int mtrl_dialog_background = 0x7f070167;

  public static final int mtrl_dropdown_arrow = 0x7f070168;

  public static final int mtrl_ic_arrow_drop_down = 0x7f070169;

  public static final int mtrl_ic_arrow_drop_up = 0x7f07016a;

  public static final int mtrl_ic_cancel = 0x7f07016b;

  public static final int mtrl_ic_error = 0x7f07016c;

  public static final int mtrl_popupmenu_background = 0x7f07016d;

  public static final int mtrl_popupmenu_background_dark = 0x7f07016e;

  public static final int mtrl_tabs_default_indicator = 0x7f07016f;

  public static final int navigation_empty_icon = 0x7f070170;

  public static final int newsletter_icon = 0x7f070171;

  /**
   * Twelve notification_ names take 0x172 through 0x17d, and notify_panel_notification_icon_bg
   * follows at 0x17e because "notifi" sorts below "notify".
   */
  public static final int notification_action_background = 0x7f070172;

  public static final int notification_bg = 0x7f070173;

  public static final int notification_bg_low = 0x7f070174;

  public static final int notification_bg_low_normal = 0x7f070175;

  public static final int notification_bg_low_pressed = 0x7f070176;

  public static final int notification_bg_normal = 0x7f070177;

  public static final int notification_bg_normal_pressed = 0x7f070178;

  public static final int notification_ic = 0x7f070179;

  public static final int notification_icon_background = 0x7f07017a;

  public static final int notification_template_icon_bg = 0x7f07017b;

  public static final int notification_template_icon_low_bg = 0x7f07017c;

  public static final int notification_tile_bg = 0x7f07017d;

  public static final int notify_panel_notification_icon_bg = 0x7f07017e;

  public static final int onboarding_gradient = 0x7f07017f;

  public static final int onboarding_progress_bar = 0x7f070180;

  public static final int orange_tick = 0x7f070181;

  public static final int pause_background_selector = 0x7f070182;

  public static final int pause_icon_default = 0x7f070183;

  public static final int pen = 0x7f070184;

  public static final int photo_icon = 0x7f070185;

  public static final int places_autocomplete_toolbar_shadow = 0x7f070186;

  public static final int places_powered_by_google_dark = 0x7f070187;

  public static final int places_powered_by_google_light = 0x7f070188;

  public static final int play_button = 0x7f070189;

  public static final int portrait_default = 0x7f07018a;

  public static final int portrait_selected = 0x7f07018b;

  public static final int progress_bar_drawable = 0x7f07018c;

  public static final int progress_vertical = 0x7f07018d;

  /**
   * Four quantum_ names occupy 0x18e to 0x191, in the order their next word sorts: arrow, clear,
   * cloud, search.
   */
  public static final int quantum_ic_arrow_back_grey600_24 = 0x7f07018e;

  public static final int quantum_ic_clear_grey600_24 = 0x7f07018f;

  public static final int quantum_ic_cloud_off_vd_theme_24 = 0x7f070190;

  public static final int quantum_ic_search_grey600_24 = 0x7f070191;

  /**
   * Three radio_button_ states follow at 0x192, 0x193 and 0x194; deactivated precedes default
   * because after the shared "de" the 'a' sorts below 'f'.
   */
  public static final int radio_button_active = 0x7f070192;

  public static final int radio_button_deactivated = 0x7f070193;

  public static final int radio_button_default = 0x7f070194;

  public static final int recovery_run_background = 0x7f070195;

  public static final int rounded_rectangle = 0x7f070196;

  public static final int select_oval = 0x7f070197;

  public static final int selected_dot = 0x7f070198;

  public static final int selected_time = 0x7f070199;

  /**
   * Four selector_ names fill 0x19a to 0x19d; selector_training_day is a prefix of
   * selector_training_day_not_selected, so it takes the lower value.
   */
  public static final int selector_goal_time = 0x7f07019a;

  public static final int selector_line = 0x7f07019b;

  public static final int selector_training_day = 0x7f07019c;

  public static final int selector_training_day_not_selected = 0x7f07019d;

  public static final int shadow = 0x7f07019e;

  public static final int share_workout_gradient = 0x7f07019f;

  public static final int sharing_images_template = 0x7f0701a0;

  public static final int sign_in_gradient = 0x7f0701a1;

  public static final int sign_in_video_placeholder = 0x7f0701a2;

  public static final int speed_avg_icon = 0x7f0701a3;

  public static final int speed_avg_icon_white = 0x7f0701a4;

  public static final int speed_endurance_background = 0x7f0701a5;

  public static final int splash_icon = 0x7f0701a6;

  public static final int start_pin = 0x7f0701a7;

  public static final int strength_endurance_background = 0x7f0701a8;

  /**
   * Opens a run of 84 names sharing this first word, 0x1a9 through 0x1fc, second only to the run
   * at the top; the _3ds2_ names come first because the digit '3' sorts below every letter.
   */
  public static final int stripe_3ds2_ic_amex = 0x7f0701a9;

  public static final int stripe_3ds2_ic_discover = 0x7f0701aa;

  public static final int stripe_3ds2_ic_mastercard = 0x7f0701ab;

  public static final int stripe_3ds2_ic_unknown = 0x7f0701ac;

  public static final int stripe_3ds2_ic_visa = 0x7f0701ad;

  public static final int stripe_card_form_view_text_input_layout_background = 0x7f0701ae;

  public static final int stripe_card_progress_background = 0x7f0701af;

  public static final int stripe_google_pay_mark = 0x7f0701b0;

  public static final int stripe_googlepay_button_background = 0x7f0701b1;

  public static final int stripe_googlepay_button_background_image = 0x7f0701b2;

  public static final int stripe_googlepay_button_background_image_focused = 0x7f0701b3;

  public static final int stripe_googlepay_button_background_image_pressed = 0x7f0701b4;

  public static final int stripe_googlepay_button_content = 0x7f0701b5;

  public static final int stripe_googlepay_button_no_shadow_background = 0x7f0701b6;

  public static final int stripe_googlepay_button_no_shadow_background_image = 0x7f0701b7;

  public static final int stripe_googlepay_button_no_shadow_background_image_focused = 0x7f0701b8;

  public static final int stripe_googlepay_button_no_shadow_background_image_pressed = 0x7f0701b9;

  public static final int stripe_googlepay_button_overlay = 0x7f0701ba;

  public static final int stripe_ic_add_black_32dp = 0x7f0701bb;

  public static final int stripe_ic_amex = 0x7f0701bc;

  public static final int stripe_ic_amex_template_32 = 0x7f0701bd;

  /**
   * The bare _bank name is a prefix of the 19 names after it, so it takes 0x1be and the 19
   * variants fill 0x1bf to 0x1d1 in letter order.
   */
  public static final int stripe_ic_bank = 0x7f0701be;

  public static final int stripe_ic_bank_affin = 0x7f0701bf;

  public static final int stripe_ic_bank_alliance = 0x7f0701c0;

  public static final int stripe_ic_bank_ambank = 0x7f0701c1;

  public static final int stripe_ic_bank_bsn = 0x7f0701c2;

  public static final int stripe_ic_bank_cimb = 0x7f0701c3;

  public static final int stripe_ic_bank_error = 0x7f0701c4;

  public static final int stripe_ic_bank_generic = 0x7f0701c5;

  public static final int stripe_ic_bank_hong_leong = 0x7f0701c6;

  public static final int stripe_ic_bank_hsbc = 0x7f0701c7;

  public static final int stripe_ic_bank_islam = 0x7f0701c8;

  public static final int stripe_ic_bank_kfh = 0x7f0701c9;

  public static final int stripe_ic_bank_maybank = 0x7f0701ca;

  public static final int stripe_ic_bank_muamalat = 0x7f0701cb;

  public static final int stripe_ic_bank_ocbc = 0x7f0701cc;

  public static final int stripe_ic_bank_public = 0x7f0701cd;

  public static final int stripe_ic_bank_raykat = 0x7f0701ce;

  public static final int stripe_ic_bank_rhb = 0x7f0701cf;

  public static final int stripe_ic_bank_standard_chartered = 0x7f0701d0;

  public static final int stripe_ic_bank_uob = 0x7f0701d1;

  public static final int stripe_ic_check_circle = 0x7f0701d2;

  public static final int stripe_ic_checkmark = 0x7f0701d3;

  public static final int stripe_ic_checkmark_tinted = 0x7f0701d4;

  public static final int stripe_ic_cvc = 0x7f0701d5;

  public static final int stripe_ic_cvc_amex = 0x7f0701d6;

  public static final int stripe_ic_diners = 0x7f0701d7;

  public static final int stripe_ic_diners_template_32 = 0x7f0701d8;

  public static final int stripe_ic_discover = 0x7f0701d9;

  public static final int stripe_ic_discover_template_32 = 0x7f0701da;

  public static final int stripe_ic_error = 0x7f0701db;

  public static final int stripe_ic_error_amex = 0x7f0701dc;

  public static final int stripe_ic_jcb = 0x7f0701dd;

  public static final int stripe_ic_jcb_template_32 = 0x7f0701de;

  public static final int stripe_ic_mastercard = 0x7f0701df;

  public static final int stripe_ic_mastercard_template_32 = 0x7f0701e0;

  /**
   * Starts 16 paymentsheet names, 0x1e1 to 0x1f0; each disabled form precedes its enabled form
   * because 'd' sorts below 'e'.
   */
  public static final int stripe_ic_paymentsheet_add = 0x7f0701e1;

  public static final int stripe_ic_paymentsheet_back_disabled = 0x7f0701e2;

  public static final int stripe_ic_paymentsheet_back_enabled = 0x7f0701e3;

  public static final int stripe_ic_paymentsheet_card_amex = 0x7f0701e4;

  public static final int stripe_ic_paymentsheet_card_dinersclub = 0x7f0701e5;

  public static final int stripe_ic_paymentsheet_card_discover = 0x7f0701e6;

  public static final int stripe_ic_paymentsheet_card_jcb = 0x7f0701e7;

  public static final int stripe_ic_paymentsheet_card_mastercard = 0x7f0701e8;

  public static final int stripe_ic_paymentsheet_card_unionpay = 0x7f0701e9;

  public static final int stripe_ic_paymentsheet_card_unknown = 0x7f0701ea;

  public static final int stripe_ic_paymentsheet_card_visa = 0x7f0701eb;

  public static final int stripe_ic_paymentsheet_close_disabled = 0x7f0701ec;

  public static final int stripe_ic_paymentsheet_close_enabled = 0x7f0701ed;

  public static final int stripe_ic_paymentsheet_cvc = 0x7f0701ee;

  public static final int stripe_ic_paymentsheet_primary_button_checkmark = 0x7f0701ef;

  public static final int stripe_ic_paymentsheet_primary_button_lock = 0x7f0701f0;

  public static final int stripe_ic_trash = 0x7f0701f1;

  public static final int stripe_ic_unionpay = 0x7f0701f2;

  public static final int stripe_ic_unionpay_template_32 = 0x7f0701f3;

  public static final int stripe_ic_unknown = 0x7f0701f4;

  public static final int stripe_ic_visa = 0x7f0701f5;

  public static final int stripe_ic_visa_template_32 = 0x7f0701f6;

  public static final int stripe_paymentsheet_paymentmethod_item_background = 0x7f0701f7;

  public static final int stripe_paymentsheet_primary_button_confirmed_background = 0x7f0701f8;

  public static final int stripe_paymentsheet_primary_button_default_background = 0x7f0701f9;

  public static final int stripe_paymentsheet_toolbar_back = 0x7f0701fa;

  public static final int stripe_paymentsheet_toolbar_close = 0x7f0701fb;

  public static final int stripe_simple_button_background = 0x7f0701fc;

  /**
   * Sorts after every name in the long run that ended at 0x1fc because 'u' sorts above 't' in the
   * second letter, and it takes 0x1fd.
   */
  public static final int subscription_status_icon = 0x7f0701fd;

  public static final int tab_selector = 0x7f0701fe;

  public static final int tag_background = 0x7f0701ff;

  public static final int test_custom_background = 0x7f070200;

  public static final int time_bubble_background = 0x7f070201;

  /**
   * The two tooltip frames take 0x202 for dark and 0x203 for light, the same dark-before-light
   * order used by the other paired names.
   */
  public static final int tooltip_frame_dark = 0x7f070202;

  public static final int tooltip_frame_light = 0x7f070203;

  public static final int triangle = 0x7f070204;

  /**
   * Four white_ names fill 0x205 to 0x208; white_button_text_selector precedes white_fade since
   * 'b' sorts below 'f'.
   */
  public static final int white_button_text_selector = 0x7f070205;

  public static final int white_fade = 0x7f070206;

  public static final int white_round_background = 0x7f070207;

  public static final int white_vitesse_logo = 0x7f070208;

  public static final int workout_detail_gradient = 0x7f070209;

  /**
   * Highest value: 0x7f07020a, or 2,131,165,706 in decimal. Since 0x20a − 0x16 = 500 steps of one,
   * the table holds 501 fields with no gap between the first and the last.
   */
  public static final int workout_done_badge = 0x7f07020a;

  /**
   * The only constructor is private with an empty body, so no code outside the class can create an
   * instance; together with the final class modifier, the fields are reachable only as static
   * members.
   */
  private R$drawable() {
  }
}
