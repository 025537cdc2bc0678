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
     * (home value, label, away value; crest, quarters, total; a player's stats), and the player table's stats get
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
     * Screens lay their views out top to bottom as a user reads or fills them: a post's list above its input bar, its
     * title first; forms field by field, each button after its field, the register fields with a hint.
     */
    @Test
    public void screensShowTheirViewsInTheOrderTheyAreUsed() throws Exception {
        Context context = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[][] orders = {
                {R.layout.activity_cpost_reply_detail_c, R.id.id_top, R.id.xlst_comments, R.id.edt_comment},
                {R.layout.activity_cpost_reply_detail_c_night, R.id.id_top, R.id.xlst_comments, R.id.edt_comment},
                {R.layout.activity_cpost_msg_detail_c, R.id.id_top, R.id.xlst_comments, R.id.edt_comment},
                {R.layout.header_cpost_msg_c, R.id.txt_title, R.id.txt_time, R.id.txt_content},
                {R.layout.activity_modify_password, R.id.set_old_password, R.id.set_new_password, R.id.set_again_password, R.id.confirm_tv},
                {R.layout.activity_bind_phone, R.id.phone_num, R.id.get_code, R.id.phone_code, R.id.tv_commit},
                {R.layout.register, R.id.register_edit, R.id.getVerifyCode},
                {R.layout.register_verify, R.id.phone_number_text, R.id.send_regist_verify_code, R.id.verify_code_edit, R.id.next_step},
        };
        List<String> misplaced = new ArrayList<String>();
        for (int[] order : orders) {
            android.view.View root = laidOut(context, order[0]);
            for (int i = 2; i < order.length; i++) {
                if (at(root, order[i - 1])[1] >= at(root, order[i])[1]) {
                    misplaced.add(context.getResources().getResourceEntryName(order[0]) + ": "
                            + context.getResources().getResourceEntryName(order[i]) + " not below "
                            + context.getResources().getResourceEntryName(order[i - 1]));
                }
            }
        }
        int[][] hinted = {{R.layout.register, R.id.register_edit}, {R.layout.register_verify, R.id.verify_code_edit}};
        for (int[] field : hinted) {
            android.widget.EditText edit = (android.widget.EditText) LayoutInflater.from(context)
                    .inflate(field[0], new FrameLayout(context), false).findViewById(field[1]);
            if (android.text.TextUtils.isEmpty(edit.getHint())) {
                misplaced.add(context.getResources().getResourceEntryName(field[1]) + " without a hint");
            }
        }
        assertTrue(misplaced.toString(), misplaced.isEmpty());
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
