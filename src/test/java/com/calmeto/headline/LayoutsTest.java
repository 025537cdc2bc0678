package com.calmeto.headline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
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

    /**
     * Screens read top down: the search field, search and 取消 above the results; a source's name, intro and follow
     * button above its articles; a news row (news tab, a source's page, search results) its title, then its picture,
     * summary and source or time. Each line lists a layout's views in steps (0 ends a step): a step ends above the next.
     */
    @Test
    public void screensPutTheirControlsAndRowsInReadingOrder() throws Exception {
        Context context = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[][] orders = {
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
        };
        float dp = context.getResources().getDisplayMetrics().density;
        List<String> misplaced = new ArrayList<String>();
        for (int[] order : orders) {
            View root = LayoutInflater.from(context).inflate(order[0], new FrameLayout(context), false);
            root.measure(MeasureSpec.makeMeasureSpec((int) (360 * dp), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((int) (640 * dp), MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            int above = 0, bottom = 0;
            for (int i = 1; i < order.length; i++) {
                if (order[i] == 0) {
                    above = bottom;
                    continue;
                }
                View v = root.findViewById(order[i]);
                int top = 0;
                for (View p = v; p != root; p = (View) p.getParent()) top += p.getTop();
                if (top < above) misplaced.add(context.getResources().getResourceEntryName(order[0]) + ":"
                        + context.getResources().getResourceEntryName(order[i]));
                bottom = Math.max(bottom, top + v.getHeight());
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
