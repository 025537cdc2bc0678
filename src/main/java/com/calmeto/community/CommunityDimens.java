/*
 * Holds a flat table of named int identifiers, each a public static final field with a fixed
 * hexadecimal value and nothing computed, checked or looked up. Every value shares the 0x7f05
 * upper half and differs only in the low 16 bits, and no two fields hold the same value. Other
 * code reads them by name. All fields but emoji_size are compile-time constants, so javac copies
 * their values into each class that uses them, and a change here reaches those callers only after
 * they are recompiled.
 */
package com.calmeto.community;

/**
 * Declared final so it cannot be subclassed. It declares no constructor, so Java supplies an
 * implicit public one, and there is no instance state because every member is static.
 */
public final class CommunityDimens {

    /**
     * Declaration order carries no meaning: md_bg_corner_radius at 0x7f050088 comes before
     * md_button_height at 0x7f05008a, which is listed last. New fields can go anywhere as long as
     * their values stay unique.
     */
    public final static int md_bg_corner_radius = 0x7f050088;
    public final static int md_divider_height = 0x7f050098;
    public final static int md_listitem_height = 0x7f05009c;
    public final static int md_title_textsize = 0x7f0500a6;
    public final static int md_button_textsize = 0x7f050093;
    public final static int md_button_height = 0x7f05008a;

    /**
     * The numeric suffix does not predict the low bits. font_size_10 through font_size_25 run from
     * 0x62 to 0x71 in step, and 32, 36 and 40 follow at 0x72 to 0x74. font_size_8 and font_size_9
     * come after all of them, at 0x75 and 0x76. Callers must therefore use each size by name
     * rather than adding an offset to a base value.
     */
    public final static int font_size_8 = 0x7f050075;
    public final static int font_size_9 = 0x7f050076;
    public final static int font_size_10 = 0x7f050062;
    public final static int font_size_11 = 0x7f050063;
    public final static int font_size_12 = 0x7f050064;
    public final static int font_size_13 = 0x7f050065;
    public final static int font_size_14 = 0x7f050066;
    public final static int font_size_15 = 0x7f050067;
    public final static int font_size_16 = 0x7f050068;
    public final static int font_size_17 = 0x7f050069;
    public final static int font_size_18 = 0x7f05006a;
    public final static int font_size_19 = 0x7f05006b;
    public final static int font_size_20 = 0x7f05006c;
    public final static int font_size_21 = 0x7f05006d;
    public final static int font_size_22 = 0x7f05006e;
    public final static int font_size_23 = 0x7f05006f;
    public final static int font_size_24 = 0x7f050070;
    public final static int font_size_25 = 0x7f050071;
    public final static int font_size_32 = 0x7f050072;
    public final static int font_size_36 = 0x7f050073;
    public final static int font_size_40 = 0x7f050074;

    /**
     * Suffix order and value order disagree here too: width_100 holds 0x7f0500b1, one below
     * width_30 at 0x7f0500b2.
     */
    public final static int width_30 = 0x7f0500b2;
    public final static int width_50 = 0x7f0500b3;
    public final static int width_80 = 0x7f0500b4;
    public final static int width_100 = 0x7f0500b1;

    public final static int height_45 = 0x7f05007c;

    // Assigned in the static initializer, so it is not a compile-time constant.
    public final static int emoji_size;

    /**
     * Fields from here on write static final instead of final static; Java treats both orders the
     * same, so this has no effect on access or inlining.
     */
    public static final int activity_horizontal_margin = 0x7f05001f;
    public static final int disabled_alpha_material_dark = 0x7f050056;
    public static final int disabled_alpha_material_light = 0x7f050057;
    public static final int highlight_alpha_material_colored = 0x7f05007d;
    public static final int highlight_alpha_material_dark = 0x7f05007e;
    public static final int highlight_alpha_material_light = 0x7f05007f;
    public static final int notification_large_icon_width = 0x7f0500a8;
    public static final int notification_large_icon_height = 0x7f0500a7;
    /**
     * Although it is named as a pair with activity_horizontal_margin, its value 0x7f050053 is not
     * next to that field's 0x7f05001f.
     */
    public static final int activity_vertical_margin = 0x7f050053;
    public static final int md_button_padding_frame_side = 0x7f05008e;
    public static final int md_title_frame_margin_bottom_less = 0x7f0500a5;
    public static final int md_content_textsize = 0x7f050096;
    public static final int md_neutral_button_margin = 0x7f0500a1;
    public static final int md_content_padding_top = 0x7f050095;
    public static final int md_content_padding_bottom = 0x7f050094;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f050085;
    public static final int abc_text_size_body_1_material = 0x7f050043;
    public static final int abc_text_size_display_2_material = 0x7f050048;
    public static final int abc_text_size_display_1_material = 0x7f050047;
    public static final int abc_text_size_button_material = 0x7f050045;
    public static final int abc_text_size_title_material = 0x7f050051;
    public static final int abc_text_size_body_2_material = 0x7f050044;
    public static final int title_header = 0x7f0500af;
    public static final int md_listitem_margin_left = 0x7f05009d;
    public static final int md_listitem_control_margin = 0x7f05009b;
    public static final int abc_action_bar_default_padding_start_material = 0x7f050010;
    public static final int md_button_inset_vertical = 0x7f05008c;
    public static final int md_button_inset_horizontal = 0x7f05008b;
    public static final int abc_action_bar_default_padding_end_material = 0x7f05000f;
    public static final int md_notitle_vertical_padding = 0x7f0500a2;
    public static final int abc_text_size_subhead_material = 0x7f050050;
    public static final int md_icon_max_size = 0x7f05009a;
    public static final int md_title_frame_margin_bottom = 0x7f0500a4;
    public static final int md_listitem_vertical_margin = 0x7f05009f;
    public static final int md_simplelistitem_padding_top = 0x7f0500a3;
    public static final int md_listitem_vertical_margin_choice = 0x7f0500a0;
    public static final int md_button_textpadding_horizontal = 0x7f050092;
    public static final int md_button_padding_vertical = 0x7f050091;
    public static final int md_button_padding_horizontal_internalexternal = 0x7f050090;
    public static final int md_button_padding_horizontal = 0x7f05008f;
    public static final int md_button_min_width = 0x7f05008d;
    public static final int md_listitem_textsize = 0x7f05009e;
    public static final int md_action_corner_radius = 0x7f050087;
    public static final int abc_text_size_small_material = 0x7f05004f;
    public static final int md_icon_margin = 0x7f050099;
    public static final int md_dialog_frame_margin = 0x7f050097;
    public static final int abc_list_item_padding_horizontal_material = 0x7f05003d;
    public static final int abc_text_size_menu_material = 0x7f05004e;
    public static final int md_button_frame_vertical_padding = 0x7f050089;
    public static final int abc_floating_window_z = 0x7f05003c;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f050031;

    /**
     * The thirteen default_ indicator fields in this block fill 0x7f050011 to 0x7f05001d with no
     * gaps. footer_padding and header_height sit among them in the source but hold values far
     * away, at 0x78 and 0x7b.
     */
    public final static int footer_padding = 0x7f050078;
    public final static int default_circle_indicator_radius = 0x7f050011;
    public final static int default_circle_indicator_stroke_width = 0x7f050012;
    public final static int default_title_indicator_footer_line_height = 0x7f050019;
    public final static int default_title_indicator_top_padding = 0x7f05001d;
    public final static int header_height = 0x7f05007b;
    public final static int default_line_indicator_stroke_width = 0x7f050015;
    public final static int default_title_indicator_title_padding = 0x7f05001c;
    public final static int default_title_indicator_footer_padding = 0x7f05001a;
    public final static int default_line_indicator_gap_width = 0x7f050013;
    public final static int default_title_indicator_footer_indicator_height = 0x7f050017;
    public final static int default_line_indicator_line_width = 0x7f050014;
    public final static int abc_action_bar_progress_bar_size = 0x7f050003;
    public final static int abc_search_view_text_min_width = 0x7f05000d;
    /**
     * Despite the name, this holds an identifier of the same form as its neighbours, 0x7f0500b0,
     * so it cannot be used directly as a fractional factor.
     */
    public final static int voice_bubble_width_coefficient = 0x7f0500b0;
    public final static int abc_action_bar_subtitle_top_margin_material = 0x7f050026;
    public final static int default_title_indicator_footer_indicator_underline_padding = 0x7f050018;
    public final static int abc_config_prefDialogWidth = 0x7f050006;
    public final static int default_title_indicator_clip_padding = 0x7f050016;
    public final static int default_title_indicator_text_size = 0x7f05001b;
    public final static int circular_progress_border = 0x7f050055;

    /**
     * This block is listed in alphabetical order, unlike the earlier groups, but its values still
     * jump around. abc_action_bar_content_inset_material is 0x7f05000e, while the next name,
     * abc_action_bar_default_height_material, is 0x7f050002.
     */
    public final static int abc_action_bar_content_inset_material = 0x7f05000e;
    public final static int abc_action_bar_default_height_material = 0x7f050002;
    public final static int abc_action_bar_icon_vertical_padding_material = 0x7f050020;
    public final static int abc_action_bar_overflow_padding_end_material = 0x7f050021;
    public final static int abc_action_bar_overflow_padding_start_material = 0x7f050022;
    public final static int abc_action_bar_stacked_max_height = 0x7f050023;
    public final static int abc_action_bar_stacked_tab_max_width = 0x7f050024;
    public final static int abc_action_bar_subtitle_bottom_margin_material = 0x7f050025;
    public final static int abc_action_button_min_height_material = 0x7f050027;
    public final static int abc_action_button_min_width_material = 0x7f050028;
    public final static int abc_action_button_min_width_overflow_material = 0x7f050029;
    public final static int abc_alert_dialog_button_bar_height = 0x7f050001;
    public final static int abc_button_inset_horizontal_material = 0x7f05002a;
    public final static int abc_button_inset_vertical_material = 0x7f05002b;
    public final static int abc_button_padding_horizontal_material = 0x7f05002c;
    public final static int abc_button_padding_vertical_material = 0x7f05002d;
    public final static int abc_control_corner_material = 0x7f05002e;
    public final static int abc_control_inset_material = 0x7f05002f;
    public final static int abc_control_padding_material = 0x7f050030;
    public final static int abc_dialog_fixed_height_major = 0x7f050007;
    public final static int abc_dialog_fixed_height_minor = 0x7f050008;
    public final static int abc_dialog_fixed_width_major = 0x7f050009;
    public final static int abc_dialog_fixed_width_minor = 0x7f05000a;
    public final static int abc_dialog_min_width_major = 0x7f05000b;
    public final static int abc_dialog_min_width_minor = 0x7f05000c;
    public final static int abc_dialog_padding_material = 0x7f050032;
    public final static int abc_dialog_padding_top_material = 0x7f050033;
    /**
     * Keep this apart from the earlier disabled_alpha_material_dark and
     * disabled_alpha_material_light, which have no abc_ prefix. The pairs hold different values
     * (0x7f050034 against 0x7f050056), so swapping one name for the other changes what is
     * referenced.
     */
    public final static int abc_disabled_alpha_material_dark = 0x7f050034;
    public final static int abc_disabled_alpha_material_light = 0x7f050035;
    public final static int abc_dropdownitem_icon_width = 0x7f050036;
    public final static int abc_dropdownitem_text_padding_left = 0x7f050037;
    public final static int abc_dropdownitem_text_padding_right = 0x7f050038;
    public final static int abc_edit_text_inset_bottom_material = 0x7f050039;
    public final static int abc_edit_text_inset_horizontal_material = 0x7f05003a;
    public final static int abc_edit_text_inset_top_material = 0x7f05003b;
    public final static int abc_panel_menu_list_width = 0x7f05003e;
    public final static int abc_search_view_preferred_width = 0x7f05003f;
    public final static int abc_seekbar_track_background_height_material = 0x7f050040;
    public final static int abc_seekbar_track_progress_height_material = 0x7f050041;
    public final static int abc_select_dialog_padding_start_material = 0x7f050042;
    public final static int abc_switch_padding = 0x7f05001e;
    public final static int abc_text_size_caption_material = 0x7f050046;
    public final static int abc_text_size_display_3_material = 0x7f050049;
    public final static int abc_text_size_display_4_material = 0x7f05004a;
    public final static int abc_text_size_headline_material = 0x7f05004b;
    public final static int abc_text_size_large_material = 0x7f05004c;
    public final static int abc_text_size_medium_material = 0x7f05004d;
    public final static int abc_text_size_subtitle_material_toolbar = 0x7f050004;
    public final static int abc_text_size_title_material_toolbar = 0x7f050005;
    public final static int avatar_size = 0x7f050054;
    public final static int footer_height = 0x7f050077;
    /**
     * This is the last field with an initializer; emoji_size, declared earlier, gets its value in
     * the static block below.
     */
    public final static int notification_subtext_size = 0x7f0500a9;

    static {
        // Runs once, when the class is initialized, so emoji_size is read at run time rather than
        // inlined. Callers see a new value here without recompiling. In exchange, the field cannot
        // be a switch case label or an annotation value, and reading it triggers initialization of
        // this class. As a blank final it must be assigned exactly once, here, or compilation
        // fails.
        emoji_size = 0x7f050058;
    }
}
