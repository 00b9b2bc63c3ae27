/*
 * Holds a table of named int values, each a public static final field that other code reads by
 * name, and the class does nothing beyond exposing them. Most fields get their value in their own
 * declaration, which makes them constant variables whose values the Java language lets referring
 * classes copy in at compile time. Eight fields are blank finals that get their value in the
 * static initializer instead, so readers fetch those from this class at run time, after the class
 * has been initialized. Every member is static, and the private constructor means no instance is
 * ever needed or made.
 */
package com.google.android.material;

/**
 * Being final with only a private constructor, the class cannot be subclassed or instantiated, so
 * the only way to change any value is to edit its declaration or its assignment in the static
 * block.
 */
public final class R$drawable {
    /**
     * Each inline value is a constant expression, so a class that reads
     * abc_ab_share_pack_mtrl_alpha keeps its own copy of 0x7f070016; changing the number here
     * without recompiling such readers leaves them holding the old value, while readers of the
     * eight blank finals below would see the change.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070016;
    public static final int abc_action_bar_item_background_material = 0x7f070017;
    public static final int abc_btn_borderless_material = 0x7f070018;
    public static final int abc_btn_check_material = 0x7f070019;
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
    public static final int abc_ic_star_black_16dp = 0x7f070037;
    public static final int abc_ic_star_black_36dp = 0x7f070038;
    public static final int abc_ic_star_black_48dp = 0x7f070039;
    public static final int abc_ic_star_half_black_16dp = 0x7f07003a;
    public static final int abc_ic_star_half_black_36dp = 0x7f07003b;
    public static final int abc_ic_star_half_black_48dp = 0x7f07003c;
    public static final int abc_ic_voice_search_api_material = 0x7f07003d;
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
    public static final int abc_vector_test = 0x7f07006b;
    /**
     * The values jump here from 0x7f07006b on the line above to 0x7f07006f, and gaps like this
     * recur further down, so callers must always refer to a field by its name and never compute
     * one value by adding an offset to a neighbour's value.
     */
    public static final int avd_hide_password = 0x7f07006f;
    public static final int avd_show_password = 0x7f070070;
    public static final int btn_checkbox_checked_mtrl = 0x7f07008b;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07008c;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f07008d;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07008e;
    public static final int btn_radio_off_mtrl = 0x7f07008f;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070090;
    public static final int btn_radio_on_mtrl = 0x7f070091;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070092;
    /**
     * Declared without a value, this is a blank final that the static initializer must assign
     * exactly once, or the class does not compile. It receives 0x7f0700cf, one below
     * design_fab_background's 0x7f0700d0, so it still fits the rising order. Since it is not a
     * constant variable, it cannot serve as a case label in a switch, unlike the inline fields.
     */
    public static final int design_bottom_navigation_item_background;
    public static final int design_fab_background = 0x7f0700d0;
    public static final int design_ic_visibility = 0x7f0700d1;
    public static final int design_ic_visibility_off = 0x7f0700d2;
    /**
     * Another blank final; the static block gives it 0x7f0700d3, which sits between
     * design_ic_visibility_off at 0x7f0700d2 and design_snackbar_background at 0x7f0700d4.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 0x7f0700d4;
    public static final int ic_clock_black_24dp = 0x7f070100;
    public static final int ic_keyboard_black_24dp = 0x7f070118;
    public static final int ic_mtrl_checked_circle = 0x7f070121;
    public static final int ic_mtrl_chip_checked_black = 0x7f070122;
    public static final int ic_mtrl_chip_checked_circle = 0x7f070123;
    public static final int ic_mtrl_chip_close_circle = 0x7f070124;
    public static final int material_cursor_drawable = 0x7f07014c;
    /**
     * This field and material_ic_edit_black_24dp are blank finals that receive 0x7f07014d and
     * 0x7f07014f, interleaving with material_ic_clear_black_24dp's inline 0x7f07014e, so the run
     * from 0x7f07014c to 0x7f070155 has no holes.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 0x7f07014e;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070150;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070151;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070152;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070153;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070154;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070155;
    public static final int mtrl_dialog_background = 0x7f070167;
    /**
     * Three of the four mtrl fields from here down are blank finals. The static block gives this
     * one 0x7f070168, mtrl_ic_arrow_drop_down 0x7f070169 and mtrl_ic_cancel 0x7f07016b, around the
     * inline 0x7f07016a of mtrl_ic_arrow_drop_up.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_arrow_drop_up = 0x7f07016a;
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_error = 0x7f07016c;
    public static final int mtrl_popupmenu_background = 0x7f07016d;
    public static final int mtrl_popupmenu_background_dark = 0x7f07016e;
    public static final int mtrl_tabs_default_indicator = 0x7f07016f;
    /**
     * Blank final that receives 0x7f070170 in the static block, between
     * mtrl_tabs_default_indicator's 0x7f07016f and notification_action_background's 0x7f070172.
     */
    public static final int navigation_empty_icon;
    public static final int notification_action_background = 0x7f070172;
    public static final int notification_bg = 0x7f070173;
    public static final int notification_bg_low = 0x7f070174;
    public static final int notification_bg_low_normal = 0x7f070175;
    public static final int notification_bg_low_pressed = 0x7f070176;
    public static final int notification_bg_normal = 0x7f070177;
    public static final int notification_bg_normal_pressed = 0x7f070178;
    public static final int notification_icon_background = 0x7f07017a;
    public static final int notification_template_icon_bg = 0x7f07017b;
    public static final int notification_template_icon_low_bg = 0x7f07017c;
    public static final int notification_tile_bg = 0x7f07017d;
    public static final int notify_panel_notification_icon_bg = 0x7f07017e;
    /**
     * Once the static-block values are put in their places, the values rise strictly from the
     * first field to the last, ending with the jump from 0x7f07017e to 0x7f070200 here, so no two
     * fields share a value.
     */
    public static final int test_custom_background = 0x7f070200;
    public static final int tooltip_frame_dark = 0x7f070202;
    public static final int tooltip_frame_light = 0x7f070203;

    static {
        // This block runs once, when the class is initialized, which happens before any outside
        // code can read these eight fields. Each assignment stands alone, so their order within
        // the block does not matter, but each blank final must appear here exactly once.
        design_bottom_navigation_item_background = 0x7f0700cf;
        design_password_eye = 0x7f0700d3;
        material_ic_calendar_black_24dp = 0x7f07014d;
        material_ic_edit_black_24dp = 0x7f07014f;
        mtrl_dropdown_arrow = 0x7f070168;
        mtrl_ic_arrow_drop_down = 0x7f070169;
        mtrl_ic_cancel = 0x7f07016b;
        navigation_empty_icon = 0x7f070170;
    }

    /**
     * The empty private constructor only blocks instantiation from outside the class, since all
     * state lives in static fields.
     */
    private R$drawable() {
    }
}
