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
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutsTest {

    /** Custom views of modules that are not in the build yet; each leaves the list when its module comes in. */
    private static final Set<String> NOT_YET_BUILT = new HashSet<String>(Arrays.asList(
            "com.calmeto.headline.widget.EditTextWrapper",
            "com.calmeto.headline.views.pullrefresh.XListView",
            "com.calmeto.community.widget.pullrefresh.XListView",
            "com.calmeto.community.widget.CBSHeaderBackTopView",
            "com.calmeto.headline.widget.RoundImageView",
            "com.calmeto.headline.widget.HLBubbleLinearLayout",
            "com.calmeto.headline.views.stickylist.PullToRefreshStickyList",
            "com.calmeto.headline.widget.SyncHorizontalScrollView",
            "com.calmeto.headline.widget.Hot_ListView",
            "com.calmeto.community.widget.CBSHorizontalListView",
            "com.calmeto.headline.widget.ScalesView",
            "com.calmeto.headline.widget.FixedListViewForScrollView",
            "com.calmeto.community.widget.ninegridview.CBSNineGridlayout",
            "com.calmeto.community.widget.CBSUnScrolledGridView",
            "com.calmeto.headline.widget.SensiRelativeLayout",
            "com.calmeto.headline.widget.HorizontalListView",
            "com.calmeto.headline.widget.FixedListView",
            "com.calmeto.headline.widget.CustomScrollView",
            "com.calmeto.headline.views.observablescrollview.ObservableScrollView",
            "com.calmeto.headline.views.CircleProgressView",
            "com.calmeto.community.widget.CBSHackyViewPager",
            "com.calmeto.headline.fragment.SlidingMenuRightFragment_"));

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
                if (!pendingCustomView(e)) failed.add(field.getName() + ": " + e);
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

    private static boolean pendingCustomView(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            // community views ask their host, the app, which is not in the build yet
            if (String.valueOf(t.getMessage()).contains("AppContextHolder.getAppContext()")) {
                return !loadable("com.calmeto.headline.HeadLineApp_");
            }
            if (t instanceof ClassNotFoundException) {
                for (String name : NOT_YET_BUILT) {
                    if (String.valueOf(t.getMessage()).contains(name)) return !loadable(name);
                }
            }
        }
        return false;
    }

    private static boolean loadable(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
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
