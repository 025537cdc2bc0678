/*
 * Holds fixed integer identifiers for text entries, one public static final int per entry, for
 * other code to read wherever such an identifier is expected. Nothing here computes or looks
 * anything up; each field is a number that callers read by name. Most fields get their value in
 * the declaration, but 27 blank finals receive theirs in the static initializer at the end, so
 * those become fixed only when the class initializes. Fields are listed in ASCII order of name.
 * Their values mostly rise with that order, with gaps where numbers are skipped.
 */
package com.calmeto.community;

/**
 * Final, so it cannot be subclassed, and every member is static, so callers read fields through
 * the class name. No constructor is declared, so Java supplies the default one. Instances would
 * carry no state.
 */
public final class StringResourceIds {
    /**
     * Every value in the class begins with 0x7f06 and differs only in the low four hex digits.
     * Fields initialized in their declaration, like this one, are constant variables. The compiler
     * therefore copies their numbers into any class that reads them, and changing one means
     * recompiling those readers too. This opening run counts up by one from 0x7f060000 to
     * 0x7f060012 across nineteen consecutive fields.
     */
    public static final int abc_action_bar_home_description = 0x7f060000;
    public static final int abc_action_bar_home_description_format = 0x7f060001;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f060002;
    public static final int abc_action_bar_up_description = 0x7f060003;
    public static final int abc_action_menu_overflow_description = 0x7f060004;
    public static final int abc_action_mode_done = 0x7f060005;
    public static final int abc_activity_chooser_view_see_all = 0x7f060006;
    public static final int abc_activitychooserview_choose_application = 0x7f060007;
    public static final int abc_capital_off = 0x7f060008;
    public static final int abc_capital_on = 0x7f060009;
    public static final int abc_search_hint = 0x7f06000a;
    public static final int abc_searchview_description_clear = 0x7f06000b;
    public static final int abc_searchview_description_query = 0x7f06000c;
    public static final int abc_searchview_description_search = 0x7f06000d;
    public static final int abc_searchview_description_submit = 0x7f06000e;
    public static final int abc_searchview_description_voice = 0x7f06000f;
    public static final int abc_shareactionprovider_share_with = 0x7f060010;
    public static final int abc_shareactionprovider_share_with_application = 0x7f060011;
    public static final int abc_toolbar_collapse_description = 0x7f060012;
    /**
     * Blank final with no value here; the static initializer assigns it 0x7f060022. Because it is
     * not a constant variable, it cannot serve as a switch case label or an annotation element
     * value, and readers do not inline it. Each read goes through the field, and the first such
     * read triggers class initialization. Its number sits one below abort_with_space (0x7f060023),
     * so the pair still keeps the rising order even though the two are assigned in different
     * places.
     */
    public static final int abort;
    /**
     * After 0x7f060023 the next value is 0x7f060027, so 0x7f060024 through 0x7f060026 have no name
     * in this class. Another gap follows shortly: account_frozen_free is 0x7f060029 and
     * account_rebind is 0x7f06002b, leaving 0x7f06002a unnamed.
     */
    public static final int abort_with_space = 0x7f060023;
    public static final int account_bind_fail = 0x7f060027;
    public static final int account_frozen = 0x7f060028;
    public static final int account_frozen_free = 0x7f060029;
    public static final int account_rebind = 0x7f06002b;
    public static final int action_settings = 0x7f06002c;
    public static final int alipay_decs = 0x7f060032;
    public static final int alipay_way = 0x7f060033;
    public static final int app_name = 0x7f060036;
    public static final int audio = 0x7f060038;
    public static final int begin_download = 0x7f060039;
    public static final int bet_label = 0x7f06003a;
    public static final int cache_size = 0x7f06003d;
    public static final int cannot_pk_myself = 0x7f060041;
    public static final int cannot_receive_code = 0x7f060042;
    public static final int cbs_email_address = 0x7f060043;
    public static final int cbs_recharge = 0x7f060044;
    public static final int change_password_success = 0x7f060045;
    public static final int chatting = 0x7f060046;
    public static final int check_detail = 0x7f060047;
    public static final int city_label = 0x7f060048;
    public static final int clear_cache_success = 0x7f06004b;
    public static final int clear_message = 0x7f06004c;
    public static final int click_again_exit = 0x7f06004d;
    public static final int comment = 0x7f060059;
    public static final int comment_count = 0x7f06005a;
    public static final int comment_fail = 0x7f06005c;
    public static final int comment_null = 0x7f06005e;
    public static final int comment_success = 0x7f06005f;
    public static final int commit_order = 0x7f060060;
    public static final int communities = 0x7f060061;
    public static final int community_option_text = 0x7f060063;
    /**
     * Blank final; the static initializer assigns it 0x7f060064. That falls between
     * community_option_text (0x7f060063) and confirm_password (0x7f060066). Only its value, not
     * its declaration, is deferred, so any comparison against it must happen at run time rather
     * than in a case label.
     */
    public static final int community_publish;
    public static final int confirm_password = 0x7f060066;
    public static final int contact_label = 0x7f060067;
    public static final int content_modify_user_failed = 0x7f060068;
    public static final int content_modify_user_success = 0x7f060069;
    public static final int create_database_file_failed = 0x7f06006a;
    public static final int current_its_new = 0x7f06006b;
    public static final int data_format_error = 0x7f06006c;
    public static final int default_name = 0x7f06006d;
    public static final int delete = 0x7f06006f;
    public static final int details_info = 0x7f060071;
    public static final int details_info_newline = 0x7f060072;
    public static final int dialog_loading = 0x7f060073;
    public static final int dialog_loading_contact = 0x7f060074;
    public static final int dialog_search_people = 0x7f060075;
    public static final int edit = 0x7f060076;
    public static final int email_colons = 0x7f060077;
    public static final int empty_contest_basketball = 0x7f060078;
    public static final int empty_contest_football = 0x7f060079;
    public static final int empty_pk_mine = 0x7f06007a;
    public static final int empty_pk_square = 0x7f06007b;
    public static final int empty_ranking_day = 0x7f06007c;
    public static final int empty_ranking_week = 0x7f06007d;
    public static final int endtime = 0x7f06007e;
    public static final int errcode_cancel = 0x7f06007f;
    public static final int errcode_deny = 0x7f060080;
    public static final int errcode_success = 0x7f060081;
    public static final int errcode_unknown = 0x7f060082;
    public static final int exchange_rule = 0x7f060085;
    public static final int exit_confirm = 0x7f060087;
    public static final int fans = 0x7f060089;
    public static final int fans_nodata_label = 0x7f06008a;
    public static final int fifth_day = 0x7f060092;
    public static final int find_people = 0x7f060093;
    public static final int finish = 0x7f060094;
    public static final int first_day = 0x7f060095;
    public static final int follow = 0x7f060096;
    public static final int follow_eachother = 0x7f060097;
    public static final int followed = 0x7f060098;
    public static final int follows_nodata_label = 0x7f060099;
    /**
     * This and the next field are blank finals, given consecutive values 0x7f06009b and 0x7f06009c
     * in the static initializer. Those values sit between follows_nodata_label (0x7f060099) and
     * fourth_day (0x7f06009d), leaving 0x7f06009a unnamed.
     */
    public static final int footer_hint_load_normal;
    public static final int footer_hint_load_ready;
    public static final int fourth_day = 0x7f06009d;
    public static final int friendCircle = 0x7f06009f;
    public static final int friend_group_nodata_label = 0x7f0600a0;
    public static final int friends_nodata_label = 0x7f0600a1;
    public static final int get_award = 0x7f0600a4;
    public static final int get_ver_code = 0x7f0600a5;
    public static final int gift_longbi_label = 0x7f0600a7;
    public static final int gift_longchou_label = 0x7f0600a8;
    public static final int giveup = 0x7f0600a9;
    public static final int head_line_notice = 0x7f0600ab;
    /**
     * The three header_hint_refresh fields starting here are blank finals, assigned 0x7f0600ac,
     * 0x7f0600ad and 0x7f0600ae in the static initializer. header_hint_refresh_time follows with
     * 0x7f0600af in its declaration, so the four form an unbroken run. Of the four, only
     * header_hint_refresh_time is a compile-time constant and usable as a case label.
     */
    public static final int header_hint_refresh_loading;
    public static final int header_hint_refresh_normal;
    public static final int header_hint_refresh_ready;
    /**
     * Declared constant that closes the run of four header_hint_refresh values. For example, a
     * switch over an identifier could have a case for this field but not for
     * header_hint_refresh_ready.
     */
    public static final int header_hint_refresh_time = 0x7f0600af;
    public static final int hello_world = 0x7f0600b0;
    /**
     * Blank final, assigned 0x7f0600b1 in the static initializer. That is directly after
     * hello_world (0x7f0600b0). The next declared value is hint_post_bet_reason at 0x7f0600b6, so
     * 0x7f0600b2 through 0x7f0600b5 carry no name here.
     */
    public static final int hint_community_comment;
    public static final int hint_post_bet_reason = 0x7f0600b6;
    public static final int hint_search_from_contact = 0x7f0600b7;
    public static final int hint_write_comment = 0x7f0600b8;
    public static final int income_label = 0x7f0600ba;
    public static final int input_phone_hint = 0x7f0600bf;
    public static final int input_phone_hint_ = 0x7f0600c0;
    public static final int invite_sms_text = 0x7f0600c4;
    public static final int label_about = 0x7f0600c6;
    public static final int label_add_phone_contact = 0x7f0600c7;
    public static final int label_basketball = 0x7f0600c8;
    public static final int label_bet = 0x7f0600c9;
    public static final int label_bet_02 = 0x7f0600ca;
    public static final int label_bet_available = 0x7f0600cb;
    public static final int label_bet_continue = 0x7f0600cc;
    public static final int label_bet_done = 0x7f0600cd;
    public static final int label_bet_gold_type_longbi = 0x7f0600ce;
    public static final int label_bet_gold_type_longchou = 0x7f0600cf;
    public static final int label_bet_ing = 0x7f0600d0;
    public static final int label_bet_longbi_success = 0x7f0600d1;
    public static final int label_bet_not_begin = 0x7f0600d2;
    public static final int label_bet_odds_change = 0x7f0600d3;
    public static final int label_bet_success = 0x7f0600d4;
    public static final int label_bet_win = 0x7f0600d5;
    public static final int label_cash = 0x7f0600d6;
    public static final int label_check_update = 0x7f0600d8;
    public static final int label_clear_memory = 0x7f0600d9;
    public static final int label_clear_memory_cache = 0x7f0600da;
    public static final int label_content_cancel = 0x7f0600db;
    public static final int label_content_open = 0x7f0600dc;
    public static final int label_contest_cancel = 0x7f0600dd;
    public static final int label_contest_done = 0x7f0600de;
    public static final int label_contest_end = 0x7f0600df;
    public static final int label_contest_ing = 0x7f0600e0;
    public static final int label_day_next = 0x7f0600e1;
    public static final int label_day_pre = 0x7f0600e2;
    public static final int label_earn_rate = 0x7f0600e3;
    public static final int label_feedback = 0x7f0600e4;
    public static final int label_football = 0x7f0600e5;
    public static final int label_get_it = 0x7f0600e6;
    public static final int label_invate = 0x7f0600e7;
    public static final int label_join_us = 0x7f0600e8;
    /**
     * Blank final, assigned 0x7f0600e9 in the static initializer. That fills the slot between
     * label_join_us (0x7f0600e8) and label_logout (0x7f0600ea), so the label_ run stays contiguous
     * at this point.
     */
    public static final int label_joined_community;
    public static final int label_logout = 0x7f0600ea;
    public static final int label_modify_password = 0x7f0600eb;
    public static final int label_no_comment = 0x7f0600ec;
    public static final int label_no_data = 0x7f0600ed;
    public static final int label_odds = 0x7f0600ee;
    public static final int label_play = 0x7f0600ef;
    public static final int label_player = 0x7f0600f0;
    public static final int label_press_record = 0x7f0600f1;
    public static final int label_quiz = 0x7f0600f2;
    public static final int label_rank = 0x7f0600f3;
    public static final int label_ranking_longbi = 0x7f0600f4;
    public static final int label_ranking_longchou = 0x7f0600f5;
    public static final int label_release_cancel = 0x7f0600f6;
    public static final int label_release_record = 0x7f0600f7;
    public static final int label_rqsf = 0x7f0600f8;
    public static final int label_rqspf = 0x7f0600f9;
    public static final int label_search = 0x7f0600fb;
    public static final int label_send = 0x7f0600fc;
    public static final int label_sf = 0x7f0600fe;
    public static final int label_share_bet_info = 0x7f0600ff;
    /**
     * Blank final, assigned 0x7f060100 in the static initializer. That lies between
     * label_share_bet_info (0x7f0600ff) and label_spf (0x7f060101), where the low digits roll over
     * from 0x00ff to 0x0100.
     */
    public static final int label_share_sina;
    public static final int label_spf = 0x7f060101;
    public static final int label_success_rate = 0x7f060102;
    public static final int label_today = 0x7f060103;
    public static final int label_tomorrow = 0x7f060104;
    public static final int label_total_rank = 0x7f060105;
    public static final int label_user_rank = 0x7f060106;
    public static final int label_winlose = 0x7f060108;
    public static final int label_winning = 0x7f060109;
    public static final int label_write_bet_reason = 0x7f06010a;
    public static final int label_yaya = 0x7f06010b;
    public static final int lable_bet_bonus_info = 0x7f06010c;
    public static final int lable_bet_longbi_bonus_info = 0x7f06010d;
    public static final int lable_bet_longbi_return = 0x7f06010e;
    public static final int lable_bet_return = 0x7f06010f;
    public static final int lable_find = 0x7f060110;
    public static final int latest_version_label = 0x7f060112;
    public static final int leble_bet_success = 0x7f060113;
    public static final int loading = 0x7f06011e;
    public static final int location_colons = 0x7f06011f;
    public static final int login = 0x7f060120;
    public static final int login_fail = 0x7f060121;
    public static final int long_no_colons = 0x7f060126;
    public static final int long_no_label = 0x7f060127;
    public static final int longbi = 0x7f060128;
    public static final int longbi_not_enough_tips = 0x7f060129;
    public static final int longbi_record = 0x7f06012a;
    public static final int longchou = 0x7f06012b;
    public static final int longchou_label = 0x7f06012c;
    public static final int longchou_nodata_label = 0x7f06012d;
    public static final int longchou_not_enough_tips = 0x7f06012e;
    public static final int longchou_record = 0x7f06012f;
    public static final int match_message = 0x7f060134;
    public static final int match_result = 0x7f060135;
    public static final int message = 0x7f060136;
    public static final int mobile_label = 0x7f060138;
    public static final int modify_user_info = 0x7f06013a;
    public static final int name_colons = 0x7f060140;
    public static final int name_error = 0x7f060141;
    public static final int network_error = 0x7f060145;
    public static final int new_msg_tips = 0x7f060148;
    public static final int new_password = 0x7f060149;
    public static final int news_nodata_label = 0x7f06014a;
    public static final int next_step = 0x7f06014c;
    public static final int nickname = 0x7f06014d;
    public static final int no_cbs_user = 0x7f060150;
    public static final int no_more_aboutme = 0x7f060151;
    public static final int no_more_comm = 0x7f060152;
    public static final int no_more_mycomm = 0x7f060154;
    public static final int no_odds_tips = 0x7f060156;
    public static final int no_reply_label = 0x7f060157;
    public static final int no_storage_card = 0x7f060158;
    public static final int no_weixin_tip = 0x7f060159;
    public static final int not_bind = 0x7f06015b;
    public static final int not_enough_space = 0x7f06015c;
    public static final int notice = 0x7f06015d;
    public static final int notify = 0x7f06015e;
    public static final int notify_nodata_label = 0x7f06015f;
    public static final int now_processing = 0x7f060160;
    /**
     * Blank final, assigned 0x7f060163 in the static initializer. Neighbouring values are
     * now_processing (0x7f060160) and old_password (0x7f060164), so 0x7f060161 and 0x7f060162 are
     * unnamed. Code that branches on an identifier must compare against this field with an if
     * test, such as id == StringResourceIds.ok, since it cannot appear as a case label.
     */
    public static final int ok;
    public static final int old_password = 0x7f060164;
    public static final int operate_success = 0x7f060166;
    public static final int option_title_pk = 0x7f060167;
    public static final int order_creating = 0x7f060168;
    public static final int order_pay_fail = 0x7f060169;
    public static final int other_error = 0x7f06016a;
    public static final int other_format_notify = 0x7f06016b;
    public static final int other_login = 0x7f06016c;
    public static final int other_notify = 0x7f06016d;
    public static final int outlay_label = 0x7f06016e;
    public static final int participate_quiz = 0x7f06016f;
    public static final int password = 0x7f060170;
    public static final int password_error = 0x7f060172;
    public static final int password_input_hint = 0x7f060174;
    public static final int password_tips = 0x7f060176;
    public static final int pay_system_upgrade = 0x7f060177;
    public static final int phone_error = 0x7f06017a;
    public static final int phone_num_colons = 0x7f06017b;
    public static final int picture = 0x7f06017e;
    public static final int pk = 0x7f06017f;
    public static final int pk_get_award = 0x7f060180;
    public static final int pk_get_award_label = 0x7f060181;
    public static final int pk_need_spend = 0x7f060182;
    public static final int play_label = 0x7f060183;
    public static final int please_confirm_new_psw = 0x7f060184;
    public static final int please_input_again = 0x7f060185;
    public static final int please_input_new_psw = 0x7f060186;
    public static final int please_input_old_psw = 0x7f060187;
    public static final int please_reset_psw = 0x7f060188;
    public static final int preparing_card = 0x7f060189;
    public static final int prize_exchange = 0x7f06018a;
    public static final int publish = 0x7f06018b;
    public static final int qqZone = 0x7f060193;
    public static final int quiz_label = 0x7f060194;
    public static final int rate_label = 0x7f060195;
    public static final int record = 0x7f060196;
    public static final int record_nodata_label = 0x7f060197;
    public static final int register_first_step_title = 0x7f06019d;
    public static final int register_password_tips = 0x7f06019f;
    public static final int register_phone_tips = 0x7f0601a0;
    public static final int register_right_now = 0x7f0601a1;
    public static final int register_second_step_title = 0x7f0601a2;
    public static final int reply = 0x7f0601a3;
    public static final int resend = 0x7f0601a6;
    public static final int reset_psw_success = 0x7f0601a7;
    public static final int response_error = 0x7f0601aa;
    public static final int result_label = 0x7f0601ab;
    public static final int save = 0x7f0601ac;
    public static final int saving_image = 0x7f0601ad;
    public static final int search_hint = 0x7f0601ae;
    public static final int search_nobody = 0x7f0601af;
    public static final int search_result = 0x7f0601b1;
    public static final int second_day = 0x7f0601b2;
    public static final int select_friends = 0x7f0601b3;
    public static final int select_gender = 0x7f0601b4;
    /**
     * Blank final, assigned 0x7f0601b5 in the static initializer. That sits between select_gender
     * (0x7f0601b4) and select_recommend (0x7f0601b6).
     */
    public static final int select_photo;
    public static final int select_recommend = 0x7f0601b6;
    public static final int send = 0x7f0601b7;
    public static final int sending = 0x7f0601b9;
    public static final int seventh_day = 0x7f0601bf;
    public static final int sex_colons = 0x7f0601c0;
    public static final int shareNews = 0x7f0601c1;
    /**
     * This and the next field are blank finals, assigned 0x7f0601c2 and 0x7f0601c7. The two are
     * not adjacent: shareNews is 0x7f0601c1 just before them, and 0x7f0601c3 through 0x7f0601c6
     * have no name in this class.
     */
    public static final int share_failed;
    public static final int share_success;
    public static final int sift = 0x7f0601c9;
    public static final int sift_type_all = 0x7f0601ca;
    public static final int sift_type_bet = 0x7f0601cb;
    public static final int sift_type_bet_reason = 0x7f0601cc;
    public static final int sift_type_publish = 0x7f0601cd;
    public static final int sina_weibo = 0x7f0601ce;
    public static final int sixth_day = 0x7f0601cf;
    /**
     * Breaks the rising order of values. It is listed by name among the s entries, yet its number,
     * 0x7f060013, directly follows abc_toolbar_collapse_description (0x7f060012) at the top. Where
     * a field is declared has no bearing on its value, so code that walks these numbers cannot
     * assume declaration order matches numeric order.
     */
    public static final int status_bar_notification_info_overflow = 0x7f060013;
    public static final int string_dakaiyingyong = 0x7f0601d4;
    public static final int system_exception = 0x7f0601e2;
    public static final int system_msg = 0x7f0601e3;
    public static final int system_msg_detail = 0x7f0601e4;
    public static final int system_nodata_label = 0x7f0601e5;
    public static final int tag_bet_info = 0x7f0601e6;
    public static final int taost_loading_contest = 0x7f0601e8;
    public static final int tb_munion_tip_download_prefix = 0x7f0601e9;
    public static final int text_add_audio = 0x7f0601ea;
    public static final int text_add_image = 0x7f0601eb;
    public static final int text_add_video = 0x7f0601ec;
    public static final int third_day = 0x7f0601ed;
    public static final int third_part = 0x7f0601f2;
    public static final int time_out = 0x7f0601f3;
    public static final int tips = 0x7f0601f4;
    public static final int title_achievement = 0x7f0601f5;
    public static final int title_bet_rule = 0x7f0601f7;
    public static final int title_challenge = 0x7f0601f8;
    public static final int title_counting = 0x7f0601fa;
    public static final int title_entertainment_yaya = 0x7f0601fb;
    public static final int title_feedback = 0x7f0601fd;
    public static final int title_find = 0x7f0601fe;
    public static final int title_find_people = 0x7f0601ff;
    public static final int title_find_user = 0x7f060200;
    public static final int title_friends = 0x7f060201;
    public static final int title_game = 0x7f060203;
    public static final int title_gift = 0x7f060204;
    public static final int title_guessgame = 0x7f060205;
    public static final int title_guessgame2 = 0x7f060206;
    public static final int title_headline = 0x7f060207;
    public static final int title_headline_top = 0x7f060208;
    public static final int title_how_to_play = 0x7f060209;
    public static final int title_me = 0x7f06020a;
    public static final int title_my_pk = 0x7f06020b;
    public static final int title_my_yaya = 0x7f06020c;
    public static final int title_news = 0x7f06020d;
    public static final int title_news_details = 0x7f06020f;
    public static final int title_not_recommend = 0x7f060210;
    public static final int title_pk = 0x7f060211;
    public static final int title_pk_guess = 0x7f060212;
    public static final int title_pk_suqare = 0x7f060213;
    /**
     * Blank final, assigned 0x7f060214 in the static initializer. That sits between
     * title_pk_suqare (0x7f060213) and title_ranking (0x7f060215), keeping the title_ run unbroken
     * there.
     */
    public static final int title_post_details;
    public static final int title_ranking = 0x7f060215;
    public static final int title_ranking_day = 0x7f060216;
    public static final int title_ranking_week = 0x7f060217;
    public static final int title_recharge = 0x7f060218;
    public static final int title_recommend = 0x7f060219;
    public static final int title_recommend_top = 0x7f06021a;
    public static final int title_settings = 0x7f06021b;
    public static final int title_soprt_guess = 0x7f06021c;
    public static final int title_umeng_feedback = 0x7f06021d;
    public static final int title_video = 0x7f06021f;
    public static final int title_yayanews = 0x7f060220;
    public static final int toast_author_expired = 0x7f060221;
    /**
     * Blank final, assigned 0x7f060222 in the static initializer. That sits between
     * toast_author_expired (0x7f060221) and toast_bet_agent_win (0x7f060223).
     */
    public static final int toast_author_not_exist;
    public static final int toast_bet_agent_win = 0x7f060223;
    public static final int toast_bet_draw = 0x7f060224;
    public static final int toast_bet_host_win = 0x7f060225;
    public static final int toast_cant_bet = 0x7f060226;
    public static final int toast_cant_bet_now = 0x7f060227;
    public static final int toast_cant_bet_open = 0x7f060228;
    public static final int toast_choose_bet_money = 0x7f060229;
    public static final int toast_choose_support_option = 0x7f06022a;
    public static final int toast_choose_supprt_team = 0x7f06022b;
    public static final int toast_contest_not_found = 0x7f06022c;
    public static final int toast_forceupte = 0x7f06022e;
    public static final int toast_image_too_large = 0x7f06022f;
    public static final int toast_load_failed = 0x7f060231;
    public static final int toast_login_author = 0x7f060232;
    public static final int toast_login_param_invalide = 0x7f060233;
    public static final int toast_news_not_exist = 0x7f060235;
    public static final int toast_no_fans = 0x7f060236;
    public static final int toast_no_follows = 0x7f060237;
    public static final int toast_pick_picture_error = 0x7f060239;
    public static final int toast_please_login = 0x7f06023a;
    public static final int toast_share_contest = 0x7f06023e;
    public static final int toast_take_picture_error = 0x7f06023f;
    public static final int try_other_way = 0x7f060245;
    public static final int umeng_common_action_cancel = 0x7f060246;
    public static final int umeng_common_action_continue = 0x7f060247;
    public static final int umeng_common_action_info_exist = 0x7f060248;
    public static final int umeng_common_action_pause = 0x7f060249;
    public static final int umeng_common_download_failed = 0x7f06024a;
    public static final int umeng_common_download_finish = 0x7f06024b;
    public static final int umeng_common_download_notification_prefix = 0x7f06024c;
    public static final int umeng_common_icon = 0x7f06024d;
    public static final int umeng_common_info_interrupt = 0x7f06024e;
    public static final int umeng_common_network_break_alert = 0x7f06024f;
    public static final int umeng_common_patch_finish = 0x7f060250;
    public static final int umeng_common_pause_notification_prefix = 0x7f060251;
    public static final int umeng_common_silent_download_finish = 0x7f060252;
    public static final int umeng_common_start_download_notification = 0x7f060253;
    public static final int umeng_common_start_patch_notification = 0x7f060254;
    public static final int upcash_decs = 0x7f060265;
    public static final int upcash_pay = 0x7f060266;
    public static final int update_content_label = 0x7f060268;
    /**
     * Blank final, assigned 0x7f06026a in the static initializer. It precedes upload_success
     * (0x7f06026b), which is declared with its value, so the pair is consecutive but only
     * upload_success is inlined by the compiler into readers.
     */
    public static final int upload_fail;
    public static final int upload_success = 0x7f06026b;
    public static final int user_cancel = 0x7f06026c;
    public static final int user_cancel_payment = 0x7f06026d;
    public static final int user_not_exist = 0x7f06026f;
    public static final int username_hint = 0x7f060270;
    public static final int username_input_hint = 0x7f060271;
    public static final int ver_code_input_hint = 0x7f060272;
    public static final int version_size_label = 0x7f060276;
    public static final int version_value = 0x7f060277;
    public static final int vertification_error = 0x7f060278;
    public static final int video = 0x7f060279;
    public static final int web_pay_fail = 0x7f06027a;
    public static final int wechat = 0x7f06027b;
    public static final int wechat_login = 0x7f06027c;
    public static final int weibo = 0x7f06027d;
    public static final int weibo_login = 0x7f06027e;
    /**
     * The seven weibosdk_demo_toast fields starting here form one contiguous run, 0x7f06027f
     * through 0x7f060285. The three auth fields are blank finals assigned 0x7f06027f to
     * 0x7f060281. The two obtain_code fields are declared as 0x7f060282 and 0x7f060283. The two
     * obtain_token fields are blank finals assigned 0x7f060284 and 0x7f060285. Only the middle two
     * are compile-time constants.
     */
    public static final int weibosdk_demo_toast_auth_canceled;
    public static final int weibosdk_demo_toast_auth_failed;
    public static final int weibosdk_demo_toast_auth_success;
    /**
     * Declared constant placed among blank finals. Its value must stay between the auth values
     * assigned above and the obtain_token values assigned later, or the run stops being
     * contiguous.
     */
    public static final int weibosdk_demo_toast_obtain_code_failed = 0x7f060282;
    public static final int weibosdk_demo_toast_obtain_code_success = 0x7f060283;
    public static final int weibosdk_demo_toast_obtain_token_failed;
    public static final int weibosdk_demo_toast_obtain_token_success;
    public static final int weixin = 0x7f060286;
    public static final int weixin_decs = 0x7f060287;
    public static final int weixin_way = 0x7f060288;
    public static final int write_comment = 0x7f06028a;
    /**
     * The five xlistview fields starting here are blank finals, assigned 0x7f06028b through
     * 0x7f06028f in the static initializer. write_comment (0x7f06028a) precedes them, and
     * xlistview_header_last_time (0x7f060290) follows as a declared constant.
     */
    public static final int xlistview_footer_hint_normal;
    public static final int xlistview_footer_hint_ready;
    public static final int xlistview_header_hint_loading;
    public static final int xlistview_header_hint_normal;
    public static final int xlistview_header_hint_ready;
    /**
     * Highest value in the class, 0x7f060290. Counting the static initializer's assignments,
     * 0x7f06028a through 0x7f060290 is a contiguous run, while 0x7f060289 just below it has no
     * name here.
     */
    public static final int xlistview_header_last_time = 0x7f060290;

    static {
        // Static initializer, which assigns every blank final declared above, 27 in all. Java
        // requires each blank static final to be definitely assigned exactly once here; dropping
        // an assignment or repeating one fails to compile. The block runs once, in textual order,
        // when the class initializes. A read of any of these non-constant fields from another
        // class starts initialization. A read of a declared constant such as abort_with_space does
        // not, since its number is already copied into the reader. No assignment reads another
        // field, so reordering these lines does not change any value.
        abort = 0x7f060022;
        community_publish = 0x7f060064;
        footer_hint_load_normal = 0x7f06009b;
        footer_hint_load_ready = 0x7f06009c;
        header_hint_refresh_loading = 0x7f0600ac;
        header_hint_refresh_normal = 0x7f0600ad;
        header_hint_refresh_ready = 0x7f0600ae;
        hint_community_comment = 0x7f0600b1;
        label_joined_community = 0x7f0600e9;
        label_share_sina = 0x7f060100;
        // Because ok is not a constant variable, readers fetch its value at run time. A change
        // here therefore reaches other classes without recompiling them, unlike a change to a
        // field initialized in its declaration.
        ok = 0x7f060163;
        select_photo = 0x7f0601b5;
        share_failed = 0x7f0601c2;
        share_success = 0x7f0601c7;
        title_post_details = 0x7f060214;
        toast_author_not_exist = 0x7f060222;
        upload_fail = 0x7f06026a;
        weibosdk_demo_toast_auth_canceled = 0x7f06027f;
        weibosdk_demo_toast_auth_failed = 0x7f060280;
        weibosdk_demo_toast_auth_success = 0x7f060281;
        weibosdk_demo_toast_obtain_token_failed = 0x7f060284;
        weibosdk_demo_toast_obtain_token_success = 0x7f060285;
        xlistview_footer_hint_normal = 0x7f06028b;
        xlistview_footer_hint_ready = 0x7f06028c;
        xlistview_header_hint_loading = 0x7f06028d;
        xlistview_header_hint_normal = 0x7f06028e;
        // Last of the 27 assignments. Once the block completes, every field in the class holds its
        // final value, and no code here can change any of them afterwards.
        xlistview_header_hint_ready = 0x7f06028f;
    }
}
