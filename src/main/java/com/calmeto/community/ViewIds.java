/*
 * Holds int identifiers for views and layout options as static final fields, with no methods and
 * no instance state. Fields given a value where they are declared are compile-time constants, and
 * javac copies their values into each class that reads them. The blank finals get their values
 * once, in the static initializer at the end, and are read from this class at run time after it
 * has been initialized. Whether a field has an initializer therefore decides where its value
 * lives, whether a switch case can use it, and what must be recompiled after an edit.
 */
package com.calmeto.community;

/**
 * The class is final, and since no constructor is written Java supplies an implicit public
 * no-argument one. No member depends on an instance, so every field is read as ViewIds.name.
 */
public final class ViewIds {
	/**
	 * Fields written with an initializer, like this one, are constant variables. A caller's
	 * reference such as ViewIds.action0 compiles to the literal 0x7f0c03db inside the caller's own
	 * class file. After this value is edited, each class that uses it must be recompiled before it
	 * sees the new number.
	 */
	public static final int action0 = 0x7f0c03db;
	public static final int action_bar = 0x7f0c0078;
	public static final int action_bar_activity_content = 0x7f0c0000;
	public static final int action_bar_container = 0x7f0c0077;
	public static final int action_bar_root = 0x7f0c0073;
	public static final int action_bar_spinner = 0x7f0c0001;
	public static final int action_bar_subtitle = 0x7f0c0059;
	public static final int action_bar_title = 0x7f0c0058;
	public static final int action_context_bar = 0x7f0c0079;
	public static final int action_divider = 0x7f0c03df;
	public static final int action_menu_divider = 0x7f0c0002;
	public static final int action_menu_presenter = 0x7f0c0003;
	public static final int action_mode_bar = 0x7f0c0075;
	public static final int action_mode_bar_stub = 0x7f0c0074;
	public static final int action_mode_close_button = 0x7f0c005a;
	public static final int activity_chooser_view_content = 0x7f0c005b;
	public static final int add = 0x7f0c0039;
	public static final int always = 0x7f0c003a;
	public static final int baseline = 0x7f0c0033;
	public static final int beginning = 0x7f0c0035;
	public static final int bottom = 0x7f0c0025;
	public static final int bottom_ll = 0x7f0c034a;
	public static final int buttonDefaultNegative = 0x7f0c0380;
	public static final int buttonDefaultNeutral = 0x7f0c037f;
	public static final int buttonDefaultPositive = 0x7f0c0381;
	public static final int buttonPanel = 0x7f0c0062;
	/**
	 * Because cancel is a constant variable, it is allowed as a case label. In a switch over an
	 * int, case ViewIds.cancel compiles to a plain comparison with 0x7f0c00ac, and no read of this
	 * class happens at run time.
	 */
	public static final int cancel = 0x7f0c00ac;
	public static final int cancel_action = 0x7f0c03dc;
	public static final int center = 0x7f0c0018;
	public static final int end = 0x7f0c0019;
	public static final int checkbox = 0x7f0c0070;
	public static final int chronometer = 0x7f0c03e1;
	public static final int circles = 0x7f0c0053;
	public static final int circular = 0x7f0c0037;
	public static final int close = 0x7f0c0330;
	public static final int collapseActionView = 0x7f0c003b;
	public static final int content = 0x7f0c0171;
	public static final int contentPanel = 0x7f0c0068;
	public static final int contentScrollView = 0x7f0c0378;
	public static final int contentListView = 0x7f0c037d;
	public static final int contentListViewFrame = 0x7f0c037c;
	public static final int control = 0x7f0c037e;
	public static final int custom = 0x7f0c006e;
	public static final int customPanel = 0x7f0c006d;
	public static final int customViewFrame = 0x7f0c037a;
	public static final int decor_content_parent = 0x7f0c0076;
	public static final int default_activity_button = 0x7f0c005e;
	public static final int delete = 0x7f0c032c;
	public static final int delete_cancel = 0x7f0c032d;
	public static final int disableHome = 0x7f0c001e;
	public static final int divider_v = 0x7f0c0143;
	public static final int edit_query = 0x7f0c007a;
	public static final int emojicon_icon = 0x7f0c01c0;
	public static final int emojis_tab = 0x7f0c01c1;
	public static final int emojis_tab_0_recents = 0x7f0c01c2;
	public static final int emojis_tab_1_people = 0x7f0c01c3;
	public static final int emojis_tab_2_nature = 0x7f0c01c4;
	public static final int emojis_tab_3_objects = 0x7f0c01c5;
	public static final int emojis_tab_4_cars = 0x7f0c01c6;
	public static final int emojis_tab_5_punctuation = 0x7f0c01c7;
	public static final int emojis_backspace = 0x7f0c01c8;
	public static final int emojis_pager = 0x7f0c01c9;
	public static final int Emoji_GridView = 0x7f0c01bf;
	/**
	 * Unlike the emoji fields around it, emojicons has no initializer. It is a blank final that
	 * gets 0x7f0c00ca in the static block, so javac rejects it as a switch case label, and each
	 * read of it loads the field from this class.
	 */
	public static final int emojicons;
	public static final int end_padder = 0x7f0c03e6;
	public static final int expand_activities_button = 0x7f0c005c;
	public static final int expanded_menu = 0x7f0c006f;
	public static final int first = 0x7f0c0333;
	public static final int fifth = 0x7f0c0337;
	public static final int fourth = 0x7f0c0336;
	public static final int get_award = 0x7f0c033a;
	public static final int reward = 0x7f0c033b;
	public static final int footer_arrow = 0x7f0c04a9;
	public static final int header_text_layout = 0x7f0c04aa;
	public static final int home = 0x7f0c0007;
	public static final int item_touch_helper_previous_elevation = 0x7f0c0008;
	public static final int progress_circular = 0x7f0c0009;
	public static final int progress_horizontal = 0x7f0c000a;
	public static final int radio = 0x7f0c0072;
	public static final int shortcut = 0x7f0c0071;
	public static final int left = 0x7f0c0026;
	public static final int left_line = 0x7f0c0331;
	public static final int line1 = 0x7f0c03e0;
	public static final int line3 = 0x7f0c03e3;
	public static final int listMode = 0x7f0c001b;
	public static final int list_item = 0x7f0c005f;
	public static final int list_item_text = 0x7f0c04ae;
	public static final int login_days = 0x7f0c0332;
	public static final int media_actions = 0x7f0c03de;
	public static final int middle = 0x7f0c0036;
	public static final int minMax = 0x7f0c037b;
	public static final int multiply = 0x7f0c0029;
	public static final int never = 0x7f0c003d;
	public static final int none = 0x7f0c0020;
	public static final int normal = 0x7f0c001c;
	public static final int parentPanel = 0x7f0c0064;
	public static final int right = 0x7f0c0027;
	public static final int scrollIndicatorDown = 0x7f0c006c;
	public static final int scrollIndicatorUp = 0x7f0c0069;
	public static final int scrollView = 0x7f0c006a;
	public static final int screen = 0x7f0c002a;
	public static final int src_atop = 0x7f0c002b;
	public static final int select_dialog_listview = 0x7f0c0086;
	public static final int showCustom = 0x7f0c0021;
	public static final int showHome = 0x7f0c0022;
	public static final int showTitle = 0x7f0c0023;
	public static final int spacer = 0x7f0c0063;
	public static final int split_action_bar = 0x7f0c0010;
	public static final int src_in = 0x7f0c002c;
	public static final int src_over = 0x7f0c002d;
	public static final int submit_area = 0x7f0c0083;
	public static final int start = 0x7f0c001a;
	public static final int tabMode = 0x7f0c001d;
	public static final int textSpacerNoButtons = 0x7f0c006b;
	public static final int time = 0x7f0c0093;
	public static final int top = 0x7f0c0028;
	public static final int topPanel = 0x7f0c0065;
	public static final int top_rl = 0x7f0c0284;
	/**
	 * recycler_view is a blank final among constants; its value 0x7f0c0138 comes from the static
	 * block. Moving a declaration does not change its form, because only an initializer makes a
	 * field a constant.
	 */
	public static final int recycler_view;
	public static final int label = 0x7f0c0382;
	public static final int titleFrame = 0x7f0c0383;

	/**
	 * Most fields from here on are blank finals. Java refuses to compile the class if the static
	 * block leaves one unassigned or assigns one twice, so each declaration added without a value
	 * needs exactly one matching assignment below.
	 */
	public static final int separator;
	public static final int size;
	public static final int gif;
	public static final int imageGif;
	public static final int imageViewGif;
	public static final int image;
	/**
	 * icon, title_template and alertTitle keep their initializers even though they sit among blank
	 * finals, so they stay compile-time constants whose values are copied into callers.
	 */
	public static final int icon = 0x7f0c0060;
	public static final int title_template = 0x7f0c0066;
	public static final int alertTitle = 0x7f0c0067;

	/**
	 * The static block gives viewpager 0x7f0c0139 and position 0x7f0c013a. It gives
	 * my_community_ll through recommend_list the consecutive values 0x7f0c01ca to 0x7f0c01ce, in
	 * the order they are declared here.
	 */
	public static final int viewpager;
	public static final int position;
	public static final int my_community_ll;
	public static final int joined_tv;
	public static final int joined_community_gv;
	public static final int recommend_ll;
	public static final int recommend_list;

	public static final int fans_num;
	public static final int recommand_ll;

	public static final int scroll_view;
	/**
	 * These three constants sit between blank finals; ignore_cb is 0x7f0c0349, and version_size
	 * and version_name hold the next two lower values.
	 */
	public static final int ignore_cb = 0x7f0c0349;
	public static final int version_size = 0x7f0c0347;
	public static final int version_name = 0x7f0c0346;
	public static final int logo;
	public static final int tv_cancelShare;

	public static final int header_top_bar;

	/**
	 * These declarations follow no numeric order. For example, rl_header is declared after
	 * img_share_header but is assigned the lower value 0x7f0c00d9, against 0x7f0c00dc. Nothing in
	 * this class depends on declaration order or on how values compare.
	 */
	public static final int xlst_communities;
	public static final int img_post;
	public static final int img_back_header;
	public static final int img_sort_header;
	public static final int img_share_header;
	public static final int rl_header;
	public static final int view_back_layout;
	public static final int view_top_back;
	public static final int view_top_left_title;
	public static final int view_top_more;
	public static final int view_head;
	public static final int view_top_title;
	public static final int view_top_option02;

	/**
	 * iv is a two-letter blank final; the only thing shown for it is its assignment, 0x7f0c02cb,
	 * in the static block.
	 */
	public static final int iv;
	public static final int view_top_option;
	public static final int view_top_ll;
	public static final int tab_hot_topic;
	public static final int v_community_cursor;
	public static final int tab_community;
	public static final int ll_bottom_bar;
	public static final int vp_community;
	public static final int xlst_my_post;
	public static final int xlst_hot_topic;
	public static final int xlst_comments;
	public static final int img_photo;
	public static final int edt_comment;
	public static final int txt_photo_num;
	public static final int id_top;
	public static final int img_send;
	public static final int fl_cover;
	public static final int v_root;
	public static final int v_empty;
	public static final int msg_list;
	public static final int img_like;
	public static final int select_photo_rl;
	public static final int content_word_left_tv;
	public static final int emoji_iv;
	public static final int photo_num_tv;
	public static final int local_photo_iv;
	public static final int img_emoji;
	/**
	 * title_rl is a constant with the value 0x7f0c0140, while the blank finals declared just after
	 * it (img_back, word_left_tv, content_et) are assigned in the static block.
	 */
	public static final int title_rl = 0x7f0c0140;

	public static final int img_back;
	public static final int word_left_tv;
	public static final int content_et;

	public static final int title_tv;
	public static final int time_tv;
	public static final int avatar_iv;
	public static final int name_tv;

	public static final int zan_num_tv;
	public static final int comment_num_tv;
	public static final int reply_content_tv;
	public static final int reply_topic_tv;

	public static final int header_progressbar;
	public static final int header_left_icon;

	/**
	 * nine_grid is assigned 0x7f0c02c6. The txt_ fields below it are assigned values from
	 * 0x7f0c024e to 0x7f0c0255, with the blank finals ll_images and ll_likers taking 0x7f0c0251
	 * and 0x7f0c0254 in that same span.
	 */
	public static final int nine_grid;
	public static final int txt_name;
	public static final int txt_time;
	public static final int txt_content;
	public static final int txt_report;
	public static final int txt_view_full_text;
	public static final int txt_comment_num;
	public static final int ll_recent_post;

	public static final int txt_floor;
	public static final int txt_comment_content;
	public static final int img_c_logo;

	/**
	 * The static block gives txt_delete 0x7f0c01b2, txt_cancel 0x7f0c01b3 and the two txt_open_
	 * fields 0x7f0c01b4 and 0x7f0c01b5. The constants rl_popup, ll_friend_list and ll_wechat sit
	 * on either side of this span.
	 */
	public static final int txt_cancel;
	public static final int txt_delete;
	public static final int txt_open_camera;
	public static final int txt_open_gallery;

	/**
	 * Both of these are constants, whereas ll_weixin and ll_weibo further down are blank finals.
	 * Only ll_friend_list and ll_wechat of this group can be used as case labels.
	 */
	public static final int ll_friend_list = 0x7f0c01b6;
	public static final int ll_wechat = 0x7f0c01b7;

	public static final int belong_tv;
	public static final int category_gv;
	public static final int category_ll;
	public static final int comment_dialog01;
	public static final int comment_dialog02;
	public static final int comment_num_rl;
	public static final int content_layout;
	public static final int content_list = 0x7f0c04af;
	public static final int content_ll = 0x7f0c0345;
	public static final int content_tv;
	public static final int delete_iv;
	public static final int empty;
	public static final int et_reply;
	public static final int footer_hint_text;
	public static final int footer_layout;
	public static final int footer_progressbar;
	public static final int header_arrow;
	public static final int header_content;
	public static final int header_hint_text;
	public static final int header_hint_time;
	public static final int header_layout;
	public static final int homeAsUp = 0x7f0c001f;
	public static final int horizontal = 0x7f0c0038;
	public static final int ifRoom = 0x7f0c003c;
	public static final int imageView;
	/**
	 * imageView5 is a constant, 0x7f0c0147, while imageView is a blank final assigned 0x7f0c018c.
	 * Names that look alike can still differ in form.
	 */
	public static final int imageView5 = 0x7f0c0147;
	public static final int image_container;
	public static final int image_iv;
	public static final int img_author_flag;
	public static final int img_avatar;
	public static final int img_empty_icon = 0x7f0c00d6;
	public static final int img_header_bg;
	public static final int img_option;
	public static final int img_share;
	public static final int img_sort;
	public static final int info = 0x7f0c03e5;
	public static final int iv_click;
	public static final int ll_comment_images;
	public static final int ll_friednCircle;
	public static final int ll_images;
	public static final int ll_last_reply;
	public static final int ll_likers;
	public static final int ll_qZone;
	public static final int ll_replies;
	public static final int ll_top = 0x7f0c00e0;
	public static final int ll_weibo;
	public static final int ll_weixin;
	public static final int loading;
	public static final int material = 0x7f0c0054;
	public static final int name;
	public static final int option_ll;
	public static final int photo_list;
	public static final int photo_view;
	public static final int ring = 0x7f0c0055;
	public static final int rl_c_header = 0x7f0c031d;
	public static final int rl_popup = 0x7f0c01b1;
	public static final int rl_top_left_option;
	public static final int rl_top_option;
	public static final int root = 0x7f0c0379;
	public static final int search_badge = 0x7f0c007c;
	public static final int search_bar = 0x7f0c007b;
	public static final int search_button = 0x7f0c007d;
	public static final int search_close_btn = 0x7f0c0082;
	public static final int search_edit_frame = 0x7f0c007e;
	public static final int search_go_btn = 0x7f0c0084;
	public static final int search_mag_icon = 0x7f0c007f;
	public static final int search_plate = 0x7f0c0080;
	public static final int search_src_text = 0x7f0c0081;
	public static final int search_voice_btn = 0x7f0c0085;
	public static final int second = 0x7f0c0334;
	public static final int second_header;
	public static final int seventh = 0x7f0c0339;
	public static final int sixth = 0x7f0c0338;
	public static final int smartisan = 0x7f0c0056;
	public static final int split = 0x7f0c0344;
	public static final int split_ver = 0x7f0c034b;
	public static final int status_bar_latest_event_content = 0x7f0c03dd;
	public static final int text = 0x7f0c03e4;
	public static final int text2 = 0x7f0c03e2;
	public static final int third = 0x7f0c0335;
	public static final int title = 0x7f0c0061;
	public static final int title_et;
	public static final int tv_click;
	public static final int txt_back_header;
	public static final int txt_come_from;
	public static final int txt_community_name;
	public static final int txt_follow;
	public static final int txt_follows;
	public static final int txt_last_reply;
	public static final int txt_like_count;
	public static final int txt_posts;
	public static final int txt_recent_post;
	public static final int txt_reply = 0x7f0c031b;
	public static final int txt_title;
	public static final int up = 0x7f0c0016;
	public static final int update = 0x7f0c034c;
	public static final int useLogo = 0x7f0c0024;
	public static final int v_line = 0x7f0c00ec;
	public static final int v_post_flag;
	public static final int v_reply_flag;
	public static final int v_separator;
	public static final int v_separator2 = 0x7f0c0315;
	public static final int version_content = 0x7f0c0348;
	public static final int water_drop = 0x7f0c0057;
	public static final int withText = 0x7f0c003e;
	public static final int wrap_content = 0x7f0c0050;
	public static final int xlistview_footer_content;
	public static final int xlistview_footer_hint_textview;
	public static final int xlistview_footer_progressbar;
	public static final int xlistview_header_arrow;
	public static final int xlistview_header_content;
	public static final int xlistview_header_hint_textview;
	public static final int xlistview_header_progressbar;
	/**
	 * xlistview_header_text is the only xlistview_ field with an initializer; every other field
	 * with that prefix is assigned in the static block.
	 */
	public static final int xlistview_header_text = 0x7f0c04b6;
	public static final int xlistview_header_time;
	public static final int zan_num_rl;

	static {
		// This block runs once, when the JVM initializes ViewIds, which happens on the first read
		// of any blank final field. Code that reads only constant variables never triggers it,
		// because those reads were already turned into literals. The assignments are sorted by
		// field name and none reads another field, so their order changes no value, and a new one
		// can go in its alphabetical slot.
		avatar_iv = 0x7f0c0285;
		belong_tv = 0x7f0c028a;
		category_gv = 0x7f0c0327;
		category_ll = 0x7f0c01cf;
		comment_dialog01 = 0x7f0c030a;
		comment_dialog02 = 0x7f0c030b;
		comment_num_rl = 0x7f0c02c9;
		comment_num_tv = 0x7f0c028b;
		content_et = 0x7f0c0144;
		content_layout = 0x7f0c02ad;
		content_tv = 0x7f0c02c5;
		content_word_left_tv = 0x7f0c0145;
		delete_iv = 0x7f0c028d;
		edt_comment = 0x7f0c00f0;
		emoji_iv = 0x7f0c0149;
		// emojicons is declared among the constants near the top, but its value is set here, which
		// is why it cannot be a switch case label.
		emojicons = 0x7f0c00ca;
		empty = 0x7f0c00d5;
		et_reply = 0x7f0c031a;
		fans_num = 0x7f0c02ea;
		fl_cover = 0x7f0c00f4;
		footer_hint_text = 0x7f0c04a8;
		footer_layout = 0x7f0c04b1;
		footer_progressbar = 0x7f0c04a7;
		gif = 0x7f0c02e4;
		header_arrow = 0x7f0c03ee;
		header_content = 0x7f0c03ea;
		header_hint_text = 0x7f0c04ab;
		header_hint_time = 0x7f0c04ac;
		header_layout = 0x7f0c04b0;
		header_left_icon = 0x7f0c00df;
		header_progressbar = 0x7f0c04ad;
		header_top_bar = 0x7f0c0087;
		id_top = 0x7f0c00e7;
		image = 0x7f0c005d;
		imageGif = 0x7f0c02e3;
		imageView = 0x7f0c018c;
		imageViewGif = 0x7f0c031c;
		image_container = 0x7f0c02e6;
		image_iv = 0x7f0c028c;
		img_author_flag = 0x7f0c030e;
		img_avatar = 0x7f0c010c;
		// A caller's ViewIds.img_back is a field read at run time and yields 0x7f0c0137 once this
		// block has run. Unlike a constant, a new value written here reaches callers without
		// recompiling them.
		img_back = 0x7f0c0137;
		img_back_header = 0x7f0c00da;
		img_c_logo = 0x7f0c0322;
		img_emoji = 0x7f0c00bd;
		img_header_bg = 0x7f0c031e;
		img_like = 0x7f0c032a;
		img_option = 0x7f0c0310;
		img_photo = 0x7f0c00ed;
		img_post = 0x7f0c00d8;
		img_send = 0x7f0c00ef;
		img_share = 0x7f0c0321;
		img_share_header = 0x7f0c00dc;
		img_sort = 0x7f0c0320;
		img_sort_header = 0x7f0c00db;
		iv = 0x7f0c02cb;
		iv_click = 0x7f0c02cc;
		joined_community_gv = 0x7f0c01cc;
		joined_tv = 0x7f0c01cb;
		ll_bottom_bar = 0x7f0c00eb;
		ll_comment_images = 0x7f0c0312;
		ll_friednCircle = 0x7f0c033c;
		ll_images = 0x7f0c0251;
		ll_last_reply = 0x7f0c0318;
		ll_likers = 0x7f0c0254;
		ll_qZone = 0x7f0c033f;
		ll_recent_post = 0x7f0c0316;
		ll_replies = 0x7f0c0314;
		ll_weibo = 0x7f0c033e;
		ll_weixin = 0x7f0c033d;
		loading = 0x7f0c02e7;
		local_photo_iv = 0x7f0c028e;
		logo = 0x7f0c02ce;
		msg_list = 0x7f0c00e8;
		my_community_ll = 0x7f0c01ca;
		name = 0x7f0c02cf;
		name_tv = 0x7f0c0286;
		nine_grid = 0x7f0c02c6;
		option_ll = 0x7f0c0329;
		photo_list = 0x7f0c0328;
		photo_num_tv = 0x7f0c0148;
		photo_view = 0x7f0c00f1;
		position = 0x7f0c013a;
		recommand_ll = 0x7f0c02e9;
		recommend_list = 0x7f0c01ce;
		recommend_ll = 0x7f0c01cd;
		// recycler_view gets its single assignment here, as the language requires for the blank
		// final declared among the constants.
		recycler_view = 0x7f0c0138;
		reply_content_tv = 0x7f0c0288;
		reply_topic_tv = 0x7f0c0289;
		rl_header = 0x7f0c00d9;
		rl_top_left_option = 0x7f0c04a1;
		rl_top_option = 0x7f0c00e4;
		scroll_view = 0x7f0c01db;
		second_header = 0x7f0c031f;
		select_photo_rl = 0x7f0c0146;
		separator = 0x7f0c02ca;
		size = 0x7f0c02e5;
		tab_community = 0x7f0c00e2;
		tab_hot_topic = 0x7f0c00e1;
		time_tv = 0x7f0c0287;
		title_et = 0x7f0c0141;
		title_tv = 0x7f0c02c4;
		tv_cancelShare = 0x7f0c0340;
		tv_click = 0x7f0c02cd;
		txt_back_header = 0x7f0c00f3;
		txt_cancel = 0x7f0c01b3;
		txt_come_from = 0x7f0c02c3;
		txt_comment_content = 0x7f0c0311;
		txt_comment_num = 0x7f0c0255;
		txt_community_name = 0x7f0c0323;
		txt_content = 0x7f0c0250;
		txt_delete = 0x7f0c01b2;
		txt_floor = 0x7f0c030f;
		txt_follow = 0x7f0c0324;
		txt_follows = 0x7f0c0325;
		txt_last_reply = 0x7f0c030c;
		txt_like_count = 0x7f0c032b;
		txt_name = 0x7f0c024e;
		txt_open_camera = 0x7f0c01b4;
		txt_open_gallery = 0x7f0c01b5;
		txt_photo_num = 0x7f0c00ee;
		txt_posts = 0x7f0c0326;
		txt_recent_post = 0x7f0c030d;
		txt_report = 0x7f0c0252;
		txt_time = 0x7f0c024f;
		txt_title = 0x7f0c010f;
		txt_view_full_text = 0x7f0c0253;
		v_community_cursor = 0x7f0c00e3;
		v_empty = 0x7f0c00e9;
		v_post_flag = 0x7f0c0317;
		v_reply_flag = 0x7f0c0319;
		v_root = 0x7f0c00ea;
		v_separator = 0x7f0c0313;
		view_back_layout = 0x7f0c00dd;
		view_head = 0x7f0c04a0;
		view_top_back = 0x7f0c00de;
		view_top_left_title = 0x7f0c04a2;
		view_top_ll = 0x7f0c04a3;
		view_top_more = 0x7f0c04a5;
		view_top_option = 0x7f0c00e5;
		view_top_option02 = 0x7f0c04a6;
		view_top_title = 0x7f0c04a4;
		viewpager = 0x7f0c0139;
		vp_community = 0x7f0c00e6;
		word_left_tv = 0x7f0c0142;
		xlistview_footer_content = 0x7f0c04b2;
		xlistview_footer_hint_textview = 0x7f0c04b4;
		xlistview_footer_progressbar = 0x7f0c04b3;
		xlistview_header_arrow = 0x7f0c04b9;
		xlistview_header_content = 0x7f0c04b5;
		xlistview_header_hint_textview = 0x7f0c04b7;
		xlistview_header_progressbar = 0x7f0c03ef;
		xlistview_header_time = 0x7f0c04b8;
		xlst_comments = 0x7f0c00f2;
		xlst_communities = 0x7f0c00d7;
		xlst_hot_topic = 0x7f0c01d2;
		xlst_my_post = 0x7f0c012a;
		zan_num_rl = 0x7f0c02c7;
		// This is the last assignment; once the block ends, every blank final holds its value.
		// Since the fields are final, no code can reassign them afterwards.
		zan_num_tv = 0x7f0c02c8;
	}
}
