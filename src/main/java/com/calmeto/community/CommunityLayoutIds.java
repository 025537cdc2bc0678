/*
 * Holds a flat table of named int constants, one per layout name, with no methods and no mutable
 * state, so reading any field is the whole interface. Fields with a _night suffix pair with a
 * same-named field without it. Because every field is a static final int with a literal value,
 * javac inlines the number into any class that reads it. Changing a value here therefore has no
 * effect on already compiled callers until they are rebuilt too.
 */
package com.calmeto.community;

/**
 * Declared final and made only of constants, so it can be neither subclassed nor needs
 * instantiating; callers refer to fields directly as CommunityLayoutIds.name.
 */
public final class CommunityLayoutIds {
    /**
     * The run from here through abc_select_dialog_material is numerically contiguous: 2130903040
     * up to 2130903064 is 24 steps, giving 25 values for the 25 fields in order. Code that relies
     * on uniqueness can trust it across the whole table, since no two fields share a value.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_alert_dialog_button_bar_material = 2130903049;
    public static final int abc_alert_dialog_material = 2130903050;
    public static final int abc_dialog_title_material = 2130903051;
    public static final int abc_expanded_menu_layout = 2130903052;
    public static final int abc_list_menu_item_checkbox = 2130903053;
    public static final int abc_list_menu_item_icon = 2130903054;
    public static final int abc_list_menu_item_layout = 2130903055;
    public static final int abc_list_menu_item_radio = 2130903056;
    public static final int abc_popup_menu_item_layout = 2130903057;
    public static final int abc_screen_content_include = 2130903058;
    public static final int abc_screen_simple = 2130903059;
    public static final int abc_screen_simple_overlay_action_mode = 2130903060;
    public static final int abc_screen_toolbar = 2130903061;
    public static final int abc_search_dropdown_item_icons_2line = 2130903062;
    public static final int abc_search_view = 2130903063;
    public static final int abc_select_dialog_material = 2130903064;
    /**
     * The values jump here, from 2130903064 to 2130903124, and later entries skip numbers, so the
     * fields are not a dense range and must not be walked by incrementing from one constant.
     */
    public static final int dialog_delete_comment_c = 2130903124;
    public static final int dialog_pk_invite_c = 2130903126;
    public static final int emojicon_grid = 2130903128;
    public static final int emojicon_item = 2130903129;
    public static final int emojicons = 2130903130;
    public static final int layout_community_comment_operation_c = 2130903207;
    public static final int layout_community_select_photo_c = 2130903213;
    public static final int layout_delete_dialog_c = 2130903216;
    public static final int layout_login_reward_c = 2130903218;
    public static final int layout_reward_c = 2130903219;
    public static final int layout_update_dialog_c = 2130903223;
    /**
     * The md_ block is contiguous again, 2130903242 through 2130903257, sixteen values for sixteen
     * fields in declaration order.
     */
    public static final int md_dialog_basic = 2130903242;
    public static final int md_dialog_custom = 2130903243;
    public static final int md_dialog_input = 2130903244;
    public static final int md_dialog_list = 2130903245;
    public static final int md_dialog_progress = 2130903246;
    public static final int md_dialog_progress_indeterminate = 2130903247;
    public static final int md_dialog_progress_indeterminate_horizontal = 2130903248;
    public static final int md_listitem = 2130903249;
    public static final int md_listitem_multichoice = 2130903250;
    public static final int md_listitem_singlechoice = 2130903251;
    public static final int md_stub_actionbuttons = 2130903252;
    public static final int md_stub_progress = 2130903253;
    public static final int md_stub_progress_indeterminate = 2130903254;
    public static final int md_stub_progress_indeterminate_horizontal = 2130903255;
    public static final int md_stub_titleframe = 2130903256;
    public static final int md_stub_titleframe_lesspadding = 2130903257;
    /**
     * The notification_ entries run 2130903279 through 2130903286 without gaps, one value per
     * field.
     */
    public static final int notification_media_action = 2130903279;
    public static final int notification_media_cancel_action = 2130903280;
    public static final int notification_template_big_media = 2130903281;
    public static final int notification_template_big_media_narrow = 2130903282;
    public static final int notification_template_lines = 2130903283;
    public static final int notification_template_media = 2130903284;
    public static final int notification_template_part_chronometer = 2130903285;
    public static final int notification_template_part_time = 2130903286;
    public static final int select_dialog_item_material = 2130903305;
    public static final int select_dialog_multichoice_material = 2130903306;
    public static final int select_dialog_singlechoice_material = 2130903307;
    public static final int support_simple_spinner_dropdown_item = 2130903321;
    public static final int vw_list_item = 2130903342;
    public static final int vw_scroll_view_content = 2130903343;
    
    /**
     * From here on declaration order no longer follows numeric order: xlistview_footer_c is
     * 2130903346 while the next field, vw_footer, is lower at 2130903339. Sorting or binary search
     * must use the values, not the field order.
     */
    public static final int xlistview_footer_c = 2130903346;
    public static final int vw_footer = 2130903339;
    public static final int xlistview_header_c = 2130903348;
    public static final int vw_header = 2130903340;
    public static final int activity_publish_community_c = 2130903096;
    public static final int activity_photo_select_c = 2130903093;
    public static final int activity_photo_viewer_c = 2130903094;
    public static final int item_photo_viewer_c = 2130903187;
    public static final int layout_community_header_c = 2130903209;
    public static final int activity_cpost_reply_detail_c = 2130903077;
    public static final int layout_community_reply_c = 2130903212;
    public static final int activity_cpost_details_c = 2130903074;
    public static final int layout_share_dialog_c = 2130903220;
    public static final int item_recommend_community_c = 2130903189;
    public static final int layout_c_sort_c = 2130903205;
    public static final int fragment_community_c = 2130903131;
    public static final int view_top_header_c = 2130903338;
    public static final int header_cpost_msg_c = 2130903149;
    public static final int layout_c_comment_c = 2130903200;
    public static final int layout_community_gif_c = 2130903208;
    public static final int item_hot_topic_c = 2130903172;
    public static final int item_image_c = 2130903174;
    public static final int layout_c_liker_c = 2130903201;
    public static final int fragment_hot_topic_c = 2130903136;
    public static final int dialog_photo_choose_c = 2130903125;
    public static final int layout_c_post_comment_c = 2130903203;
    public static final int item_joined_community_c = 2130903175;
    public static final int layout_c_option_c = 2130903202;
    public static final int activity_community_index_c = 2130903071;
    public static final int vw_xscrollview_layout = 2130903344;
    public static final int activity_cpost_msg_detail_c = 2130903076;
    public static final int layout_cpost_header_c = 2130903214;
    public static final int activity_community_msg_c = 2130903072;
    public static final int item_community_msg_c = 2130903159;
    public static final int item_community_select_photo_c = 2130903161;
    public static final int item_photo_gridlayout_c = 2130903186;
    
    /**
     * These three stand apart from the other unsuffixed entries but use the same value space;
     * activity_community_details_c at 2130903069 sits just below its _night partner at 2130903070.
     */
    public static final int activity_main_c = 2130903083;
    public static final int activity_my_community_c = 2130903089;
    public static final int activity_community_details_c = 2130903069;
    
    /**
     * Most _night fields here hold exactly one more than their unsuffixed partner, for example
     * vw_header 2130903340 and vw_header_night 2130903341, or fragment_community_c 2130903131 and
     * fragment_community_c_night 2130903132. That adjacency is only a pattern in the literals, so
     * code choosing a variant should pick the named field rather than add one to a value.
     */
    public static final int xlistview_header_c_night = 2130903349;
    public static final int vw_header_night = 2130903341;
    public static final int activity_community_details_c_night = 2130903070;
    public static final int activity_publish_community_c_night = 2130903097;
    /**
     * This _night field breaks the adjacency pattern: its value 2130903206 sits between
     * layout_c_post_comment_c_night (2130903204) and layout_c_sort_c (2130903205 is the lower
     * neighbour), while layout_community_reply_c is 2130903212. Its spelling also differs from
     * that field, so a name-based lookup built by appending _night to layout_community_reply_c
     * would not find it.
     */
    public static final int layout_commnunity_repley_night = 2130903206;
    public static final int layout_c_post_comment_c_night = 2130903204;
    public static final int item_community_msg_c_night = 2130903160;
    public static final int item_hot_topic_c_night = 2130903173;
    public static final int item_joined_community_c_night = 2130903176;
    public static final int item_recommend_community_c_night = 2130903190;
    public static final int layout_cpost_header_c_night = 2130903215;
    public static final int fragment_community_c_night = 2130903132;
    public static final int layout_community_item_c = 2130903210;
    public static final int activity_cpost_details_c_night = 2130903075;
    public static final int fragment_hot_topic_c_night = 2130903137;
    public static final int layout_community_item_c_night = 2130903211;
    public static final int activity_cpost_reply_detail_c_night = 2130903078;
    public static final int activity_my_community_c_night = 2130903090;
    public static final int activity_community_msg_c_night = 2130903073;
    
    /**
     * This final pair follows the one-apart rule, 2130903140 for the plain field and 2130903141
     * for the _night field, and sits outside the earlier groups of the table.
     */
    public static final int fragment_scroll_community = 2130903140;
    public static final int fragment_scroll_community_night = 2130903141;
}
