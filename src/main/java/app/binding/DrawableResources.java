/*
 * Holds a flat table of named int values, one public static field per name, with no methods and no
 * logic beyond the field initializers. The fields are listed in name order, and their values rise
 * strictly with that order. Long runs of fields climb by exactly one, and the value jumps between
 * some runs. Because every field is non-final, none is a constant variable under Java rules.
 * Readers get whatever value the field holds at run time, and the fields cannot serve as switch
 * case labels.
 */
package app.binding;

/**
 * The class is abstract but declares no abstract members, so it cannot be instantiated directly
 * and every value is reached through the class name.
 */
public abstract class DrawableResources {
    /**
     * The abc_ run has 79 fields, from 2131231060 to 2131231138. Since 2131231138 - 2131231060 =
     * 78, plus one gives 79, every value in that span is used exactly once, in name order.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131231060;
    public static int abc_action_bar_item_background_material = 2131231061;
    public static int abc_btn_borderless_material = 2131231062;
    public static int abc_btn_check_material = 2131231063;
    /**
     * The name order compares character by character, and a name sorts before its own extensions.
     * abc_btn_check_material (2131231063) precedes abc_btn_check_material_anim (2131231064), and
     * both precede abc_btn_check_to_on_mtrl_000 (2131231065), because m sorts before t.
     */
    public static int abc_btn_check_material_anim = 2131231064;
    public static int abc_btn_check_to_on_mtrl_000 = 2131231065;
    public static int abc_btn_check_to_on_mtrl_015 = 2131231066;
    public static int abc_btn_colored_material = 2131231067;
    public static int abc_btn_default_mtrl_shape = 2131231068;
    public static int abc_btn_radio_material = 2131231069;
    public static int abc_btn_radio_material_anim = 2131231070;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131231071;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131231072;
    /**
     * The digit suffixes compare as characters, not as numbers. 00001 comes before 00012 because
     * the strings first differ at their fourth character, where 0 sorts before 1.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131231073;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131231074;
    public static int abc_cab_background_internal_bg = 2131231075;
    public static int abc_cab_background_top_material = 2131231076;
    public static int abc_cab_background_top_mtrl_alpha = 2131231077;
    public static int abc_control_background_material = 2131231078;
    public static int abc_dialog_material_background = 2131231079;
    public static int abc_edit_text_material = 2131231080;
    public static int abc_ic_ab_back_material = 2131231081;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131231082;
    public static int abc_ic_clear_material = 2131231083;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131231084;
    public static int abc_ic_go_search_api_material = 2131231085;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131231086;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131231087;
    public static int abc_ic_menu_overflow_material = 2131231088;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131231089;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131231090;
    public static int abc_ic_menu_share_mtrl_alpha = 2131231091;
    public static int abc_ic_search_api_material = 2131231092;
    public static int abc_ic_voice_search_api_material = 2131231093;
    public static int abc_item_background_holo_dark = 2131231094;
    public static int abc_item_background_holo_light = 2131231095;
    public static int abc_list_divider_material = 2131231096;
    public static int abc_list_divider_mtrl_alpha = 2131231097;
    public static int abc_list_focused_holo = 2131231098;
    public static int abc_list_longpressed_holo = 2131231099;
    public static int abc_list_pressed_holo_dark = 2131231100;
    public static int abc_list_pressed_holo_light = 2131231101;
    public static int abc_list_selector_background_transition_holo_dark = 2131231102;
    public static int abc_list_selector_background_transition_holo_light = 2131231103;
    public static int abc_list_selector_disabled_holo_dark = 2131231104;
    public static int abc_list_selector_disabled_holo_light = 2131231105;
    public static int abc_list_selector_holo_dark = 2131231106;
    public static int abc_list_selector_holo_light = 2131231107;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131231108;
    public static int abc_popup_background_mtrl_mult = 2131231109;
    public static int abc_ratingbar_indicator_material = 2131231110;
    public static int abc_ratingbar_material = 2131231111;
    public static int abc_ratingbar_small_material = 2131231112;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131231113;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131231114;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131231115;
    public static int abc_scrubber_primary_mtrl_alpha = 2131231116;
    public static int abc_scrubber_track_mtrl_alpha = 2131231117;
    public static int abc_seekbar_thumb_material = 2131231118;
    public static int abc_seekbar_tick_mark_material = 2131231119;
    public static int abc_seekbar_track_material = 2131231120;
    public static int abc_spinner_mtrl_am_alpha = 2131231121;
    public static int abc_spinner_textfield_background_material = 2131231122;
    public static int abc_star_black_48dp = 2131231123;
    public static int abc_star_half_black_48dp = 2131231124;
    public static int abc_switch_thumb_material = 2131231125;
    public static int abc_switch_track_mtrl_alpha = 2131231126;
    public static int abc_tab_indicator_material = 2131231127;
    public static int abc_tab_indicator_mtrl_alpha = 2131231128;
    /**
     * An underscore sorts before a lowercase letter. That is why the abc_text_ entries, ending at
     * abc_text_select_handle_right_mtrl (2131231132), come before
     * abc_textfield_activated_mtrl_alpha (2131231133).
     */
    public static int abc_text_cursor_material = 2131231129;
    public static int abc_text_select_handle_left_mtrl = 2131231130;
    public static int abc_text_select_handle_middle_mtrl = 2131231131;
    public static int abc_text_select_handle_right_mtrl = 2131231132;
    public static int abc_textfield_activated_mtrl_alpha = 2131231133;
    public static int abc_textfield_default_mtrl_alpha = 2131231134;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131231135;
    public static int abc_textfield_search_default_mtrl_alpha = 2131231136;
    public static int abc_textfield_search_material = 2131231137;
    public static int abc_vector_test = 2131231138;
    /**
     * Here the value jumps from 2131231138 to 2131231443, a difference of 305. No field in this
     * class holds any of the 304 values in between, so a value cannot be derived from a neighbour
     * across a jump and must be read from its own field.
     */
    public static int avd_hide_password = 2131231443;
    public static int avd_show_password = 2131231444;
    /**
     * The back_ic pair takes the next two values after the avd_ pair. back_ic (2131231445)
     * precedes back_ic_white (2131231446) because it is a prefix of that name.
     */
    public static int back_ic = 2131231445;
    public static int back_ic_white = 2131231446;
    /**
     * Nine values, 2131231447 through 2131231455, are skipped before this run. The eight btn_
     * fields then run consecutively from 2131231456 to 2131231463. Within the checked names, _mtrl
     * sorts before _to_ because m comes before t.
     */
    public static int btn_checkbox_checked_mtrl = 2131231456;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231457;
    public static int btn_checkbox_unchecked_mtrl = 2131231458;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231459;
    public static int btn_radio_off_mtrl = 2131231460;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231461;
    public static int btn_radio_on_mtrl = 2131231462;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231463;
    /**
     * The design_ run takes five consecutive values, 2131231488 to 2131231492, after 24 skipped
     * values (2131231464 to 2131231487).
     */
    public static int design_fab_background = 2131231488;
    public static int design_ic_visibility = 2131231489;
    public static int design_ic_visibility_off = 2131231490;
    public static int design_password_eye = 2131231491;
    public static int design_snackbar_background = 2131231492;
    /**
     * One value, 2131231493, is skipped between the design_ run and divider_1dp.
     */
    public static int divider_1dp = 2131231494;
    public static int divider_dialog = 2131231495;
    /**
     * The ic_ run starts at 2131231515, after 19 skipped values (2131231496 to 2131231514). It is
     * not contiguous, so subtracting its end values overstates its size. 2131231539 - 2131231515 +
     * 1 = 25, but only 23 ic_ fields exist.
     */
    public static int ic_arrow_back_black_24 = 2131231515;
    public static int ic_back_black = 2131231516;
    public static int ic_back_white = 2131231517;
    public static int ic_call_answer = 2131231518;
    public static int ic_call_answer_low = 2131231519;
    public static int ic_call_answer_video = 2131231520;
    public static int ic_call_answer_video_low = 2131231521;
    public static int ic_call_decline = 2131231522;
    public static int ic_call_decline_low = 2131231523;
    public static int ic_clear_black_24 = 2131231524;
    public static int ic_clock_black_24dp = 2131231525;
    /**
     * The value 2131231526 falls between ic_clock_black_24dp and ic_keyboard_black_24dp, and no
     * field here holds it. This is one of the two gaps inside the ic_ run.
     */
    public static int ic_keyboard_black_24dp = 2131231527;
    public static int ic_launcher = 2131231528;
    public static int ic_launcher_round = 2131231529;
    /**
     * The ic_m3_ names sort before the ic_mtrl_ names because the digit 3 sorts before the letter
     * t.
     */
    public static int ic_m3_chip_check = 2131231530;
    public static int ic_m3_chip_checked_circle = 2131231531;
    public static int ic_m3_chip_close = 2131231532;
    public static int ic_mtrl_checked_circle = 2131231533;
    public static int ic_mtrl_chip_checked_black = 2131231534;
    public static int ic_mtrl_chip_checked_circle = 2131231535;
    public static int ic_mtrl_chip_close_circle = 2131231536;
    public static int ic_placeholder_image = 2131231537;
    /**
     * The value 2131231538 is skipped just before ic_search_black_24. That is the second gap
     * inside the ic_ run.
     */
    public static int ic_search_black_24 = 2131231539;
    /**
     * Eighteen values, 2131231540 through 2131231557, lie between ic_search_black_24 and
     * indeterminate_static, and no field here holds any of them.
     */
    public static int indeterminate_static = 2131231558;
    /**
     * Seven values, 2131231559 through 2131231565, are skipped before the login_ pair at
     * 2131231566 and 2131231567.
     */
    public static int login_qq = 2131231566;
    public static int login_wechat = 2131231567;
    /**
     * The m3_ run follows login_wechat with no gap. Its 11 fields run from 2131231568 to
     * 2131231578, and material_cursor_drawable continues directly at 2131231579.
     */
    public static int m3_avd_hide_password = 2131231568;
    public static int m3_avd_show_password = 2131231569;
    public static int m3_bottom_sheet_drag_handle = 2131231570;
    public static int m3_password_eye = 2131231571;
    public static int m3_popupmenu_background_overlay = 2131231572;
    public static int m3_radiobutton_ripple = 2131231573;
    public static int m3_selection_control_ripple = 2131231574;
    public static int m3_tabs_background = 2131231575;
    public static int m3_tabs_line_indicator = 2131231576;
    public static int m3_tabs_rounded_line_indicator = 2131231577;
    public static int m3_tabs_transparent_background = 2131231578;
    /**
     * The ten material_ fields, 2131231579 to 2131231588, keep name order. That is why
     * keyboard_arrow_left, next, previous and right appear in that sequence rather than grouped by
     * direction.
     */
    public static int material_cursor_drawable = 2131231579;
    public static int material_ic_calendar_black_24dp = 2131231580;
    public static int material_ic_clear_black_24dp = 2131231581;
    public static int material_ic_edit_black_24dp = 2131231582;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231583;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231584;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231585;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231586;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231587;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231588;
    /**
     * menu_item_arrow takes 2131231589, and then two values, 2131231590 and 2131231591, are
     * skipped before the mtrl_ run.
     */
    public static int menu_item_arrow = 2131231589;
    /**
     * The mtrl_ run has 37 consecutive fields, from 2131231592 to 2131231628. Since 2131231628 -
     * 2131231592 + 1 = 37, no value is skipped inside it.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231592;
    public static int mtrl_checkbox_button = 2131231593;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231594;
    public static int mtrl_checkbox_button_icon = 2131231595;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231596;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231597;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231598;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231599;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231600;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231601;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231602;
    public static int mtrl_dialog_background = 2131231603;
    public static int mtrl_dropdown_arrow = 2131231604;
    public static int mtrl_ic_arrow_drop_down = 2131231605;
    public static int mtrl_ic_arrow_drop_up = 2131231606;
    public static int mtrl_ic_cancel = 2131231607;
    public static int mtrl_ic_check_mark = 2131231608;
    public static int mtrl_ic_checkbox_checked = 2131231609;
    public static int mtrl_ic_checkbox_unchecked = 2131231610;
    public static int mtrl_ic_error = 2131231611;
    public static int mtrl_ic_indeterminate = 2131231612;
    public static int mtrl_navigation_bar_item_background = 2131231613;
    public static int mtrl_popupmenu_background = 2131231614;
    public static int mtrl_popupmenu_background_overlay = 2131231615;
    /**
     * mtrl_switch_thumb (2131231616) precedes its nine extended names. The state words after it
     * follow character order: checked, pressed, unchecked.
     */
    public static int mtrl_switch_thumb = 2131231616;
    public static int mtrl_switch_thumb_checked = 2131231617;
    public static int mtrl_switch_thumb_checked_pressed = 2131231618;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231619;
    public static int mtrl_switch_thumb_pressed = 2131231620;
    public static int mtrl_switch_thumb_pressed_checked = 2131231621;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231622;
    public static int mtrl_switch_thumb_unchecked = 2131231623;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231624;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231625;
    public static int mtrl_switch_track = 2131231626;
    public static int mtrl_switch_track_decoration = 2131231627;
    public static int mtrl_tabs_default_indicator = 2131231628;
    /**
     * navigation_empty_icon follows mtrl_tabs_default_indicator with no gap, taking 2131231629.
     */
    public static int navigation_empty_icon = 2131231629;
    /**
     * The twelve notification_ fields take 2131231630 to 2131231641.
     * notify_panel_notification_icon_bg then takes 2131231642, since notifi sorts before notify,
     * where i comes before y.
     */
    public static int notification_action_background = 2131231630;
    public static int notification_bg = 2131231631;
    public static int notification_bg_low = 2131231632;
    public static int notification_bg_low_normal = 2131231633;
    public static int notification_bg_low_pressed = 2131231634;
    public static int notification_bg_normal = 2131231635;
    public static int notification_bg_normal_pressed = 2131231636;
    public static int notification_icon_background = 2131231637;
    public static int notification_oversize_large_icon_bg = 2131231638;
    public static int notification_template_icon_bg = 2131231639;
    public static int notification_template_icon_low_bg = 2131231640;
    public static int notification_tile_bg = 2131231641;
    public static int notify_panel_notification_icon_bg = 2131231642;
    /**
     * After one skipped value, 2131231643, the ps_ run takes 66 consecutive values, from
     * 2131231644 to 2131231709. Since 2131231709 - 2131231644 + 1 = 66, no value inside the run is
     * skipped.
     */
    public static int ps_album_bg = 2131231644;
    public static int ps_anim_progress = 2131231645;
    public static int ps_audio_placeholder = 2131231646;
    public static int ps_btn_left_bottom_selector = 2131231647;
    public static int ps_btn_left_normal = 2131231648;
    public static int ps_btn_left_select = 2131231649;
    public static int ps_btn_right_bottom_selector = 2131231650;
    public static int ps_btn_right_normal = 2131231651;
    public static int ps_btn_right_select = 2131231652;
    public static int ps_btn_selector = 2131231653;
    public static int ps_cancel_default_bg = 2131231654;
    public static int ps_checkbox_selector = 2131231655;
    public static int ps_default_num_oval_normal = 2131231656;
    public static int ps_default_num_oval_selected = 2131231657;
    public static int ps_default_num_selector = 2131231658;
    public static int ps_dialog_loading_bg = 2131231659;
    public static int ps_dialog_shadow = 2131231660;
    public static int ps_gif_tag = 2131231661;
    public static int ps_ic_action_pause = 2131231662;
    public static int ps_ic_action_play = 2131231663;
    public static int ps_ic_audio = 2131231664;
    public static int ps_ic_audio_placeholder = 2131231665;
    public static int ps_ic_audio_play = 2131231666;
    public static int ps_ic_audio_play_cover = 2131231667;
    public static int ps_ic_audio_stop = 2131231668;
    public static int ps_ic_back = 2131231669;
    public static int ps_ic_black_back = 2131231670;
    public static int ps_ic_camera = 2131231671;
    public static int ps_ic_default_arrow = 2131231672;
    public static int ps_ic_delete = 2131231673;
    public static int ps_ic_editor = 2131231674;
    public static int ps_ic_fast_play = 2131231675;
    public static int ps_ic_grey_arrow = 2131231676;
    public static int ps_ic_no_data = 2131231677;
    public static int ps_ic_normal = 2131231678;
    public static int ps_ic_normal_back = 2131231679;
    public static int ps_ic_placeholder = 2131231680;
    public static int ps_ic_preview_selected = 2131231681;
    public static int ps_ic_progress = 2131231682;
    public static int ps_ic_seek_bar_thumb = 2131231683;
    public static int ps_ic_selected = 2131231684;
    public static int ps_ic_shadow_bg = 2131231685;
    public static int ps_ic_slow_audio = 2131231686;
    public static int ps_ic_trans_1px = 2131231687;
    public static int ps_ic_video = 2131231688;
    public static int ps_ic_video_play = 2131231689;
    /**
     * ps_image_placeholder comes after every ps_ic_ name, because ps_ic and ps_im first differ at
     * c and m.
     */
    public static int ps_image_placeholder = 2131231690;
    public static int ps_item_select_bg = 2131231691;
    public static int ps_layer_audio_progress = 2131231692;
    public static int ps_layer_progress = 2131231693;
    public static int ps_num_oval = 2131231694;
    public static int ps_orange_oval = 2131231695;
    public static int ps_original_checkbox = 2131231696;
    public static int ps_original_wechat_normal = 2131231697;
    public static int ps_original_wechat_selected = 2131231698;
    public static int ps_preview_checkbox_selector = 2131231699;
    public static int ps_preview_gallery_bg = 2131231700;
    public static int ps_preview_gallery_frame = 2131231701;
    public static int ps_seek_bar_thumb_normal = 2131231702;
    public static int ps_seek_bar_thumb_pressed = 2131231703;
    public static int ps_select_complete_bg = 2131231704;
    public static int ps_select_complete_normal_bg = 2131231705;
    public static int ps_transparent_space = 2131231706;
    public static int ps_video_controller_bg = 2131231707;
    public static int ps_view_normal = 2131231708;
    public static int ps_view_press = 2131231709;
    /**
     * The qmui_ run starts at 2131231710, directly after ps_view_press at 2131231709. Its 33
     * fields run to 2131231742 with no gap.
     */
    public static int qmui_divider = 2131231710;
    public static int qmui_divider_bottom_bitmap = 2131231711;
    public static int qmui_divider_top_bitmap = 2131231712;
    public static int qmui_icon_checkbox_checked = 2131231713;
    public static int qmui_icon_checkbox_normal = 2131231714;
    public static int qmui_icon_checkmark = 2131231715;
    public static int qmui_icon_chevron = 2131231716;
    public static int qmui_icon_notify_done = 2131231717;
    public static int qmui_icon_notify_error = 2131231718;
    public static int qmui_icon_notify_info = 2131231719;
    public static int qmui_icon_popup_close = 2131231720;
    public static int qmui_icon_popup_close_with_bg = 2131231721;
    public static int qmui_icon_pull_down = 2131231722;
    public static int qmui_icon_quick_action_more_arrow_left = 2131231723;
    public static int qmui_icon_quick_action_more_arrow_right = 2131231724;
    public static int qmui_icon_scroll_bar = 2131231725;
    public static int qmui_icon_switch_checked = 2131231726;
    public static int qmui_icon_switch_normal = 2131231727;
    public static int qmui_icon_tip_new = 2131231728;
    public static int qmui_icon_topbar_back = 2131231729;
    public static int qmui_popup_arrow_down = 2131231730;
    public static int qmui_popup_bg = 2131231731;
    /**
     * qmui_s_checkbox and the other qmui_s_ names precede qmui_switch_thumb, because the
     * underscore sorts before w.
     */
    public static int qmui_s_checkbox = 2131231732;
    public static int qmui_s_icon_switch = 2131231733;
    public static int qmui_s_list_item_bg_1 = 2131231734;
    public static int qmui_s_list_item_bg_2 = 2131231735;
    public static int qmui_s_switch_thumb = 2131231736;
    public static int qmui_s_switch_track = 2131231737;
    public static int qmui_switch_thumb = 2131231738;
    public static int qmui_switch_thumb_checked = 2131231739;
    public static int qmui_switch_track = 2131231740;
    public static int qmui_switch_track_checked = 2131231741;
    public static int qmui_tips_point = 2131231742;
    /**
     * Eight values, 2131231743 through 2131231750, are skipped before the six selector_ fields,
     * which take 2131231751 to 2131231756.
     */
    public static int selector_checked_text_bg = 2131231751;
    public static int selector_split_4 = 2131231752;
    public static int selector_split_9 = 2131231753;
    public static int selector_split_checked_bg = 2131231754;
    public static int selector_split_h = 2131231755;
    public static int selector_split_v = 2131231756;
    /**
     * The value 2131231757 is skipped before the shape_border_ names. Within them, corner_24,
     * corner_6 and corner_max fall in character order, so 24 comes before 6.
     */
    public static int shape_border_1dp_corner_24 = 2131231758;
    public static int shape_border_1dp_corner_6 = 2131231759;
    public static int shape_border_1dp_corner_max = 2131231760;
    public static int shape_border_corner_6 = 2131231761;
    public static int shape_border_dash = 2131231762;
    /**
     * Two values, 2131231763 and 2131231764, are skipped before this field. Because order is by
     * character, shape_corner_4 (2131231770) gets a larger value than shape_corner_20
     * (2131231769), since 2 sorts before 4. The 18 fields from here to shape_corner_top_8 run
     * consecutively to 2131231782.
     */
    public static int shape_corner_10 = 2131231765;
    public static int shape_corner_12 = 2131231766;
    public static int shape_corner_16 = 2131231767;
    public static int shape_corner_16_include_left_bottom = 2131231768;
    public static int shape_corner_20 = 2131231769;
    public static int shape_corner_4 = 2131231770;
    public static int shape_corner_6 = 2131231771;
    public static int shape_corner_8 = 2131231772;
    public static int shape_corner_bottom_20 = 2131231773;
    public static int shape_corner_bottom_32 = 2131231774;
    public static int shape_corner_bottom_4 = 2131231775;
    public static int shape_corner_max = 2131231776;
    /**
     * The same character order holds in the top_ names. top_30 (2131231780) precedes top_4
     * (2131231781), which precedes top_8 (2131231782).
     */
    public static int shape_corner_top_16 = 2131231777;
    public static int shape_corner_top_20 = 2131231778;
    public static int shape_corner_top_24 = 2131231779;
    public static int shape_corner_top_30 = 2131231780;
    public static int shape_corner_top_4 = 2131231781;
    public static int shape_corner_top_8 = 2131231782;
    /**
     * Four values, 2131231783 through 2131231786, are skipped before the five shape_space_ fields,
     * which take 2131231787 to 2131231791.
     */
    public static int shape_space_10 = 2131231787;
    public static int shape_space_16 = 2131231788;
    public static int shape_space_20 = 2131231789;
    public static int shape_space_6 = 2131231790;
    public static int shape_space_8 = 2131231791;
    public static int shape_stitch_selected_bg = 2131231792;
    /**
     * Two values, 2131231793 and 2131231794, are skipped before this field. The whole shape_ run
     * spans 2131231795 - 2131231758 + 1 = 38 values. It has 30 fields, so 8 values inside it are
     * held by no field.
     */
    public static int shape_topleft_bottomright_corner_10 = 2131231795;
    /**
     * After two skipped values, 2131231796 and 2131231797, the 12 split_ fields run consecutively
     * to 2131231809. Each base name, such as split_4, precedes its _0 and _1 extensions.
     */
    public static int split_4 = 2131231798;
    public static int split_4_0 = 2131231799;
    public static int split_4_1 = 2131231800;
    public static int split_9 = 2131231801;
    public static int split_9_0 = 2131231802;
    public static int split_9_1 = 2131231803;
    public static int split_h = 2131231804;
    public static int split_h_0 = 2131231805;
    public static int split_h_1 = 2131231806;
    public static int split_v = 2131231807;
    public static int split_v_0 = 2131231808;
    public static int split_v_1 = 2131231809;
    /**
     * Nine values, 2131231810 through 2131231818, are skipped before test_level_drawable.
     */
    public static int test_level_drawable = 2131231819;
    /**
     * Twenty-three values, 2131231820 through 2131231842, are skipped before the tooltip_ pair.
     * tooltip_frame_light, at 2131231844, holds the largest value in the class.
     */
    public static int tooltip_frame_dark = 2131231843;
    public static int tooltip_frame_light = 2131231844;
}
