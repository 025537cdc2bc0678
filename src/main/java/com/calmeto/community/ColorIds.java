/*
 * Maps color names to fixed int ids, held as public static final fields of a final class with no
 * methods or other state. Each field is a compile-time constant, so javac copies its number into
 * every class that reads it; a changed number takes effect there only after those classes are
 * recompiled. Fields are laid out in name order, but their values are not, so the place of a field
 * says nothing about its number. Values are written in decimal, unlike the hex used in AnimIds,
 * though both are plain ints.
 */
package com.calmeto.community;

public final class ColorIds {

	/**
	 * These first abc_ fields start a run of 26 consecutive values, 2131362097 through 2131362122.
	 * The run goes on in the selector_ fields, the two switch_thumb_material fields and
	 * vpi__dark_theme far below, so one block of numbers is spread across the whole list.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = 2131362097;
	public static final int abc_background_cache_hint_selector_material_light = 2131362098;
	public static final int abc_color_highlight_material = 2131362099;
	/**
	 * Out of step with its neighbours: 2131361916 is lower than both 2131362099 above and
	 * 2131362100 below. This is a case where the value cannot be inferred from position, and
	 * callers must refer to the field by name.
	 */
	public static final int abc_input_method_navigation_guard = 2131361916;
	public static final int abc_primary_text_disable_only_material_dark = 2131362100;
	public static final int abc_primary_text_disable_only_material_light = 2131362101;
	public static final int abc_primary_text_material_dark = 2131362102;
	public static final int abc_primary_text_material_light = 2131362103;
	public static final int abc_search_url_text = 2131362104;
	/**
	 * These three hold 2131361917 to 2131361919 in a row, but accent_material_dark jumps to
	 * 2131361922, leaving 2131361920 and 2131361921 unused. Adding an offset to one id can
	 * therefore land on a number no field holds.
	 */
	public static final int abc_search_url_text_normal = 2131361917;
	public static final int abc_search_url_text_pressed = 2131361918;
	public static final int abc_search_url_text_selected = 2131361919;
	public static final int abc_secondary_text_material_dark = 2131362105;
	public static final int abc_secondary_text_material_light = 2131362106;
	/**
	 * Each dark and light pair here differs by one (2131361922 and 2131361923), yet nothing in the
	 * class links them; each is a separate constant and must be edited on its own.
	 */
	public static final int accent_material_dark = 2131361922;
	public static final int accent_material_light = 2131361923;
	/**
	 * The value skips 2131361924 and 2131361925 after accent_material_light, another gap in this
	 * run.
	 */
	public static final int back_gb_tytt = 2131361926;
	public static final int background_floating_material_dark = 2131361927;
	public static final int background_floating_material_light = 2131361928;
	public static final int background_material_dark = 2131361929;
	public static final int background_material_light = 2131361930;
	/**
	 * From here a second sequence counts up by one through the bg_ fields: bg_bet_already is
	 * 2131361809, bg_bet_block 2131361810, and so on to bg_pk_select at 2131361826.
	 */
	public static final int bg_bet_already = 2131361809;
	public static final int bg_bet_block = 2131361810;
	public static final int bg_bet_blue = 2131361811;
	public static final int bg_bet_line_black = 2131361812;
	public static final int bg_bet_normal = 2131361813;
	public static final int bg_bet_normal_alpha = 2131361814;
	public static final int bg_bet_zb_item_1 = 2131361815;
	public static final int bg_bet_zb_item_2 = 2131361816;
	public static final int bg_gray = 2131361817;
	public static final int bg_gray_e1 = 2131361818;
	public static final int bg_header = 2131361819;
	public static final int bg_headline_item = 2131361820;
	public static final int bg_money_spinner = 2131361821;
	public static final int bg_pk = 2131361822;
	public static final int bg_pk_dialog_btn = 2131361823;
	public static final int bg_pk_dialog_btn_select = 2131361824;
	public static final int bg_pk_item = 2131361825;
	public static final int bg_pk_select = 2131361826;
	/**
	 * Carries on from bg_pk_select: 2131361827 follows 2131361826.
	 */
	public static final int black = 2131361827;
	/**
	 * Breaks into the other run at 2131361934, while black_1f on the next line drops back to
	 * 2131361828. Neighbouring lines can hold numbers more than a hundred apart.
	 */
	public static final int black_000000 = 2131361934;
	public static final int black_1f = 2131361828;
	public static final int black_25 = 2131361829;
	public static final int black_alpha_10 = 2131361830;
	public static final int block_statistics_left = 2131361831;
	public static final int blue_01 = 2131361832;
	public static final int blue_0c8be3 = 2131361940;
	public static final int bright_foreground_disabled_material_dark = 2131361944;
	public static final int bright_foreground_disabled_material_light = 2131361945;
	public static final int bright_foreground_inverse_material_dark = 2131361946;
	public static final int bright_foreground_inverse_material_light = 2131361947;
	public static final int bright_foreground_material_dark = 2131361948;
	public static final int bright_foreground_material_light = 2131361949;
	public static final int button_material_dark = 2131361952;
	public static final int button_material_light = 2131361953;
	public static final int chat_msg_txt = 2131361833;
	/**
	 * Unlike most names here this one is camelCase; it is referenced exactly as spelled.
	 */
	public static final int commentBg = 2131361954;
	public static final int common_bg = 2131361834;
	public static final int dark_010101 = 2131361956;
	public static final int dark_151618 = 2131361957;
	public static final int dark_17181b = 2131361958;
	public static final int dark_1b1c20 = 2131361959;
	public static final int dark_2c2e34 = 2131361960;
	public static final int dark_blue = 2131361835;
	public static final int dark_blue2 = 2131361836;
	public static final int dark_e0151618 = 2131361962;
	/**
	 * Holds 2131361792, the smallest value in the class. The default_ fields run by one to
	 * 2131361800, and the vpi__ fields further down carry on from 2131361801 to 2131361808.
	 */
	public static final int default_circle_indicator_fill_color = 2131361792;
	public static final int default_circle_indicator_page_color = 2131361793;
	public static final int default_circle_indicator_stroke_color = 2131361794;
	public static final int default_line_indicator_selected_color = 2131361795;
	public static final int default_line_indicator_unselected_color = 2131361796;
	public static final int default_title_indicator_footer_color = 2131361797;
	public static final int default_title_indicator_selected_color = 2131361798;
	public static final int default_title_indicator_text_color = 2131361799;
	public static final int default_underline_indicator_selected_color = 2131361800;
	public static final int dim_foreground_disabled_material_dark = 2131361965;
	public static final int dim_foreground_disabled_material_light = 2131361966;
	public static final int dim_foreground_material_dark = 2131361967;
	public static final int dim_foreground_material_light = 2131361968;
	public static final int disable_text = 2131361837;
	public static final int divider_line = 2131361838;
	public static final int foreground_material_dark = 2131361973;
	public static final int foreground_material_light = 2131361974;
	public static final int gold_200 = 2131361839;
	public static final int gold_txt = 2131361840;
	public static final int gray = 2131361841;
	public static final int gray_100 = 2131361842;
	public static final int gray_2 = 2131361843;
	public static final int gray_200 = 2131361844;
	public static final int gray_21 = 2131361845;
	public static final int gray_2e = 2131361846;
	public static final int gray_3 = 2131361847;
	public static final int gray_300 = 2131361848;
	public static final int gray_34363d = 2131361977;
	public static final int gray_373737 = 2131361978;
	public static final int gray_3e = 2131361849;
	public static final int gray_44 = 2131361850;
	public static final int gray_4d535d = 2131361979;
	public static final int gray_5 = 2131361851;
	public static final int gray_555f67 = 2131361982;
	public static final int gray_565050 = 2131361983;
	public static final int gray_5d5d5d = 2131361984;
	public static final int gray_666666 = 2131361985;
	public static final int gray_68707c = 2131361986;
	public static final int gray_707070 = 2131361987;
	public static final int gray_757575 = 2131361988;
	public static final int gray_80 = 2131361852;
	public static final int gray_828282 = 2131361989;
	public static final int gray_888888 = 2131361991;
	public static final int gray_9 = 2131361853;
	public static final int gray_93 = 2131361854;
	public static final int gray_949494 = 2131361993;
	public static final int gray_9b9b9b = 2131361994;
	public static final int gray_a4 = 2131361855;
	public static final int gray_a5 = 2131361856;
	public static final int gray_a5a5a5 = 2131361995;
	public static final int gray_aaaaaa = 2131361996;
	public static final int gray_acafb9 = 2131361997;
	public static final int gray_b1 = 2131361857;
	public static final int gray_b2 = 2131361858;
	public static final int gray_b3 = 2131361859;
	public static final int gray_b5 = 2131361998;
	public static final int gray_bc = 2131361860;
	public static final int gray_c1c1c1 = 2131362000;
	public static final int gray_cbcbcb = 2131362001;
	public static final int gray_dc = 2131361861;
	public static final int gray_dcdcdc = 2131362003;
	public static final int gray_e5 = 2131362005;
	public static final int gray_e6e6e6 = 2131362006;
	/**
	 * The name is used exactly as spelled; a typo-style correction would break every reference to
	 * it.
	 */
	public static final int gray_e9e9e9e = 2131362007;
	public static final int gray_ec = 2131361862;
	public static final int gray_ed = 2131361863;
	public static final int gray_f0 = 2131361864;
	public static final int gray_f0f0f0 = 2131362009;
	public static final int gray_f1 = 2131361865;
	public static final int gray_f1f2f5 = 2131362010;
	public static final int gray_f2 = 2131361866;
	public static final int gray_f5 = 2131361867;
	public static final int gray_f6 = 2131361868;
	public static final int gray_f6f6f6 = 2131361869;
	public static final int gray_f8 = 2131361870;
	public static final int gray_fa = 2131361871;
	/**
	 * A day and night pair sitting one apart, 2131362019 and 2131362020, in the middle run of
	 * values.
	 */
	public static final int header_bg_tytt = 2131362019;
	public static final int header_bg_tytt_night = 2131362020;
	public static final int highlighted_text_material_dark = 2131362021;
	public static final int highlighted_text_material_light = 2131362022;
	public static final int hint_foreground_material_dark = 2131362024;
	public static final int hint_foreground_material_light = 2131362025;
	public static final int hint_gray = 2131361872;
	public static final int horizontal_divider = 2131362026;
	public static final int horizontal_vertical = 2131362027;
	public static final int material_blue_grey_800 = 2131362033;
	public static final int material_blue_grey_900 = 2131362034;
	public static final int material_blue_grey_950 = 2131362035;
	public static final int material_deep_teal_200 = 2131362036;
	public static final int material_deep_teal_500 = 2131362037;
	public static final int material_grey_100 = 2131362038;
	public static final int material_grey_300 = 2131362039;
	public static final int material_grey_50 = 2131362040;
	public static final int material_grey_600 = 2131362041;
	public static final int material_grey_800 = 2131362042;
	public static final int material_grey_850 = 2131362043;
	public static final int material_grey_900 = 2131362044;
	public static final int md_btn_selected = 2131362045;
	public static final int md_btn_selected_dark = 2131362046;
	public static final int md_divider_black = 2131362047;
	public static final int md_divider_white = 2131362048;
	public static final int md_edittext_error = 2131362049;
	public static final int md_material_blue_600 = 2131362050;
	public static final int md_material_blue_800 = 2131362051;
	public static final int orange_01 = 2131361873;
	public static final int primary_dark_material_dark = 2131362055;
	public static final int primary_dark_material_light = 2131362056;
	public static final int primary_material_dark = 2131362057;
	public static final int primary_material_light = 2131362058;
	public static final int primary_text_default_material_dark = 2131362059;
	public static final int primary_text_default_material_light = 2131362060;
	public static final int primary_text_disabled_material_dark = 2131362061;
	public static final int primary_text_disabled_material_light = 2131362062;
	public static final int red = 2131361874;
	public static final int ripple_material_dark = 2131362063;
	public static final int ripple_material_light = 2131362064;
	public static final int secondary_text_default_material_dark = 2131362068;
	public static final int secondary_text_default_material_light = 2131362069;
	public static final int secondary_text_disabled_material_dark = 2131362070;
	public static final int secondary_text_disabled_material_light = 2131362071;
	/**
	 * The selector_ fields hold 13 consecutive values, 2131362107 to 2131362119, inside the late
	 * block that starts with the abc_ fields at the top.
	 */
	public static final int selector_bet_odds = 2131362107;
	public static final int selector_bet_odds_pk = 2131362108;
	public static final int selector_c_sort_label = 2131362109;
	public static final int selector_common_btn = 2131362110;
	public static final int selector_community_title = 2131362111;
	public static final int selector_community_title_night = 2131362112;
	public static final int selector_header_text = 2131362113;
	public static final int selector_rank_title = 2131362114;
	public static final int selector_register_gender = 2131362115;
	public static final int selector_sport_guess_tab_title = 2131362116;
	public static final int selector_sport_guess_tab_title_pk = 2131362117;
	public static final int selector_sportguess_cursor_label = 2131362118;
	public static final int selector_tab_title = 2131362119;
	public static final int share_dialog_bg = 2131361875;
	public static final int sport_guess_bet_not_select = 2131361876;
	public static final int sport_guess_bet_select = 2131361877;
	public static final int sport_guess_cursor = 2131361878;
	public static final int sport_guess_cursor_bg = 2131361879;
	public static final int sport_guess_cursor_pk = 2131361880;
	/**
	 * The disabled and normal switch_thumb fields hold 2131362079 to 2131362082, but the two
	 * switch_thumb_material fields between them hold 2131362120 and 2131362121. Fields with a
	 * shared prefix can therefore sit in different runs.
	 */
	public static final int switch_thumb_disabled_material_dark = 2131362079;
	public static final int switch_thumb_disabled_material_light = 2131362080;
	public static final int switch_thumb_material_dark = 2131362120;
	public static final int switch_thumb_material_light = 2131362121;
	public static final int switch_thumb_normal_material_dark = 2131362081;
	public static final int switch_thumb_normal_material_light = 2131362082;
	/**
	 * 2131362085 here and title_color's 2131362087 leave 2131362086 unused between them.
	 */
	public static final int tb_munion_item_force = 2131362085;
	/**
	 * Also camelCase, and its 2131361881 sits in the low run despite its place among the text_
	 * fields.
	 */
	public static final int textCursorDrawableColor = 2131361881;
	public static final int text_achievement_name = 2131361882;
	public static final int text_can_bet = 2131361883;
	public static final int text_dark_blue = 2131361884;
	public static final int text_dark_gray = 2131361885;
	public static final int text_dark_green = 2131361886;
	public static final int text_deep_gray = 2131361887;
	public static final int text_finish = 2131361888;
	public static final int text_header_disable = 2131361889;
	public static final int text_header_sel = 2131361890;
	public static final int text_hint = 2131361891;
	public static final int text_hint_publish = 2131361892;
	public static final int text_light_gray = 2131361893;
	public static final int text_light_green = 2131361894;
	public static final int text_link_name = 2131361895;
	public static final int text_pk_bet_normal = 2131361896;
	public static final int text_pk_gold_item = 2131361897;
	public static final int text_pk_option_item = 2131361898;
	public static final int text_pk_status_item = 2131361899;
	public static final int text_pk_team_item = 2131361900;
	public static final int text_pk_time_item = 2131361901;
	/**
	 * The four rank text colors hold 2131361902 to 2131361905 in a row, the last one for all ranks
	 * beyond the third.
	 */
	public static final int text_rank_1 = 2131361902;
	public static final int text_rank_2 = 2131361903;
	public static final int text_rank_3 = 2131361904;
	public static final int text_rank_other = 2131361905;
	public static final int text_red = 2131361906;
	public static final int text_started = 2131361907;
	public static final int text_tab_normal = 2131361908;
	public static final int title_color = 2131362087;
	/**
	 * transparent is 2131361909; the txt_ fields after it continue the same count to 2131361913.
	 */
	public static final int transparent = 2131361909;
	public static final int txt_bet_label = 2131361910;
	public static final int txt_bet_zb_item = 2131361911;
	public static final int txt_bet_zb_item_time = 2131361912;
	public static final int txt_c_name_label = 2131361913;
	public static final int verson_switch_bg_color = 2131361914;
	/**
	 * The vpi__ fields here hold 2131361801 to 2131361808, among the smallest values, continuing
	 * straight on from the default_ fields.
	 */
	public static final int vpi__background_holo_dark = 2131361801;
	public static final int vpi__background_holo_light = 2131361802;
	public static final int vpi__bright_foreground_disabled_holo_dark = 2131361803;
	public static final int vpi__bright_foreground_disabled_holo_light = 2131361804;
	public static final int vpi__bright_foreground_holo_dark = 2131361805;
	public static final int vpi__bright_foreground_holo_light = 2131361806;
	public static final int vpi__bright_foreground_inverse_holo_dark = 2131361807;
	public static final int vpi__bright_foreground_inverse_holo_light = 2131361808;
	/**
	 * Holds 2131362122, the largest value in the class, although the other vpi__ fields are among
	 * the smallest. It still fits in an int, since it is below Integer.MAX_VALUE, 2147483647.
	 */
	public static final int vpi__dark_theme = 2131362122;
	/**
	 * white ends the low count at 2131361915. The next number, 2131361916, belongs to
	 * abc_input_method_navigation_guard near the top.
	 */
	public static final int white = 2131361915;
	/**
	 * 2131362096 is the highest value of the middle run; the late block at the top of the class
	 * starts right after it at 2131362097.
	 */
	public static final int white_e0f3f4f6 = 2131362096;
}
