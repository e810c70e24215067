/*
 * Gives 811 names each a distinct int value, one public static field per name, with no methods, so
 * other code reaches a value only by reading a field through the class name. The values rise by
 * one per field in declaration order, from 0x7f080154 at the first field to 0x7f08047e at the
 * last, and the fields are listed in alphabetical order of name. That makes a name's place in the
 * sorted list decide its number. No field refers to another, so the fields stay independent plain
 * static variables, each set once when the class is initialized and readable from any thread after
 * that.
 */
package app.di;

/**
 * Declared abstract but with no abstract members and no constructor, so it cannot be instantiated
 * as written and serves only as a holder for static fields. Because no field is final, none is a
 * compile-time constant: a reference is read from the field at run time instead of being inlined,
 * and no field can be used as a switch case label or an annotation element value. Any code that
 * assigns to a field changes the value for every later reader of it.
 */
public abstract class DrawableIds {
    /**
     * The abc_ entries open the table and take its lowest values. There are 79 of them, from
     * 0x7f080154 here up to 0x7f0801a2 at the last abc_ field. Since each field is one more than
     * the one above, the value of any abc_ field equals 0x7f080154 plus its position among them
     * counted from zero. For example, the fourth, abc_btn_check_material, is 0x7f080154 + 3 =
     * 0x7f080157.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080154;
    public static int abc_action_bar_item_background_material = 0x7f080155;
    public static int abc_btn_borderless_material = 0x7f080156;
    public static int abc_btn_check_material = 0x7f080157;
    public static int abc_btn_check_material_anim = 0x7f080158;
    /**
     * The numeric tails in these names sort as text, not as numbers, and the values follow that
     * text order. Here _000 sorts before _015, so the pair gets 0x7f080159 and 0x7f08015a. The
     * same holds for the radio pair a few fields down, which gets 0x7f08015f and 0x7f080160.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f080159;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f08015a;
    public static int abc_btn_colored_material = 0x7f08015b;
    public static int abc_btn_default_mtrl_shape = 0x7f08015c;
    public static int abc_btn_radio_material = 0x7f08015d;
    public static int abc_btn_radio_material_anim = 0x7f08015e;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f08015f;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080160;
    /**
     * These two names differ only in their five-digit tails, and 00001 sorts before 00012, so they
     * take 0x7f080161 and 0x7f080162. Leading zeros keep text order and numeric order the same for
     * these tails. Without them, a tail such as 12 would sort before one such as 2.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080161;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080162;
    public static int abc_cab_background_internal_bg = 0x7f080163;
    public static int abc_cab_background_top_material = 0x7f080164;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f080165;
    public static int abc_control_background_material = 0x7f080166;
    public static int abc_dialog_material_background = 0x7f080167;
    public static int abc_edit_text_material = 0x7f080168;
    public static int abc_ic_ab_back_material = 0x7f080169;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08016a;
    public static int abc_ic_clear_material = 0x7f08016b;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08016c;
    public static int abc_ic_go_search_api_material = 0x7f08016d;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08016e;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f08016f;
    public static int abc_ic_menu_overflow_material = 0x7f080170;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080171;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080172;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f080173;
    public static int abc_ic_search_api_material = 0x7f080174;
    public static int abc_ic_voice_search_api_material = 0x7f080175;
    public static int abc_item_background_holo_dark = 0x7f080176;
    public static int abc_item_background_holo_light = 0x7f080177;
    public static int abc_list_divider_material = 0x7f080178;
    public static int abc_list_divider_mtrl_alpha = 0x7f080179;
    public static int abc_list_focused_holo = 0x7f08017a;
    public static int abc_list_longpressed_holo = 0x7f08017b;
    public static int abc_list_pressed_holo_dark = 0x7f08017c;
    public static int abc_list_pressed_holo_light = 0x7f08017d;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f08017e;
    public static int abc_list_selector_background_transition_holo_light = 0x7f08017f;
    public static int abc_list_selector_disabled_holo_dark = 0x7f080180;
    public static int abc_list_selector_disabled_holo_light = 0x7f080181;
    public static int abc_list_selector_holo_dark = 0x7f080182;
    public static int abc_list_selector_holo_light = 0x7f080183;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080184;
    public static int abc_popup_background_mtrl_mult = 0x7f080185;
    public static int abc_ratingbar_indicator_material = 0x7f080186;
    public static int abc_ratingbar_material = 0x7f080187;
    public static int abc_ratingbar_small_material = 0x7f080188;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080189;
    /**
     * This pair again orders by text, _000 before _005, giving 0x7f08018a and 0x7f08018b. The next
     * field, abc_scrubber_primary_mtrl_alpha, carries on at 0x7f08018c because the count never
     * skips between fields.
     */
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08018a;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08018b;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f08018c;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f08018d;
    public static int abc_seekbar_thumb_material = 0x7f08018e;
    public static int abc_seekbar_tick_mark_material = 0x7f08018f;
    public static int abc_seekbar_track_material = 0x7f080190;
    public static int abc_spinner_mtrl_am_alpha = 0x7f080191;
    public static int abc_spinner_textfield_background_material = 0x7f080192;
    public static int abc_star_black_48dp = 0x7f080193;
    public static int abc_star_half_black_48dp = 0x7f080194;
    public static int abc_switch_thumb_material = 0x7f080195;
    public static int abc_switch_track_mtrl_alpha = 0x7f080196;
    public static int abc_tab_indicator_material = 0x7f080197;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f080198;
    /**
     * The names abc_text_ and abc_textfield_ share a prefix. The underscore sorts before any
     * lowercase letter, so the three abc_text_select_handle_ fields come first, at 0x7f08019a to
     * 0x7f08019c, and the abc_textfield_ fields follow from 0x7f08019d.
     */
    public static int abc_text_cursor_material = 0x7f080199;
    public static int abc_text_select_handle_left_mtrl = 0x7f08019a;
    public static int abc_text_select_handle_middle_mtrl = 0x7f08019b;
    public static int abc_text_select_handle_right_mtrl = 0x7f08019c;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f08019d;
    public static int abc_textfield_default_mtrl_alpha = 0x7f08019e;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f08019f;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f0801a0;
    public static int abc_textfield_search_material = 0x7f0801a1;
    public static int abc_vector_test = 0x7f0801a2;
    /**
     * Sits alone between the abc_ and aoruili_ runs only because its name falls between them
     * alphabetically. Its value, 0x7f0801a3, is one more than the last abc_ field (0x7f0801a2) and
     * one less than the first aoruili_ field (0x7f0801a4).
     */
    public static int alipay = 0x7f0801a3;
    /**
     * The aoruili_ run is the largest block, with 300 fields from 0x7f0801a4 here to 0x7f0802cf at
     * its end (0x7f0801a4 + 299). Each name ends in a number, but the fields are sorted by the
     * whole name as text. So that trailing number does not give a field's position or value.
     */
    public static int aoruili_aadvmmb38 = 0x7f0801a4;
    public static int aoruili_aboaeck262 = 0x7f0801a5;
    public static int aoruili_afydzid86 = 0x7f0801a6;
    public static int aoruili_ahhmnle115 = 0x7f0801a7;
    public static int aoruili_akfjfli219 = 0x7f0801a8;
    public static int aoruili_alokqcg158 = 0x7f0801a9;
    public static int aoruili_aotqimf142 = 0x7f0801aa;
    public static int aoruili_aqkxlek264 = 0x7f0801ab;
    public static int aoruili_aqkydgl292 = 0x7f0801ac;
    /**
     * The trailing number 299 is the highest suffix in the run, yet this field comes tenth, with
     * value 0x7f0801ad (0x7f0801a4 + 9). A suffix therefore tells nothing about where a field
     * sits.
     */
    public static int aoruili_aqyamnl299 = 0x7f0801ad;
    public static int aoruili_awirxbk261 = 0x7f0801ae;
    public static int aoruili_ayndcyj258 = 0x7f0801af;
    public static int aoruili_bauiasi226 = 0x7f0801b0;
    public static int aoruili_bhbdybc53 = 0x7f0801b1;
    public static int aoruili_binpixb49 = 0x7f0801b2;
    public static int aoruili_bmttzuc72 = 0x7f0801b3;
    public static int aoruili_bqpttzb51 = 0x7f0801b4;
    public static int aoruili_brwffte123 = 0x7f0801b5;
    /**
     * The suffix here is 0, but the field is the nineteenth in the aoruili_ run, so its value is
     * 0x7f0801a4 + 18 = 0x7f0801b6. Code that tried to compute a value from the suffix would land
     * on a different field.
     */
    public static int aoruili_bsmira0 = 0x7f0801b6;
    public static int aoruili_bvuxtme116 = 0x7f0801b7;
    public static int aoruili_bvwegtd97 = 0x7f0801b8;
    public static int aoruili_bwhhfpb41 = 0x7f0801b9;
    public static int aoruili_bxeqaml298 = 0x7f0801ba;
    public static int aoruili_bxlmzbi209 = 0x7f0801bb;
    public static int aoruili_byrsujf139 = 0x7f0801bc;
    public static int aoruili_cbimuec56 = 0x7f0801bd;
    public static int aoruili_cbmpike114 = 0x7f0801be;
    public static int aoruili_ccoldue124 = 0x7f0801bf;
    public static int aoruili_cfvyqub46 = 0x7f0801c0;
    public static int aoruili_ckhselg167 = 0x7f0801c1;
    public static int aoruili_clvpbhg163 = 0x7f0801c2;
    public static int aoruili_cmodbch184 = 0x7f0801c3;
    public static int aoruili_crdxinh195 = 0x7f0801c4;
    public static int aoruili_cvxlged82 = 0x7f0801c5;
    public static int aoruili_cxpjeqe120 = 0x7f0801c6;
    public static int aoruili_dgsijak260 = 0x7f0801c7;
    public static int aoruili_djhazcb28 = 0x7f0801c8;
    public static int aoruili_djneaji217 = 0x7f0801c9;
    public static int aoruili_dkdtzo14 = 0x7f0801ca;
    public static int aoruili_dkrtuui228 = 0x7f0801cb;
    public static int aoruili_domcwqi224 = 0x7f0801cc;
    public static int aoruili_dpazhjh191 = 0x7f0801cd;
    public static int aoruili_dpqobrg173 = 0x7f0801ce;
    public static int aoruili_dwvqdoh196 = 0x7f0801cf;
    public static int aoruili_dyoeexc75 = 0x7f0801d0;
    public static int aoruili_dzdowcl288 = 0x7f0801d1;
    public static int aoruili_ehokqyf154 = 0x7f0801d2;
    public static int aoruili_euhnobj235 = 0x7f0801d3;
    public static int aoruili_eylpidf133 = 0x7f0801d4;
    public static int aoruili_fbaxnof144 = 0x7f0801d5;
    public static int aoruili_feraluj254 = 0x7f0801d6;
    public static int aoruili_ffdgcjl295 = 0x7f0801d7;
    public static int aoruili_ffjjefh187 = 0x7f0801d8;
    public static int aoruili_ffouuhc59 = 0x7f0801d9;
    public static int aoruili_ffycnvk281 = 0x7f0801da;
    public static int aoruili_fhgwasc70 = 0x7f0801db;
    public static int aoruili_fvwmzrd95 = 0x7f0801dc;
    public static int aoruili_fxtxmqj250 = 0x7f0801dd;
    public static int aoruili_gbhsdhl293 = 0x7f0801de;
    public static int aoruili_gcocjfi213 = 0x7f0801df;
    public static int aoruili_gfbuqyi232 = 0x7f0801e0;
    public static int aoruili_gfkavvf151 = 0x7f0801e1;
    public static int aoruili_gfldose122 = 0x7f0801e2;
    public static int aoruili_ggwcldl289 = 0x7f0801e3;
    public static int aoruili_ginaohi215 = 0x7f0801e4;
    public static int aoruili_gjduawf152 = 0x7f0801e5;
    public static int aoruili_glooqyg180 = 0x7f0801e6;
    public static int aoruili_gmbhuxk283 = 0x7f0801e7;
    public static int aoruili_gnbvidk263 = 0x7f0801e8;
    public static int aoruili_gpfbdf5 = 0x7f0801e9;
    public static int aoruili_gqrmeok274 = 0x7f0801ea;
    public static int aoruili_guwhjtf149 = 0x7f0801eb;
    public static int aoruili_gvledzd103 = 0x7f0801ec;
    public static int aoruili_gxuwjel290 = 0x7f0801ed;
    public static int aoruili_gyqrztb45 = 0x7f0801ee;
    public static int aoruili_gzfmide107 = 0x7f0801ef;
    public static int aoruili_hbgzyhd85 = 0x7f0801f0;
    public static int aoruili_hguieei212 = 0x7f0801f1;
    public static int aoruili_hhewxk10 = 0x7f0801f2;
    public static int aoruili_histsll297 = 0x7f0801f3;
    /**
     * Suffix 2 sits at 0x7f0801f4, far from suffix 1 (aoruili_xbmagb1, 0x7f0802b1) and suffix 3
     * (aoruili_vimegd3, 0x7f08029e). This shows again that neighbouring suffixes are not
     * neighbouring values.
     */
    public static int aoruili_hknqkc2 = 0x7f0801f4;
    public static int aoruili_hlzgwwh204 = 0x7f0801f5;
    public static int aoruili_hmyjikl296 = 0x7f0801f6;
    public static int aoruili_hojamcj236 = 0x7f0801f7;
    public static int aoruili_hrxbiqd94 = 0x7f0801f8;
    public static int aoruili_hufvlfl291 = 0x7f0801f9;
    public static int aoruili_hwxkmrh199 = 0x7f0801fa;
    public static int aoruili_iadxmkc62 = 0x7f0801fb;
    public static int aoruili_ibzmqmg168 = 0x7f0801fc;
    public static int aoruili_igelcbb27 = 0x7f0801fd;
    public static int aoruili_igrhtyb50 = 0x7f0801fe;
    public static int aoruili_imdgszj259 = 0x7f0801ff;
    public static int aoruili_ionlipi223 = 0x7f080200;
    public static int aoruili_iuyqzic60 = 0x7f080201;
    public static int aoruili_iwgvkzh207 = 0x7f080202;
    public static int aoruili_ixdzawi230 = 0x7f080203;
    public static int aoruili_iyketx23 = 0x7f080204;
    public static int aoruili_jjdprfd83 = 0x7f080205;
    public static int aoruili_jkbzhcc54 = 0x7f080206;
    public static int aoruili_jkgpswd100 = 0x7f080207;
    public static int aoruili_jmvqyhe111 = 0x7f080208;
    public static int aoruili_jolzfci210 = 0x7f080209;
    public static int aoruili_jpvjufk265 = 0x7f08020a;
    public static int aoruili_jrcfuwj256 = 0x7f08020b;
    public static int aoruili_jtziflh193 = 0x7f08020c;
    public static int aoruili_juwsnhk267 = 0x7f08020d;
    public static int aoruili_jwyrge4 = 0x7f08020e;
    public static int aoruili_jxkckug176 = 0x7f08020f;
    public static int aoruili_jyjueig164 = 0x7f080210;
    public static int aoruili_kbbitkf140 = 0x7f080211;
    public static int aoruili_kdkguik268 = 0x7f080212;
    public static int aoruili_kedymod92 = 0x7f080213;
    public static int aoruili_kguxsv21 = 0x7f080214;
    public static int aoruili_kgxdvy24 = 0x7f080215;
    public static int aoruili_kizlyjc61 = 0x7f080216;
    public static int aoruili_koacpth201 = 0x7f080217;
    public static int aoruili_kohquhf137 = 0x7f080218;
    public static int aoruili_koutaqk276 = 0x7f080219;
    public static int aoruili_kpncgmk272 = 0x7f08021a;
    public static int aoruili_ktmzwsg174 = 0x7f08021b;
    public static int aoruili_ktxjloc66 = 0x7f08021c;
    public static int aoruili_kuhyzkj244 = 0x7f08021d;
    public static int aoruili_kyjtjal286 = 0x7f08021e;
    public static int aoruili_lalacvh203 = 0x7f08021f;
    public static int aoruili_lbwqgnd91 = 0x7f080220;
    public static int aoruili_lclnmlj245 = 0x7f080221;
    public static int aoruili_ldnshtc71 = 0x7f080222;
    public static int aoruili_lejevph197 = 0x7f080223;
    public static int aoruili_lhuhscd80 = 0x7f080224;
    public static int aoruili_lkbckdi211 = 0x7f080225;
    public static int aoruili_lmhhfxi231 = 0x7f080226;
    public static int aoruili_lnbzcgc58 = 0x7f080227;
    public static int aoruili_lqqynzf155 = 0x7f080228;
    public static int aoruili_lviwkjj243 = 0x7f080229;
    public static int aoruili_lwffrbf131 = 0x7f08022a;
    public static int aoruili_lwqiivc73 = 0x7f08022b;
    public static int aoruili_maavfxd101 = 0x7f08022c;
    public static int aoruili_mgqrqpg171 = 0x7f08022d;
    public static int aoruili_mhcbqgj240 = 0x7f08022e;
    public static int aoruili_mltusef134 = 0x7f08022f;
    public static int aoruili_mqkbzae104 = 0x7f080230;
    public static int aoruili_mqlonrj251 = 0x7f080231;
    public static int aoruili_mqprkkk270 = 0x7f080232;
    public static int aoruili_mtksaq16 = 0x7f080233;
    public static int aoruili_muuhnpf145 = 0x7f080234;
    public static int aoruili_mzlxrmi220 = 0x7f080235;
    public static int aoruili_nanioge110 = 0x7f080236;
    public static int aoruili_ncbfark277 = 0x7f080237;
    public static int aoruili_ndgimnk273 = 0x7f080238;
    public static int aoruili_ndxeqpe119 = 0x7f080239;
    public static int aoruili_ngnnuwg178 = 0x7f08023a;
    public static int aoruili_nnqnace106 = 0x7f08023b;
    public static int aoruili_nnscnvd99 = 0x7f08023c;
    public static int aoruili_nnxxyij242 = 0x7f08023d;
    public static int aoruili_npwbhj9 = 0x7f08023e;
    public static int aoruili_nrppnhb33 = 0x7f08023f;
    public static int aoruili_nscuipj249 = 0x7f080240;
    public static int aoruili_nssntyk284 = 0x7f080241;
    public static int aoruili_nwkfxbd79 = 0x7f080242;
    public static int aoruili_nwsyxqc68 = 0x7f080243;
    public static int aoruili_ocmpjej238 = 0x7f080244;
    public static int aoruili_odnxhr17 = 0x7f080245;
    public static int aoruili_odtzblb37 = 0x7f080246;
    public static int aoruili_okpcbfb31 = 0x7f080247;
    public static int aoruili_olarsac52 = 0x7f080248;
    public static int aoruili_olsxgni221 = 0x7f080249;
    public static int aoruili_oppnytg175 = 0x7f08024a;
    public static int aoruili_oswzseg160 = 0x7f08024b;
    public static int aoruili_otbqdkb36 = 0x7f08024c;
    public static int aoruili_oubyajk269 = 0x7f08024d;
    public static int aoruili_ovhfkvg177 = 0x7f08024e;
    public static int aoruili_owomoaj234 = 0x7f08024f;
    public static int aoruili_pavhoib34 = 0x7f080250;
    public static int aoruili_pcvrqoj248 = 0x7f080251;
    public static int aoruili_pdfqcgb32 = 0x7f080252;
    public static int aoruili_pezbbfc57 = 0x7f080253;
    public static int aoruili_piucuee108 = 0x7f080254;
    public static int aoruili_pmumksh200 = 0x7f080255;
    public static int aoruili_pomewzk285 = 0x7f080256;
    public static int aoruili_pqidywe126 = 0x7f080257;
    public static int aoruili_pspbbbg157 = 0x7f080258;
    public static int aoruili_pxvgiii216 = 0x7f080259;
    public static int aoruili_qakgxtk279 = 0x7f08025a;
    public static int aoruili_qbrfwwk282 = 0x7f08025b;
    public static int aoruili_qheqjsf148 = 0x7f08025c;
    public static int aoruili_qjtcmu20 = 0x7f08025d;
    public static int aoruili_qkkjqwb48 = 0x7f08025e;
    public static int aoruili_qssmikg166 = 0x7f08025f;
    public static int aoruili_qukenxg179 = 0x7f080260;
    public static int aoruili_qvzdemc64 = 0x7f080261;
    public static int aoruili_qygmwah182 = 0x7f080262;
    public static int aoruili_qynpjog170 = 0x7f080263;
    public static int aoruili_qzimpki218 = 0x7f080264;
    public static int aoruili_raaensj252 = 0x7f080265;
    public static int aoruili_razvcn13 = 0x7f080266;
    public static int aoruili_rckturc69 = 0x7f080267;
    public static int aoruili_rcycsdj237 = 0x7f080268;
    public static int aoruili_rgveni8 = 0x7f080269;
    public static int aoruili_rijsvyd102 = 0x7f08026a;
    public static int aoruili_rjiyrje113 = 0x7f08026b;
    public static int aoruili_rjspupk275 = 0x7f08026c;
    public static int aoruili_rqahigk266 = 0x7f08026d;
    public static int aoruili_rwyuizi233 = 0x7f08026e;
    public static int aoruili_rynvfoe118 = 0x7f08026f;
    public static int aoruili_rzlodze129 = 0x7f080270;
    public static int aoruili_sceirzg181 = 0x7f080271;
    public static int aoruili_sdjhcw22 = 0x7f080272;
    public static int aoruili_sfiycm12 = 0x7f080273;
    public static int aoruili_sgtqbud98 = 0x7f080274;
    public static int aoruili_siqcguf150 = 0x7f080275;
    public static int aoruili_slciefe109 = 0x7f080276;
    public static int aoruili_smfyanf143 = 0x7f080277;
    public static int aoruili_snzmqyh206 = 0x7f080278;
    public static int aoruili_ssdmjlc63 = 0x7f080279;
    public static int aoruili_tbhjeqg172 = 0x7f08027a;
    public static int aoruili_tbyckdh185 = 0x7f08027b;
    public static int aoruili_tfejtil294 = 0x7f08027c;
    public static int aoruili_tgahlgf136 = 0x7f08027d;
    public static int aoruili_thkgcgg162 = 0x7f08027e;
    public static int aoruili_titllsk278 = 0x7f08027f;
    public static int aoruili_tjmtdri225 = 0x7f080280;
    public static int aoruili_tkfzfdb29 = 0x7f080281;
    public static int aoruili_tkkrpsd96 = 0x7f080282;
    public static int aoruili_tozxnhj241 = 0x7f080283;
    public static int aoruili_tsbnumh194 = 0x7f080284;
    public static int aoruili_twakkdg159 = 0x7f080285;
    public static int aoruili_twnvqnc65 = 0x7f080286;
    public static int aoruili_tzbith7 = 0x7f080287;
    public static int aoruili_tzoirdd81 = 0x7f080288;
    public static int aoruili_tzvgveb30 = 0x7f080289;
    public static int aoruili_ufdtwsb44 = 0x7f08028a;
    public static int aoruili_uffuwlk271 = 0x7f08028b;
    public static int aoruili_uifceag156 = 0x7f08028c;
    public static int aoruili_uipsbti227 = 0x7f08028d;
    public static int aoruili_ujfdjgd84 = 0x7f08028e;
    public static int aoruili_umsksye128 = 0x7f08028f;
    public static int aoruili_umvfwtj253 = 0x7f080290;
    public static int aoruili_unwgmxj257 = 0x7f080291;
    public static int aoruili_uomslpc67 = 0x7f080292;
    public static int aoruili_uquvqvi229 = 0x7f080293;
    public static int aoruili_uqxzupd93 = 0x7f080294;
    public static int aoruili_urvemoi222 = 0x7f080295;
    public static int aoruili_usxtpve125 = 0x7f080296;
    public static int aoruili_uvmnxgh188 = 0x7f080297;
    public static int aoruili_uwghxmd90 = 0x7f080298;
    public static int aoruili_uwglsqb42 = 0x7f080299;
    public static int aoruili_vbhjzre121 = 0x7f08029a;
    public static int aoruili_vdaulxf153 = 0x7f08029b;
    public static int aoruili_vfpyvif138 = 0x7f08029c;
    public static int aoruili_vgqecie112 = 0x7f08029d;
    public static int aoruili_vimegd3 = 0x7f08029e;
    public static int aoruili_vkkwdqf146 = 0x7f08029f;
    public static int aoruili_vlrblwc74 = 0x7f0802a0;
    public static int aoruili_vmxdorf147 = 0x7f0802a1;
    public static int aoruili_vmyfmuh202 = 0x7f0802a2;
    public static int aoruili_vpzlung169 = 0x7f0802a3;
    public static int aoruili_vyyepvj255 = 0x7f0802a4;
    public static int aoruili_wawfbt19 = 0x7f0802a5;
    public static int aoruili_wecetcf132 = 0x7f0802a6;
    public static int aoruili_weulbne117 = 0x7f0802a7;
    public static int aoruili_wgcmxkh192 = 0x7f0802a8;
    public static int aoruili_whawfnj247 = 0x7f0802a9;
    public static int aoruili_woding6 = 0x7f0802aa;
    public static int aoruili_wpvbxbl287 = 0x7f0802ab;
    public static int aoruili_wrofeaf130 = 0x7f0802ac;
    public static int aoruili_wssenkd88 = 0x7f0802ad;
    public static int aoruili_wupqpjg165 = 0x7f0802ae;
    public static int aoruili_wzrwshh189 = 0x7f0802af;
    public static int aoruili_xaarslf141 = 0x7f0802b0;
    /**
     * The field with suffix 1 is near the end of the run, at 0x7f0802b1, because its name starts
     * with x. Alphabetical position, not the suffix, decides the value, so renaming a field can
     * move it and shift every value between its old and new places.
     */
    public static int aoruili_xbmagb1 = 0x7f0802b1;
    public static int aoruili_xcgnsgi214 = 0x7f0802b2;
    public static int aoruili_xpwgmbh183 = 0x7f0802b3;
    public static int aoruili_xqzkold89 = 0x7f0802b4;
    public static int aoruili_xugdmfg161 = 0x7f0802b5;
    public static int aoruili_xvexabe105 = 0x7f0802b6;
    public static int aoruili_ybzdqp15 = 0x7f0802b7;
    public static int aoruili_ycvmyob40 = 0x7f0802b8;
    public static int aoruili_ycxaol11 = 0x7f0802b9;
    public static int aoruili_ydhbvzc77 = 0x7f0802ba;
    public static int aoruili_yhoiafj239 = 0x7f0802bb;
    public static int aoruili_yhtsruk280 = 0x7f0802bc;
    public static int aoruili_yhyzzz25 = 0x7f0802bd;
    public static int aoruili_ymvzjeh186 = 0x7f0802be;
    public static int aoruili_yvbdtdc55 = 0x7f0802bf;
    public static int aoruili_ywgdujd87 = 0x7f0802c0;
    public static int aoruili_yyfetnb39 = 0x7f0802c1;
    public static int aoruili_yzbilyc76 = 0x7f0802c2;
    public static int aoruili_zaoserb43 = 0x7f0802c3;
    public static int aoruili_zausevb47 = 0x7f0802c4;
    public static int aoruili_zbiuxad78 = 0x7f0802c5;
    public static int aoruili_zdunhjb35 = 0x7f0802c6;
    public static int aoruili_zmoqtih190 = 0x7f0802c7;
    public static int aoruili_zppeqai208 = 0x7f0802c8;
    public static int aoruili_zpvczs18 = 0x7f0802c9;
    public static int aoruili_zuerjxh205 = 0x7f0802ca;
    public static int aoruili_zuvvjxe127 = 0x7f0802cb;
    public static int aoruili_zuyhtmj246 = 0x7f0802cc;
    public static int aoruili_zvoezqh198 = 0x7f0802cd;
    public static int aoruili_zvsobff135 = 0x7f0802ce;
    /**
     * Last of the aoruili_ run, at 0x7f0802cf = 0x7f0801a4 + 299. The next field begins a new
     * prefix at 0x7f0802d0, and the count carries on without a gap.
     */
    public static int aoruili_zynleab26 = 0x7f0802cf;
    /**
     * A mixed stretch of sixteen fields whose names start with a, b or bg_. It runs from
     * 0x7f0802d0 to 0x7f0802df, and the order inside follows the names: arrow_ before avd_ before
     * back_ before bg_.
     */
    public static int arrow_back = 0x7f0802d0;
    public static int arrow_back_white = 0x7f0802d1;
    public static int arrow_down = 0x7f0802d2;
    /**
     * This hide and show pair differs only in the word after avd_. Since h sorts before s, hide
     * gets 0x7f0802d3 and show gets 0x7f0802d4.
     */
    public static int avd_hide_password = 0x7f0802d3;
    public static int avd_show_password = 0x7f0802d4;
    public static int back_ic = 0x7f0802d5;
    public static int back_ic_white = 0x7f0802d6;
    /**
     * The seven bg_ fields take 0x7f0802d7 to 0x7f0802dd. bg_scan_primary_btn and bg_seekbar
     * follow at 0x7f0802de and 0x7f0802df because "bg_sc" sorts before "bg_se".
     */
    public static int bg_draft_delete = 0x7f0802d7;
    public static int bg_draft_img_download = 0x7f0802d8;
    public static int bg_draft_pdf_download = 0x7f0802d9;
    public static int bg_draft_status = 0x7f0802da;
    public static int bg_draft_tag_active = 0x7f0802db;
    public static int bg_draft_tag_expired = 0x7f0802dc;
    public static int bg_recognition_result_panel = 0x7f0802dd;
    public static int bg_scan_primary_btn = 0x7f0802de;
    public static int bg_seekbar = 0x7f0802df;
    /**
     * Eight btn_ fields follow, 0x7f0802e0 to 0x7f0802e7. In each group the checked or off state
     * comes first and its animation name follows, because the longer name starts with the shorter
     * one.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f0802e0;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0802e1;
    public static int btn_checkbox_unchecked_mtrl = 0x7f0802e2;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0802e3;
    public static int btn_radio_off_mtrl = 0x7f0802e4;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f0802e5;
    public static int btn_radio_on_mtrl = 0x7f0802e6;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f0802e7;
    /**
     * Four short names come next, 0x7f0802e8 to 0x7f0802eb. They sit here purely by spelling,
     * ahead of the longer common_ run below.
     */
    public static int center_voice = 0x7f0802e8;
    public static int color_select = 0x7f0802e9;
    public static int common_bg = 0x7f0802ea;
    public static int common_full_open_on_phone = 0x7f0802eb;
    /**
     * The next eighteen fields share one long prefix and take 0x7f0802ec to 0x7f0802fd. Within
     * them the icon_ names precede the text_ names, and inside each half dark precedes disabled,
     * which precedes light. Each base name is followed by its _focused, _normal and
     * _normal_background variants.
     */
    public static int common_google_signin_btn_icon_dark = 0x7f0802ec;
    public static int common_google_signin_btn_icon_dark_focused = 0x7f0802ed;
    public static int common_google_signin_btn_icon_dark_normal = 0x7f0802ee;
    public static int common_google_signin_btn_icon_dark_normal_background = 0x7f0802ef;
    public static int common_google_signin_btn_icon_disabled = 0x7f0802f0;
    public static int common_google_signin_btn_icon_light = 0x7f0802f1;
    public static int common_google_signin_btn_icon_light_focused = 0x7f0802f2;
    public static int common_google_signin_btn_icon_light_normal = 0x7f0802f3;
    public static int common_google_signin_btn_icon_light_normal_background = 0x7f0802f4;
    public static int common_google_signin_btn_text_dark = 0x7f0802f5;
    public static int common_google_signin_btn_text_dark_focused = 0x7f0802f6;
    public static int common_google_signin_btn_text_dark_normal = 0x7f0802f7;
    public static int common_google_signin_btn_text_dark_normal_background = 0x7f0802f8;
    public static int common_google_signin_btn_text_disabled = 0x7f0802f9;
    public static int common_google_signin_btn_text_light = 0x7f0802fa;
    public static int common_google_signin_btn_text_light_focused = 0x7f0802fb;
    public static int common_google_signin_btn_text_light_normal = 0x7f0802fc;
    public static int common_google_signin_btn_text_light_normal_background = 0x7f0802fd;
    /**
     * A run of seventeen assorted names, copy_ic through file_pdf, takes 0x7f0802fe to 0x7f08030e.
     * The five design_ names in it stay together, 0x7f080300 to 0x7f080304, only because they
     * share that prefix.
     */
    public static int copy_ic = 0x7f0802fe;
    public static int def_avatar = 0x7f0802ff;
    public static int design_fab_background = 0x7f080300;
    public static int design_ic_visibility = 0x7f080301;
    public static int design_ic_visibility_off = 0x7f080302;
    public static int design_password_eye = 0x7f080303;
    public static int design_snackbar_background = 0x7f080304;
    public static int dialog_close = 0x7f080305;
    public static int divider_1dp = 0x7f080306;
    public static int divider_dialog = 0x7f080307;
    public static int download_img = 0x7f080308;
    public static int download_pdf = 0x7f080309;
    public static int et_clear_ic = 0x7f08030a;
    public static int exchange = 0x7f08030b;
    public static int file_empty = 0x7f08030c;
    public static int file_img = 0x7f08030d;
    public static int file_pdf = 0x7f08030e;
    /**
     * Six fields with three prefixes, 0x7f08030f to 0x7f080314. The paired names here differ in
     * one word (pause/play, 0/1, disabled/standard), and that word alone sets which member of each
     * pair comes first.
     */
    public static int gdt_ic_express_pause = 0x7f08030f;
    public static int gdt_ic_express_play = 0x7f080310;
    public static int goods_bg_0 = 0x7f080311;
    public static int goods_bg_1 = 0x7f080312;
    public static int googleg_disabled_color_18 = 0x7f080313;
    public static int googleg_standard_color_18 = 0x7f080314;
    /**
     * Six home_ fields from 0x7f080315 to 0x7f08031a. The scan_card and scan_doc pair is adjacent
     * (0x7f080318, 0x7f080319) because "home_scan_c" sorts before "home_scan_d".
     */
    public static int home_bg = 0x7f080315;
    public static int home_img = 0x7f080316;
    public static int home_pdf = 0x7f080317;
    public static int home_scan_card = 0x7f080318;
    public static int home_scan_doc = 0x7f080319;
    public static int home_vip = 0x7f08031a;
    /**
     * The ic_ run has 26 fields, 0x7f08031b to 0x7f080334. It comes before icon_ because the
     * underscore after "ic" sorts before the letter o.
     */
    public static int ic_arrow_back_black_24 = 0x7f08031b;
    public static int ic_back_black = 0x7f08031c;
    public static int ic_back_white = 0x7f08031d;
    /**
     * Six ic_call_ fields take 0x7f08031e to 0x7f080323. Each base name directly precedes its _low
     * variant, since a name always sorts before any longer name that begins with it.
     */
    public static int ic_call_answer = 0x7f08031e;
    public static int ic_call_answer_low = 0x7f08031f;
    public static int ic_call_answer_video = 0x7f080320;
    public static int ic_call_answer_video_low = 0x7f080321;
    public static int ic_call_decline = 0x7f080322;
    public static int ic_call_decline_low = 0x7f080323;
    public static int ic_clear_black_24 = 0x7f080324;
    public static int ic_clock_black_24dp = 0x7f080325;
    public static int ic_edit_blue = 0x7f080326;
    public static int ic_keyboard_black_24dp = 0x7f080327;
    public static int ic_launcher = 0x7f080328;
    public static int ic_launcher_round = 0x7f080329;
    public static int ic_m3_chip_check = 0x7f08032a;
    public static int ic_m3_chip_checked_circle = 0x7f08032b;
    public static int ic_m3_chip_close = 0x7f08032c;
    public static int ic_mtrl_checked_circle = 0x7f08032d;
    public static int ic_mtrl_chip_checked_black = 0x7f08032e;
    public static int ic_mtrl_chip_checked_circle = 0x7f08032f;
    public static int ic_mtrl_chip_close_circle = 0x7f080330;
    public static int ic_placeholder_image = 0x7f080331;
    public static int ic_remove = 0x7f080332;
    public static int ic_search_black_24 = 0x7f080333;
    public static int ic_warning_red_96dp = 0x7f080334;
    /**
     * Thirteen icon_ fields follow, 0x7f080335 to 0x7f080341, with a seven-field icon_split_ block
     * in the middle. The short names on either side keep their own alphabetical slots around that
     * block.
     */
    public static int icon_bbgx = 0x7f080335;
    public static int icon_lxwm = 0x7f080336;
    /**
     * The seven icon_split_ fields are consecutive, so icon_split_n equals icon_split_0 + n for n
     * from 0 to 6. For example, 0x7f080337 + 3 = 0x7f08033a, the value of icon_split_3. This holds
     * only while these fields keep their listed values, since any of them can be reassigned.
     */
    public static int icon_split_0 = 0x7f080337;
    public static int icon_split_1 = 0x7f080338;
    public static int icon_split_2 = 0x7f080339;
    public static int icon_split_3 = 0x7f08033a;
    public static int icon_split_4 = 0x7f08033b;
    public static int icon_split_5 = 0x7f08033c;
    public static int icon_split_6 = 0x7f08033d;
    public static int icon_yhxy = 0x7f08033e;
    public static int icon_yjfk = 0x7f08033f;
    public static int icon_yszc = 0x7f080340;
    public static int icon_zhgl = 0x7f080341;
    /**
     * Four img_ fields, 0x7f080342 to 0x7f080345, in plain alphabetical order: change, left,
     * right, undo.
     */
    public static int img_change = 0x7f080342;
    public static int img_left = 0x7f080343;
    public static int img_right = 0x7f080344;
    public static int img_undo = 0x7f080345;
    /**
     * Ten single names from indeterminate_static to login_wechat take 0x7f080346 to 0x7f08034f.
     * Pairs such as item_pause and item_play, or the two live_loading_ names, stay adjacent only
     * because they share a prefix.
     */
    public static int indeterminate_static = 0x7f080346;
    public static int inspiration_add = 0x7f080347;
    public static int inspiration_empty = 0x7f080348;
    public static int item_menu = 0x7f080349;
    public static int item_pause = 0x7f08034a;
    public static int item_play = 0x7f08034b;
    public static int live_loading_anim = 0x7f08034c;
    public static int live_loading_background = 0x7f08034d;
    public static int login_qq = 0x7f08034e;
    public static int login_wechat = 0x7f08034f;
    /**
     * Eleven m3_ fields, 0x7f080350 to 0x7f08035a. They come before material_ because the digit 3
     * sorts before any letter.
     */
    public static int m3_avd_hide_password = 0x7f080350;
    public static int m3_avd_show_password = 0x7f080351;
    public static int m3_bottom_sheet_drag_handle = 0x7f080352;
    public static int m3_password_eye = 0x7f080353;
    public static int m3_popupmenu_background_overlay = 0x7f080354;
    /**
     * The m3_radiobutton_ and m3_selection_ names sort by their first differing letter, r before
     * s. The four m3_tabs_ names after them take 0x7f080357 to 0x7f08035a.
     */
    public static int m3_radiobutton_ripple = 0x7f080355;
    public static int m3_selection_control_ripple = 0x7f080356;
    public static int m3_tabs_background = 0x7f080357;
    public static int m3_tabs_line_indicator = 0x7f080358;
    public static int m3_tabs_rounded_line_indicator = 0x7f080359;
    public static int m3_tabs_transparent_background = 0x7f08035a;
    /**
     * Ten material_ fields, 0x7f08035b to 0x7f080364. Among the keyboard_arrow_ names the order is
     * left, next, previous, right, which is alphabetical rather than any screen direction.
     */
    public static int material_cursor_drawable = 0x7f08035b;
    public static int material_ic_calendar_black_24dp = 0x7f08035c;
    public static int material_ic_clear_black_24dp = 0x7f08035d;
    public static int material_ic_edit_black_24dp = 0x7f08035e;
    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f08035f;
    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f080360;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080361;
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f080362;
    public static int material_ic_menu_arrow_down_black_24dp = 0x7f080363;
    public static int material_ic_menu_arrow_up_black_24dp = 0x7f080364;
    /**
     * Three short names, 0x7f080365 to 0x7f080367. mine_bottom precedes mine_top by spelling.
     */
    public static int menu_item_arrow = 0x7f080365;
    public static int mine_bottom = 0x7f080366;
    public static int mine_top = 0x7f080367;
    /**
     * The mtrl_ run has 37 fields, 0x7f080368 to 0x7f08038c, taking 0x7f080368 + k for its k-th
     * member counted from zero. It ends with mtrl_tabs_default_indicator at 0x7f08038c.
     */
    public static int mtrl_bottomsheet_drag_handle = 0x7f080368;
    /**
     * Ten mtrl_checkbox_button fields, 0x7f080369 to 0x7f080372. The bare name comes first, then
     * its _checked_unchecked form, then all the _icon forms. Only after those does the plain
     * _unchecked_checked form come, because "_i" sorts before "_u".
     */
    public static int mtrl_checkbox_button = 0x7f080369;
    public static int mtrl_checkbox_button_checked_unchecked = 0x7f08036a;
    public static int mtrl_checkbox_button_icon = 0x7f08036b;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08036c;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f08036d;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f08036e;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f08036f;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080370;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080371;
    public static int mtrl_checkbox_button_unchecked_checked = 0x7f080372;
    public static int mtrl_dialog_background = 0x7f080373;
    public static int mtrl_dropdown_arrow = 0x7f080374;
    public static int mtrl_ic_arrow_drop_down = 0x7f080375;
    public static int mtrl_ic_arrow_drop_up = 0x7f080376;
    public static int mtrl_ic_cancel = 0x7f080377;
    public static int mtrl_ic_check_mark = 0x7f080378;
    public static int mtrl_ic_checkbox_checked = 0x7f080379;
    public static int mtrl_ic_checkbox_unchecked = 0x7f08037a;
    public static int mtrl_ic_error = 0x7f08037b;
    public static int mtrl_ic_indeterminate = 0x7f08037c;
    public static int mtrl_navigation_bar_item_background = 0x7f08037d;
    public static int mtrl_popupmenu_background = 0x7f08037e;
    public static int mtrl_popupmenu_background_overlay = 0x7f08037f;
    /**
     * Ten mtrl_switch_thumb fields, 0x7f080380 to 0x7f080389, followed by two mtrl_switch_track
     * fields. The base name precedes each suffixed one, and the suffixes order checked, pressed,
     * unchecked.
     */
    public static int mtrl_switch_thumb = 0x7f080380;
    public static int mtrl_switch_thumb_checked = 0x7f080381;
    public static int mtrl_switch_thumb_checked_pressed = 0x7f080382;
    public static int mtrl_switch_thumb_checked_unchecked = 0x7f080383;
    public static int mtrl_switch_thumb_pressed = 0x7f080384;
    public static int mtrl_switch_thumb_pressed_checked = 0x7f080385;
    public static int mtrl_switch_thumb_pressed_unchecked = 0x7f080386;
    public static int mtrl_switch_thumb_unchecked = 0x7f080387;
    public static int mtrl_switch_thumb_unchecked_checked = 0x7f080388;
    public static int mtrl_switch_thumb_unchecked_pressed = 0x7f080389;
    public static int mtrl_switch_track = 0x7f08038a;
    public static int mtrl_switch_track_decoration = 0x7f08038b;
    public static int mtrl_tabs_default_indicator = 0x7f08038c;
    /**
     * A lone field at 0x7f08038d, between the mtrl_ and notification_ runs.
     */
    public static int navigation_empty_icon = 0x7f08038d;
    /**
     * Twelve notification_ fields, 0x7f08038e to 0x7f080399, then
     * notify_panel_notification_icon_bg at 0x7f08039a. "notify" sorts after every "notification"
     * name because at the sixth letter, y comes after c.
     */
    public static int notification_action_background = 0x7f08038e;
    public static int notification_bg = 0x7f08038f;
    public static int notification_bg_low = 0x7f080390;
    public static int notification_bg_low_normal = 0x7f080391;
    public static int notification_bg_low_pressed = 0x7f080392;
    public static int notification_bg_normal = 0x7f080393;
    public static int notification_bg_normal_pressed = 0x7f080394;
    public static int notification_icon_background = 0x7f080395;
    public static int notification_oversize_large_icon_bg = 0x7f080396;
    public static int notification_template_icon_bg = 0x7f080397;
    public static int notification_template_icon_low_bg = 0x7f080398;
    public static int notification_tile_bg = 0x7f080399;
    public static int notify_panel_notification_icon_bg = 0x7f08039a;
    /**
     * A lone field at 0x7f08039b, one below the start of the ps_ run.
     */
    public static int pay_selector = 0x7f08039b;
    /**
     * The ps_ run has 66 fields, 0x7f08039c to 0x7f0803dd. Its value for the k-th member counted
     * from zero is 0x7f08039c + k. For example, the last, ps_view_press, is 0x7f08039c + 65 =
     * 0x7f0803dd.
     */
    public static int ps_album_bg = 0x7f08039c;
    public static int ps_anim_progress = 0x7f08039d;
    public static int ps_audio_placeholder = 0x7f08039e;
    public static int ps_btn_left_bottom_selector = 0x7f08039f;
    public static int ps_btn_left_normal = 0x7f0803a0;
    public static int ps_btn_left_select = 0x7f0803a1;
    public static int ps_btn_right_bottom_selector = 0x7f0803a2;
    public static int ps_btn_right_normal = 0x7f0803a3;
    public static int ps_btn_right_select = 0x7f0803a4;
    public static int ps_btn_selector = 0x7f0803a5;
    public static int ps_cancel_default_bg = 0x7f0803a6;
    public static int ps_checkbox_selector = 0x7f0803a7;
    public static int ps_default_num_oval_normal = 0x7f0803a8;
    public static int ps_default_num_oval_selected = 0x7f0803a9;
    public static int ps_default_num_selector = 0x7f0803aa;
    public static int ps_dialog_loading_bg = 0x7f0803ab;
    public static int ps_dialog_shadow = 0x7f0803ac;
    public static int ps_gif_tag = 0x7f0803ad;
    /**
     * Within ps_, the 28 ps_ic_ fields take 0x7f0803ae to 0x7f0803c9. They sit between ps_gif_tag
     * and ps_image_placeholder because "ic_" sorts before "im".
     */
    public static int ps_ic_action_pause = 0x7f0803ae;
    public static int ps_ic_action_play = 0x7f0803af;
    public static int ps_ic_audio = 0x7f0803b0;
    public static int ps_ic_audio_placeholder = 0x7f0803b1;
    public static int ps_ic_audio_play = 0x7f0803b2;
    public static int ps_ic_audio_play_cover = 0x7f0803b3;
    public static int ps_ic_audio_stop = 0x7f0803b4;
    public static int ps_ic_back = 0x7f0803b5;
    public static int ps_ic_black_back = 0x7f0803b6;
    public static int ps_ic_camera = 0x7f0803b7;
    public static int ps_ic_default_arrow = 0x7f0803b8;
    public static int ps_ic_delete = 0x7f0803b9;
    public static int ps_ic_editor = 0x7f0803ba;
    public static int ps_ic_fast_play = 0x7f0803bb;
    public static int ps_ic_grey_arrow = 0x7f0803bc;
    public static int ps_ic_no_data = 0x7f0803bd;
    public static int ps_ic_normal = 0x7f0803be;
    public static int ps_ic_normal_back = 0x7f0803bf;
    public static int ps_ic_placeholder = 0x7f0803c0;
    public static int ps_ic_preview_selected = 0x7f0803c1;
    public static int ps_ic_progress = 0x7f0803c2;
    public static int ps_ic_seek_bar_thumb = 0x7f0803c3;
    public static int ps_ic_selected = 0x7f0803c4;
    public static int ps_ic_shadow_bg = 0x7f0803c5;
    public static int ps_ic_slow_audio = 0x7f0803c6;
    public static int ps_ic_trans_1px = 0x7f0803c7;
    public static int ps_ic_video = 0x7f0803c8;
    public static int ps_ic_video_play = 0x7f0803c9;
    public static int ps_image_placeholder = 0x7f0803ca;
    public static int ps_item_select_bg = 0x7f0803cb;
    public static int ps_layer_audio_progress = 0x7f0803cc;
    public static int ps_layer_progress = 0x7f0803cd;
    public static int ps_num_oval = 0x7f0803ce;
    public static int ps_orange_oval = 0x7f0803cf;
    /**
     * Three ps_original_ fields, 0x7f0803d0 to 0x7f0803d2. checkbox precedes the two wechat_
     * names, and normal precedes selected among those two.
     */
    public static int ps_original_checkbox = 0x7f0803d0;
    public static int ps_original_wechat_normal = 0x7f0803d1;
    public static int ps_original_wechat_selected = 0x7f0803d2;
    public static int ps_preview_checkbox_selector = 0x7f0803d3;
    public static int ps_preview_gallery_bg = 0x7f0803d4;
    public static int ps_preview_gallery_frame = 0x7f0803d5;
    public static int ps_seek_bar_thumb_normal = 0x7f0803d6;
    public static int ps_seek_bar_thumb_pressed = 0x7f0803d7;
    public static int ps_select_complete_bg = 0x7f0803d8;
    public static int ps_select_complete_normal_bg = 0x7f0803d9;
    public static int ps_transparent_space = 0x7f0803da;
    public static int ps_video_controller_bg = 0x7f0803db;
    public static int ps_view_normal = 0x7f0803dc;
    public static int ps_view_press = 0x7f0803dd;
    /**
     * The qmui_ run has 33 fields, 0x7f0803de to 0x7f0803fe. The qmui_s_ names sort before
     * qmui_switch_ names because the underscore after s sorts before the letter w.
     */
    public static int qmui_divider = 0x7f0803de;
    public static int qmui_divider_bottom_bitmap = 0x7f0803df;
    public static int qmui_divider_top_bitmap = 0x7f0803e0;
    public static int qmui_icon_checkbox_checked = 0x7f0803e1;
    public static int qmui_icon_checkbox_normal = 0x7f0803e2;
    public static int qmui_icon_checkmark = 0x7f0803e3;
    public static int qmui_icon_chevron = 0x7f0803e4;
    public static int qmui_icon_notify_done = 0x7f0803e5;
    public static int qmui_icon_notify_error = 0x7f0803e6;
    public static int qmui_icon_notify_info = 0x7f0803e7;
    public static int qmui_icon_popup_close = 0x7f0803e8;
    public static int qmui_icon_popup_close_with_bg = 0x7f0803e9;
    public static int qmui_icon_pull_down = 0x7f0803ea;
    public static int qmui_icon_quick_action_more_arrow_left = 0x7f0803eb;
    public static int qmui_icon_quick_action_more_arrow_right = 0x7f0803ec;
    public static int qmui_icon_scroll_bar = 0x7f0803ed;
    public static int qmui_icon_switch_checked = 0x7f0803ee;
    public static int qmui_icon_switch_normal = 0x7f0803ef;
    public static int qmui_icon_tip_new = 0x7f0803f0;
    public static int qmui_icon_topbar_back = 0x7f0803f1;
    public static int qmui_popup_arrow_down = 0x7f0803f2;
    public static int qmui_popup_bg = 0x7f0803f3;
    /**
     * Six qmui_s_ fields, 0x7f0803f4 to 0x7f0803f9. The two list_item_bg names end in 1 and 2 and
     * take consecutive values 0x7f0803f6 and 0x7f0803f7.
     */
    public static int qmui_s_checkbox = 0x7f0803f4;
    public static int qmui_s_icon_switch = 0x7f0803f5;
    public static int qmui_s_list_item_bg_1 = 0x7f0803f6;
    public static int qmui_s_list_item_bg_2 = 0x7f0803f7;
    public static int qmui_s_switch_thumb = 0x7f0803f8;
    public static int qmui_s_switch_track = 0x7f0803f9;
    public static int qmui_switch_thumb = 0x7f0803fa;
    public static int qmui_switch_thumb_checked = 0x7f0803fb;
    public static int qmui_switch_track = 0x7f0803fc;
    public static int qmui_switch_track_checked = 0x7f0803fd;
    public static int qmui_tips_point = 0x7f0803fe;
    /**
     * Seven single names, 0x7f0803ff to 0x7f080405, between the qmui_ and selector_ runs.
     */
    public static int reward_bg = 0x7f0803ff;
    public static int rounded_border_tv = 0x7f080400;
    public static int scan_capture = 0x7f080401;
    public static int scan_select_img = 0x7f080402;
    public static int seekbar_thumb = 0x7f080403;
    /**
     * select_0 and select_1 take 0x7f080404 and 0x7f080405. They come before every selector_ name
     * because the underscore after "select" sorts before the letter o.
     */
    public static int select_0 = 0x7f080404;
    public static int select_1 = 0x7f080405;
    /**
     * Eight selector_ fields, 0x7f080406 to 0x7f08040d. The split names order 4, 9, checked_bg, h,
     * v because digits sort before letters.
     */
    public static int selector_buy_vip_goods_bg = 0x7f080406;
    public static int selector_checked_text_bg = 0x7f080407;
    public static int selector_split_4 = 0x7f080408;
    public static int selector_split_9 = 0x7f080409;
    public static int selector_split_checked_bg = 0x7f08040a;
    public static int selector_split_h = 0x7f08040b;
    public static int selector_split_v = 0x7f08040c;
    public static int selector_tab = 0x7f08040d;
    /**
     * The shape_ run has 39 fields, 0x7f08040e to 0x7f080434. Number words inside names sort as
     * text, so sizes are not in numeric order. For example, the three shape_border_1dp_corner_
     * names order 24, 6, max.
     */
    public static int shape_border_1dp_corner_24 = 0x7f08040e;
    public static int shape_border_1dp_corner_6 = 0x7f08040f;
    public static int shape_border_1dp_corner_max = 0x7f080410;
    public static int shape_border_corner_6 = 0x7f080411;
    public static int shape_border_dash = 0x7f080412;
    public static int shape_common_btn = 0x7f080413;
    public static int shape_common_stroke = 0x7f080414;
    /**
     * The shape_corner_ sizes order 10, 12, 16, 16_include_left_bottom, 20, 4, 6, 8. So
     * shape_corner_20 is 0x7f080419 and shape_corner_4 directly follows at 0x7f08041a.
     */
    public static int shape_corner_10 = 0x7f080415;
    public static int shape_corner_12 = 0x7f080416;
    public static int shape_corner_16 = 0x7f080417;
    public static int shape_corner_16_include_left_bottom = 0x7f080418;
    public static int shape_corner_20 = 0x7f080419;
    public static int shape_corner_4 = 0x7f08041a;
    public static int shape_corner_6 = 0x7f08041b;
    public static int shape_corner_8 = 0x7f08041c;
    /**
     * The bottom_ and top_ corner groups keep the same text ordering. For example,
     * shape_corner_bottom_32 at 0x7f08041e precedes shape_corner_bottom_4 at 0x7f08041f.
     */
    public static int shape_corner_bottom_20 = 0x7f08041d;
    public static int shape_corner_bottom_32 = 0x7f08041e;
    public static int shape_corner_bottom_4 = 0x7f08041f;
    public static int shape_corner_max = 0x7f080420;
    public static int shape_corner_top_16 = 0x7f080421;
    public static int shape_corner_top_20 = 0x7f080422;
    public static int shape_corner_top_24 = 0x7f080423;
    public static int shape_corner_top_30 = 0x7f080424;
    public static int shape_corner_top_4 = 0x7f080425;
    public static int shape_corner_top_8 = 0x7f080426;
    public static int shape_dialog_btn_0 = 0x7f080427;
    public static int shape_dialog_btn_1 = 0x7f080428;
    public static int shape_empty = 0x7f080429;
    public static int shape_indicator = 0x7f08042a;
    /**
     * Five shape_space_ fields order 10, 16, 20, 6, 8 by text. shape_space_6 therefore sits at
     * 0x7f08042e, after shape_space_20 at 0x7f08042d.
     */
    public static int shape_space_10 = 0x7f08042b;
    public static int shape_space_16 = 0x7f08042c;
    public static int shape_space_20 = 0x7f08042d;
    public static int shape_space_6 = 0x7f08042e;
    public static int shape_space_8 = 0x7f08042f;
    public static int shape_stitch_selected_bg = 0x7f080430;
    public static int shape_tab_indicator = 0x7f080431;
    public static int shape_tools_card = 0x7f080432;
    public static int shape_topleft_bottomright_corner_10 = 0x7f080433;
    public static int shape_vip_tag = 0x7f080434;
    /**
     * A lone field at 0x7f080435, just before the split_ run.
     */
    public static int splash_bg = 0x7f080435;
    /**
     * Twelve split_ fields, 0x7f080436 to 0x7f080441, in four triples of base name, _0 and _1.
     * Each base precedes its suffixed forms. For example, split_9 is 0x7f080439, with split_9_0
     * and split_9_1 at 0x7f08043a and 0x7f08043b.
     */
    public static int split_4 = 0x7f080436;
    public static int split_4_0 = 0x7f080437;
    public static int split_4_1 = 0x7f080438;
    public static int split_9 = 0x7f080439;
    public static int split_9_0 = 0x7f08043a;
    public static int split_9_1 = 0x7f08043b;
    public static int split_h = 0x7f08043c;
    public static int split_h_0 = 0x7f08043d;
    public static int split_h_1 = 0x7f08043e;
    public static int split_v = 0x7f08043f;
    public static int split_v_0 = 0x7f080440;
    public static int split_v_1 = 0x7f080441;
    /**
     * Nine tab_ fields, 0x7f080442 to 0x7f08044a. tab_indicator lands at 0x7f080446, between
     * tab_home_1 and tab_mine_0, because i falls between h and m.
     */
    public static int tab_file_0 = 0x7f080442;
    public static int tab_file_1 = 0x7f080443;
    public static int tab_home_0 = 0x7f080444;
    public static int tab_home_1 = 0x7f080445;
    public static int tab_indicator = 0x7f080446;
    public static int tab_mine_0 = 0x7f080447;
    public static int tab_mine_1 = 0x7f080448;
    public static int tab_tools_0 = 0x7f080449;
    public static int tab_tools_1 = 0x7f08044a;
    /**
     * Three single names, 0x7f08044b to 0x7f08044d; tiled_0 and tiled_1 are adjacent.
     */
    public static int test_level_drawable = 0x7f08044b;
    public static int tiled_0 = 0x7f08044c;
    public static int tiled_1 = 0x7f08044d;
    /**
     * The tool_ run has 21 fields, 0x7f08044e to 0x7f080462. It splits into edit_ (eight fields),
     * rec_ (eight) and text_ (five) by the word after the prefix.
     */
    public static int tool_edit_compress = 0x7f08044e;
    public static int tool_edit_convert = 0x7f08044f;
    public static int tool_edit_long = 0x7f080450;
    public static int tool_edit_ocr = 0x7f080451;
    public static int tool_edit_repair = 0x7f080452;
    public static int tool_edit_resize = 0x7f080453;
    public static int tool_edit_split = 0x7f080454;
    public static int tool_edit_watermark = 0x7f080455;
    /**
     * The eight tool_rec_ fields take 0x7f080456 to 0x7f08045d in alphabetical order of their last
     * word.
     */
    public static int tool_rec_animal = 0x7f080456;
    public static int tool_rec_currency = 0x7f080457;
    public static int tool_rec_dish = 0x7f080458;
    public static int tool_rec_fruit = 0x7f080459;
    public static int tool_rec_image = 0x7f08045a;
    public static int tool_rec_landmark = 0x7f08045b;
    public static int tool_rec_plant = 0x7f08045c;
    public static int tool_rec_wine = 0x7f08045d;
    /**
     * The five tool_text_ fields take 0x7f08045e to 0x7f080462 and close the tool_ run.
     */
    public static int tool_text_dictionary = 0x7f08045e;
    public static int tool_text_inspiration = 0x7f08045f;
    public static int tool_text_qr = 0x7f080460;
    public static int tool_text_sentence = 0x7f080461;
    public static int tool_text_translate = 0x7f080462;
    /**
     * Two tooltip_frame_ fields, 0x7f080463 and 0x7f080464. dark precedes light. They follow the
     * tool_ run because "tool_" sorts before "toolt".
     */
    public static int tooltip_frame_dark = 0x7f080463;
    public static int tooltip_frame_light = 0x7f080464;
    /**
     * Nine tt_ fields, 0x7f080465 to 0x7f08046d. The five tt_adl_ names come first, ordered by
     * their next word.
     */
    public static int tt_adl_action_bg = 0x7f080465;
    public static int tt_adl_action_new_bg = 0x7f080466;
    public static int tt_adl_download_progress_bar_horizontal = 0x7f080467;
    public static int tt_adl_download_progress_bar_horizontal_new = 0x7f080468;
    public static int tt_adl_install_action_bg = 0x7f080469;
    public static int tt_baidu_logo = 0x7f08046a;
    public static int tt_gdt_logo = 0x7f08046b;
    public static int tt_ks_logo = 0x7f08046c;
    public static int tt_ugen_rating_star = 0x7f08046d;
    /**
     * Eight vip_ fields, 0x7f08046e to 0x7f080475. The four vip_ad_ fields are consecutive, so
     * vip_ad_n equals 0x7f08046d + n for n from 1 to 4. For example, vip_ad_3 is 0x7f080470.
     */
    public static int vip_ad_1 = 0x7f08046e;
    public static int vip_ad_2 = 0x7f08046f;
    public static int vip_ad_3 = 0x7f080470;
    public static int vip_ad_4 = 0x7f080471;
    public static int vip_card = 0x7f080472;
    public static int vip_crown = 0x7f080473;
    public static int vip_label = 0x7f080474;
    public static int vip_top = 0x7f080475;
    /**
     * Six voice_ fields, 0x7f080476 to 0x7f08047b. pause precedes play because the letter after
     * "p" is a in one and l in the other.
     */
    public static int voice_clear = 0x7f080476;
    public static int voice_finish = 0x7f080477;
    public static int voice_ic = 0x7f080478;
    public static int voice_img = 0x7f080479;
    public static int voice_pause = 0x7f08047a;
    public static int voice_play = 0x7f08047b;
    /**
     * The final three word_ fields take 0x7f08047c to 0x7f08047e. The last of them holds the
     * highest value in the table.
     */
    public static int word_empty_img = 0x7f08047c;
    public static int word_search_img = 0x7f08047d;
    public static int word_top_bg = 0x7f08047e;
}
