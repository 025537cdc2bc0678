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
