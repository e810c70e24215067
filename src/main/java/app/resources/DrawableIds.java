/*
 * Holds drawable ids as named int values: each public static field maps one drawable name to one
 * number, and callers read it as DrawableIds.name. The class is abstract and has no methods, so it
 * is never instantiated and does nothing beyond storage and lookup by field name. The fields are
 * listed in ascending ASCII name order, and their values ascend strictly in that same order, from
 * 2131231060 up to 2131231844. Because the fields are not final, they are not compile-time
 * constants. Callers read the current value at run time instead of inlining it, and any assignment
 * to a field changes what every later reader gets.
 */
package app.resources;

/**
 * Drawable resource ids.
 */
public abstract class DrawableIds {
	/**
	 * The abc_ entries form one unbroken run from 2131231060 to 2131231138: 79 fields on
	 * consecutive values. Within this run an entry's id equals the first id plus its position. For
	 * example, abc_btn_check_material sits three places after the first entry, so 2131231060 + 3 =
	 * 2131231063.
	 */
	public static int abc_ab_share_pack_mtrl_alpha=2131231060;
	public static int abc_action_bar_item_background_material=2131231061;
	public static int abc_btn_borderless_material=2131231062;
	public static int abc_btn_check_material=2131231063;
	public static int abc_btn_check_material_anim=2131231064;
	public static int abc_btn_check_to_on_mtrl_000=2131231065;
	public static int abc_btn_check_to_on_mtrl_015=2131231066;
	public static int abc_btn_colored_material=2131231067;
	public static int abc_btn_default_mtrl_shape=2131231068;
	public static int abc_btn_radio_material=2131231069;
	public static int abc_btn_radio_material_anim=2131231070;
	public static int abc_btn_radio_to_on_mtrl_000=2131231071;
	public static int abc_btn_radio_to_on_mtrl_015=2131231072;
	public static int abc_btn_switch_to_on_mtrl_00001=2131231073;
	public static int abc_btn_switch_to_on_mtrl_00012=2131231074;
	public static int abc_cab_background_internal_bg=2131231075;
	public static int abc_cab_background_top_material=2131231076;
	public static int abc_cab_background_top_mtrl_alpha=2131231077;
	public static int abc_control_background_material=2131231078;
	public static int abc_dialog_material_background=2131231079;
	public static int abc_edit_text_material=2131231080;
	public static int abc_ic_ab_back_material=2131231081;
	public static int abc_ic_arrow_drop_right_black_24dp=2131231082;
	public static int abc_ic_clear_material=2131231083;
	public static int abc_ic_commit_search_api_mtrl_alpha=2131231084;
	public static int abc_ic_go_search_api_material=2131231085;
	public static int abc_ic_menu_copy_mtrl_am_alpha=2131231086;
	public static int abc_ic_menu_cut_mtrl_alpha=2131231087;
	public static int abc_ic_menu_overflow_material=2131231088;
	public static int abc_ic_menu_paste_mtrl_am_alpha=2131231089;
	public static int abc_ic_menu_selectall_mtrl_alpha=2131231090;
	public static int abc_ic_menu_share_mtrl_alpha=2131231091;
	public static int abc_ic_search_api_material=2131231092;
	public static int abc_ic_voice_search_api_material=2131231093;
	public static int abc_item_background_holo_dark=2131231094;
	public static int abc_item_background_holo_light=2131231095;
	public static int abc_list_divider_material=2131231096;
	public static int abc_list_divider_mtrl_alpha=2131231097;
	public static int abc_list_focused_holo=2131231098;
	public static int abc_list_longpressed_holo=2131231099;
	public static int abc_list_pressed_holo_dark=2131231100;
	public static int abc_list_pressed_holo_light=2131231101;
	public static int abc_list_selector_background_transition_holo_dark=2131231102;
	public static int abc_list_selector_background_transition_holo_light=2131231103;
	public static int abc_list_selector_disabled_holo_dark=2131231104;
	public static int abc_list_selector_disabled_holo_light=2131231105;
	public static int abc_list_selector_holo_dark=2131231106;
	public static int abc_list_selector_holo_light=2131231107;
	public static int abc_menu_hardkey_panel_mtrl_mult=2131231108;
	public static int abc_popup_background_mtrl_mult=2131231109;
	public static int abc_ratingbar_indicator_material=2131231110;
	public static int abc_ratingbar_material=2131231111;
	public static int abc_ratingbar_small_material=2131231112;
	public static int abc_scrubber_control_off_mtrl_alpha=2131231113;
	public static int abc_scrubber_control_to_pressed_mtrl_000=2131231114;
	public static int abc_scrubber_control_to_pressed_mtrl_005=2131231115;
	public static int abc_scrubber_primary_mtrl_alpha=2131231116;
	public static int abc_scrubber_track_mtrl_alpha=2131231117;
	public static int abc_seekbar_thumb_material=2131231118;
	public static int abc_seekbar_tick_mark_material=2131231119;
	public static int abc_seekbar_track_material=2131231120;
	public static int abc_spinner_mtrl_am_alpha=2131231121;
	public static int abc_spinner_textfield_background_material=2131231122;
	public static int abc_star_black_48dp=2131231123;
	public static int abc_star_half_black_48dp=2131231124;
	public static int abc_switch_thumb_material=2131231125;
	public static int abc_switch_track_mtrl_alpha=2131231126;
	public static int abc_tab_indicator_material=2131231127;
	public static int abc_tab_indicator_mtrl_alpha=2131231128;
	public static int abc_text_cursor_material=2131231129;
	public static int abc_text_select_handle_left_mtrl=2131231130;
	public static int abc_text_select_handle_middle_mtrl=2131231131;
	public static int abc_text_select_handle_right_mtrl=2131231132;
	public static int abc_textfield_activated_mtrl_alpha=2131231133;
	public static int abc_textfield_default_mtrl_alpha=2131231134;
	public static int abc_textfield_search_activated_mtrl_alpha=2131231135;
	public static int abc_textfield_search_default_mtrl_alpha=2131231136;
	public static int abc_textfield_search_material=2131231137;
	public static int abc_vector_test=2131231138;
	/**
	 * The values jump here from 2131231138 (abc_vector_test) to 2131231443. Ids are dense only
	 * within some runs, so no id may be computed as an offset from a field in another group.
	 */
	public static int avd_hide_password=2131231443;
	public static int avd_show_password=2131231444;
	/**
	 * The eight btn_ fields take the consecutive values 2131231456 to 2131231463. They alternate
	 * between still states and the animations between those states.
	 */
	public static int btn_checkbox_checked_mtrl=2131231456;
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation=2131231457;
	public static int btn_checkbox_unchecked_mtrl=2131231458;
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation=2131231459;
	public static int btn_radio_off_mtrl=2131231460;
	public static int btn_radio_off_to_on_mtrl_animation=2131231461;
	public static int btn_radio_on_mtrl=2131231462;
	public static int btn_radio_on_to_off_mtrl_animation=2131231463;
	/**
	 * The five design_ fields run without gaps from 2131231488 to 2131231492.
	 */
	public static int design_fab_background=2131231488;
	public static int design_ic_visibility=2131231489;
	public static int design_ic_visibility_off=2131231490;
	public static int design_password_eye=2131231491;
	public static int design_snackbar_background=2131231492;
	/**
	 * ic_clock_black_24dp is 2131231525 and ic_keyboard_black_24dp is 2131231527, so 2131231526 is
	 * skipped. Adjacent fields do not always differ by one, even within a prefix.
	 */
	public static int ic_clock_black_24dp=2131231525;
	public static int ic_keyboard_black_24dp=2131231527;
	/**
	 * The four ic_mtrl_ fields are consecutive, from 2131231533 to 2131231536.
	 */
	public static int ic_mtrl_checked_circle=2131231533;
	public static int ic_mtrl_chip_checked_black=2131231534;
	public static int ic_mtrl_chip_checked_circle=2131231535;
	public static int ic_mtrl_chip_close_circle=2131231536;
	/**
	 * The ten material_ fields run without gaps from 2131231579 to 2131231588. The keyboard-arrow
	 * and menu-arrow icons are among them.
	 */
	public static int material_cursor_drawable=2131231579;
	public static int material_ic_calendar_black_24dp=2131231580;
	public static int material_ic_clear_black_24dp=2131231581;
	public static int material_ic_edit_black_24dp=2131231582;
	public static int material_ic_keyboard_arrow_left_black_24dp=2131231583;
	public static int material_ic_keyboard_arrow_next_black_24dp=2131231584;
	public static int material_ic_keyboard_arrow_previous_black_24dp=2131231585;
	public static int material_ic_keyboard_arrow_right_black_24dp=2131231586;
	public static int material_ic_menu_arrow_down_black_24dp=2131231587;
	public static int material_ic_menu_arrow_up_black_24dp=2131231588;
	/**
	 * The mtrl_ values are consecutive only from 2131231603 to 2131231607. After that they step to
	 * 2131231611, 2131231613, 2131231614 and then 2131231628. The spacing of a group therefore
	 * cannot be assumed from its first few members.
	 */
	public static int mtrl_dialog_background=2131231603;
	public static int mtrl_dropdown_arrow=2131231604;
	public static int mtrl_ic_arrow_drop_down=2131231605;
	public static int mtrl_ic_arrow_drop_up=2131231606;
	public static int mtrl_ic_cancel=2131231607;
	public static int mtrl_ic_error=2131231611;
	public static int mtrl_navigation_bar_item_background=2131231613;
	public static int mtrl_popupmenu_background=2131231614;
	public static int mtrl_tabs_default_indicator=2131231628;
	/**
	 * navigation_empty_icon is 2131231629, one above mtrl_tabs_default_indicator at 2131231628.
	 * Here the values continue directly across two prefixes.
	 */
	public static int navigation_empty_icon=2131231629;
	/**
	 * The notification_ values run from 2131231630 to 2131231637. They then skip 2131231638 and
	 * resume at 2131231639 for notification_template_icon_bg.
	 */
	public static int notification_action_background=2131231630;
	public static int notification_bg=2131231631;
	public static int notification_bg_low=2131231632;
	public static int notification_bg_low_normal=2131231633;
	public static int notification_bg_low_pressed=2131231634;
	public static int notification_bg_normal=2131231635;
	public static int notification_bg_normal_pressed=2131231636;
	public static int notification_icon_background=2131231637;
	public static int notification_template_icon_bg=2131231639;
	public static int notification_template_icon_low_bg=2131231640;
	public static int notification_tile_bg=2131231641;
	/**
	 * notify_panel_notification_icon_bg is 2131231642, directly after notification_tile_bg at
	 * 2131231641. Its place follows from ASCII order, where "notify" sorts after every
	 * "notification" name.
	 */
	public static int notify_panel_notification_icon_bg=2131231642;
	/**
	 * The qmui_ entries form one unbroken run from 2131231710 to 2131231742: 33 fields on
	 * consecutive values. For example, qmui_icon_checkmark is the sixth entry, so its id is
	 * 2131231710 + 5 = 2131231715.
	 */
	public static int qmui_divider=2131231710;
	public static int qmui_divider_bottom_bitmap=2131231711;
	public static int qmui_divider_top_bitmap=2131231712;
	public static int qmui_icon_checkbox_checked=2131231713;
	public static int qmui_icon_checkbox_normal=2131231714;
	public static int qmui_icon_checkmark=2131231715;
	public static int qmui_icon_chevron=2131231716;
	public static int qmui_icon_notify_done=2131231717;
	public static int qmui_icon_notify_error=2131231718;
	public static int qmui_icon_notify_info=2131231719;
	public static int qmui_icon_popup_close=2131231720;
	public static int qmui_icon_popup_close_with_bg=2131231721;
	public static int qmui_icon_pull_down=2131231722;
	public static int qmui_icon_quick_action_more_arrow_left=2131231723;
	public static int qmui_icon_quick_action_more_arrow_right=2131231724;
	public static int qmui_icon_scroll_bar=2131231725;
	public static int qmui_icon_switch_checked=2131231726;
	public static int qmui_icon_switch_normal=2131231727;
	public static int qmui_icon_tip_new=2131231728;
	public static int qmui_icon_topbar_back=2131231729;
	public static int qmui_popup_arrow_down=2131231730;
	public static int qmui_popup_bg=2131231731;
	/**
	 * The qmui_s_ names sort before qmui_switch_ because '_' comes before 'w' in ASCII. That is
	 * why qmui_s_switch_track (2131231737) is directly followed by qmui_switch_thumb (2131231738).
	 */
	public static int qmui_s_checkbox=2131231732;
	public static int qmui_s_icon_switch=2131231733;
	public static int qmui_s_list_item_bg_1=2131231734;
	public static int qmui_s_list_item_bg_2=2131231735;
	public static int qmui_s_switch_thumb=2131231736;
	public static int qmui_s_switch_track=2131231737;
	public static int qmui_switch_thumb=2131231738;
	public static int qmui_switch_thumb_checked=2131231739;
	public static int qmui_switch_track=2131231740;
	public static int qmui_switch_track_checked=2131231741;
	public static int qmui_tips_point=2131231742;
	/**
	 * test_level_drawable is 2131231819, a gap of 77 after qmui_tips_point at 2131231742.
	 */
	public static int test_level_drawable=2131231819;
	/**
	 * The two tooltip_frame_ fields are consecutive, at 2131231843 and 2131231844. 2131231844 is
	 * the largest value in the class and still lies below the int maximum of 2147483647.
	 */
	public static int tooltip_frame_dark=2131231843;
	public static int tooltip_frame_light=2131231844;
}
