package com.calmeto.headline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.calmeto.community.ColorIds;
import com.calmeto.community.CommunityDimens;
import com.calmeto.community.CommunityLayoutIds;
import com.calmeto.community.DrawableIds;
import com.calmeto.community.StringResourceIds;
import com.calmeto.community.StyleRes;
import com.calmeto.community.ViewIds;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        Context context = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        context.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<String>();
        int inflated = 0;
        for (Field field : R.layout.class.getFields()) {
            try {
                boolean merge = isMerge(context, field.getInt(null));
                inflater.inflate(field.getInt(null), new FrameLayout(context), merge);
                inflated++;
            } catch (InflateException e) {
                failed.add(field.getName() + ": " + e);
            }
        }
        assertTrue(failed.toString(), failed.isEmpty());
        assertTrue(inflated > 100);
    }

    private static boolean isMerge(Context context, int layout) throws Exception {
        android.content.res.XmlResourceParser parser = context.getResources().getLayout(layout);
        int type;
        while ((type = parser.next()) != org.xmlpull.v1.XmlPullParser.START_TAG && type != org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {
        }
        return "merge".equals(parser.getName());
    }

    /**
     * What the code shows only on a user's action (panels, the photo strip, the developer's API field, the name error,
     * an ad's download progress) starts hidden, it or a row around it.
     */
    @Test
    public void viewsTheCodeOpensStartHidden() throws Exception {
        Context context = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[][] hidden = {
                {R.layout.activity_cpost_details_c, R.id.emojicons, R.id.photo_list},
                {R.layout.activity_publish_community_c, R.id.emojicons, R.id.photo_list},
                {R.layout.settings, R.id.atv_api_prefix, R.id.btn_save},
                {R.layout.fragment_setting_username, R.id.error_text},
                {R.layout.item_ad_type_web, R.id.circle_progress_view},
                {R.layout.nba_team_head, R.id.h_jiashi1, R.id.h_jiashi5, R.id.h_jiashi10},
                {R.layout.nba_team_scores, R.id.jiashi1, R.id.jiashi5, R.id.jiashi10},
                {R.layout.activity_cpost_reply_detail_c, R.id.emojicons},
                {R.layout.activity_cpost_reply_detail_c_night, R.id.emojicons},
        };
        List<String> shown = new ArrayList<String>();
        for (int[] layout : hidden) {
            android.view.View root = LayoutInflater.from(context).inflate(layout[0], new FrameLayout(context), false);
            for (int i = 1; i < layout.length; i++) {
                android.view.View v = root.findViewById(layout[i]);
                while (v != root && v.getVisibility() == android.view.View.VISIBLE) {
                    v = (android.view.View) v.getParent();
                }
                if (v == root) shown.add(context.getResources().getResourceEntryName(layout[i]));
            }
        }
        assertTrue("shown from the start: " + shown, shown.isEmpty());
    }

    /** The layout inflated and laid out on a phone's screen, 360 by 640 dp. */
    private static android.view.View laidOut(Context context, int layout) {
        float dp = context.getResources().getDisplayMetrics().density;
        android.view.View root = LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec((int) (360 * dp), android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec((int) (640 * dp), android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return root;
    }

    /** The left and top of the view with the id within the root. */
    private static int[] at(android.view.View root, int id) {
        int[] xy = {0, 0};
        for (android.view.View v = root.findViewById(id); v != root; v = (android.view.View) v.getParent()) {
            xy[0] += v.getLeft();
            xy[1] += v.getTop();
        }
        return xy;
    }

    /**
     * Statistics rows read across at a phone's width: each row's cells side by side on one line in reading order
     * (home value, label, away value; crest, quarters, total; a player's stats; a goal or card, its minute, the other
     * side; a past meeting's date, cup, teams and score), and the player table's stats get
     * room beside the names.
     */
    @Test
    public void statisticsRowsReadAcross() throws Exception {
        Context context = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[][] rows = {
                {R.layout.item_matchresult_layout, R.id.h_result, R.id.result_name, R.id.a_result},
                {R.layout.nba_team_scores, R.id.logo, R.id.period1, R.id.period4, R.id.scores},
                {R.layout.nba_player_result, R.id.defen, R.id.toulan, R.id.fangui},
                {R.layout.nba_statistics_footview, R.id.h_name, R.id.home_scrollview},
                {R.layout.nba_statistics_footview_night, R.id.a_name, R.id.away_scrollview},
                {R.layout.item_statistics_layout, R.id.h_y_card, R.id.time, R.id.a_y_card},
                {R.layout.record_item, R.id.cup_name, R.id.h_team_name, R.id.scores, R.id.a_team_name},
                {R.layout.nba_record, R.id.r_time, R.id.r_home, R.id.r_scores, R.id.r_away},
        };
        for (int[] row : rows) {
            android.view.View root = laidOut(context, row[0]);
            String name = context.getResources().getResourceEntryName(row[0]);
            for (int i = 2; i < row.length; i++) {
                android.view.View before = root.findViewById(row[i - 1]);
                android.view.View cell = root.findViewById(row[i]);
                int middle = at(root, row[i])[1] + cell.getHeight() / 2;
                assertTrue(name + ": cells in a row", at(root, row[i])[0] > at(root, row[i - 1])[0]
                        && Math.abs(middle - at(root, row[i - 1])[1] - before.getHeight() / 2) <= 1);
                assertTrue(name + ": room for each cell", cell.getWidth() > 0);
            }
        }
    }

    /**
     * Screens read top down, as a user reads or fills them. Each line lists a layout's views in steps (0 ends a step,
     * the views of a step may share a row); a step lies below the one before it: a post's list above its input bar,
     * its title first; forms field by field, each button after its field; the search field, search and 取消 above
     * the results; a source's name, intro and follow button above its articles; a news row (news tab, a source's
     * page, search results) its title, then its picture, summary and source or time; search's headline block and match
     * rows their title first; a comment its author's line, then its content, images and replies; the lineup each team's
     * label above its players; the head-to-head count above its tallies and meetings. The register fields have a hint,
     * their labels and the password label their word, and the separator between a source's rows is a line across the
     * row.
     */
    @Test
    public void screensShowTheirViewsInTheOrderTheyAreUsed() throws Exception {
        Context context = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[][] orders = {
                {R.layout.activity_cpost_reply_detail_c, R.id.id_top, 0, R.id.xlst_comments, 0, R.id.edt_comment},
                {R.layout.activity_cpost_reply_detail_c_night, R.id.id_top, 0, R.id.xlst_comments, 0, R.id.edt_comment},
                {R.layout.activity_cpost_msg_detail_c, R.id.id_top, 0, R.id.xlst_comments, 0, R.id.edt_comment},
                {R.layout.header_cpost_msg_c, R.id.txt_title, 0, R.id.txt_time, 0, R.id.txt_content},
                {R.layout.activity_modify_password, R.id.set_old_password, 0, R.id.set_new_password, 0, R.id.set_again_password, 0, R.id.confirm_tv},
                {R.layout.activity_bind_phone, R.id.phone_num, 0, R.id.get_code, 0, R.id.phone_code, 0, R.id.tv_commit},
                {R.layout.register, R.id.register_edit, 0, R.id.getVerifyCode},
                {R.layout.register_verify, R.id.phone_number_text, 0, R.id.send_regist_verify_code, 0, R.id.verify_code_edit, 0, R.id.next_step},
                {R.layout.activity_search_news, R.id.search_edit, R.id.search_btn, R.id.search_back, 0, R.id.list_view},
                {R.layout.subscription_detail, R.id.subscrition_item_title, 0, R.id.subscrition_item_summery, 0,
                        R.id.subscription_item_sub, 0, R.id.subscription_item_list},
                {R.layout.listview_item_imgtype_0, R.id.title, 0, R.id.img_icon, 0, R.id.content, 0, R.id.tv_source},
                {R.layout.listview_item_imgtype_0_light, R.id.title, 0, R.id.img_icon, 0, R.id.content, 0, R.id.tv_source},
                {R.layout.listview_item_imgtype_0_night, R.id.title, 0, R.id.img_icon, 0, R.id.content, 0, R.id.tv_source},
                {R.layout.listview_item_imgtype_1, R.id.img_type_1_title, 0, R.id.img_type_1_imgA, R.id.img_type_1_imgC, 0, R.id.tv_source},
                {R.layout.listview_item_imgtype_2, R.id.img_type_2_title, 0, R.id.img_type_2_img, 0, R.id.tv_source},
                {R.layout.search_content_imgtype_0, R.id.title, 0, R.id.img_icon, 0, R.id.content, 0, R.id.txt_time},
                {R.layout.search_content_imgtype_1, R.id.img_type_1_title, 0, R.id.img_type_1_imgA, R.id.img_type_1_imgC, 0, R.id.txt_time},
                {R.layout.search_content_imgtype_2, R.id.img_type_2_title, 0, R.id.img_type_2_img, 0, R.id.txt_time},
                {R.layout.search_headline_item, R.id.txt_title, R.id.txt_title2, 0, R.id.img_icon, R.id.img_icon2, 0, R.id.txt_time},
                {R.layout.search_event_item_against, R.id.txt_against_title, 0, R.id.txt_against_time, 0,
                        R.id.img_team_icon_main, R.id.txt_team_name_main, R.id.img_team_icon_challenger},
                {R.layout.search_event_item_broadcast, R.id.txt_broadcast_title, 0, R.id.txt_against_time, 0,
                        R.id.img_broadcast_poster, 0, R.id.txt_broadcast_desc},
                {R.layout.layout_c_post_comment_c, R.id.img_avatar, R.id.txt_name, R.id.img_author_flag, R.id.txt_floor,
                        R.id.txt_time, R.id.img_option, 0, R.id.txt_comment_content, 0, R.id.ll_comment_images, 0, R.id.ll_replies},
                {R.layout.layout_c_post_comment_c_night, R.id.img_avatar, R.id.txt_name, R.id.txt_time, 0,
                        R.id.txt_comment_content, 0, R.id.ll_replies},
                {R.layout.view_team_layout, R.id.a_team_name, 0, R.id.a_team, 0, R.id.h_team_name, 0, R.id.h_team},
                {R.layout.record_layout, R.id.record_num, 0, R.id.record, 0, R.id.add_item_layout},
        };
        List<String> misplaced = new ArrayList<String>();
        for (int[] order : orders) {
            android.view.View root = laidOut(context, order[0]);
            int above = 0, bottom = 0;
            for (int i = 1; i < order.length; i++) {
                if (order[i] == 0) {
                    above = bottom;
                    continue;
                }
                int top = at(root, order[i])[1];
                if (top < above) {
                    misplaced.add(context.getResources().getResourceEntryName(order[0]) + ": "
                            + context.getResources().getResourceEntryName(order[i]));
                }
                bottom = Math.max(bottom, top + root.findViewById(order[i]).getHeight());
            }
        }
        int[][] worded = {{R.layout.register, R.id.register_edit}, {R.layout.register_verify, R.id.verify_code_edit},
                {R.layout.register, R.id.inputPhoneNum}, {R.layout.register_verify, R.id.inputVerifyCode},
                {R.layout.activity_modify_password, R.id.set_again_label}};
        for (int[] field : worded) {
            android.widget.TextView view = (android.widget.TextView) laidOut(context, field[0]).findViewById(field[1]);
            if (android.text.TextUtils.isEmpty(view instanceof android.widget.EditText ? view.getHint() : view.getText())) {
                misplaced.add(context.getResources().getResourceEntryName(field[1]) + " without its word");
            }
        }
        for (int layout : new int[] {R.layout.listview_item_imgtype_0, R.layout.listview_item_imgtype_1, R.layout.listview_item_imgtype_2}) {
            android.view.ViewGroup.LayoutParams line = laidOut(context, layout).findViewById(R.id.img_sep).getLayoutParams();
            if (line.width != android.view.ViewGroup.LayoutParams.MATCH_PARENT
                    || line.height > 2 * context.getResources().getDisplayMetrics().density) {
                misplaced.add(context.getResources().getResourceEntryName(layout) + ": img_sep not a line across the row");
            }
        }
        assertTrue("above what comes before it: " + misplaced, misplaced.isEmpty());
    }

    @Test
    public void holderNumbersAgreeWithR() {
        assertEquals(ViewIds.header_left_icon, R.id.header_left_icon);
        assertEquals(CommunityLayoutIds.layout_community_reply_c, R.layout.layout_community_reply_c);
        assertEquals(StringResourceIds.app_name, R.string.app_name);
        assertEquals(0x7f060036, R.string.app_name);
        assertEquals(DrawableIds.bg_release_mall, R.drawable.bg_release_mall);
        assertEquals(ColorIds.header_bg_tytt, R.color.header_bg_tytt);
        assertEquals(CommunityDimens.emoji_size, R.dimen.emoji_size);
        assertEquals(StyleRes.AppTheme, R.style.AppTheme);
        assertEquals(com.calmeto.community.R.id.header_left_icon, R.id.header_left_icon);
    }
}
