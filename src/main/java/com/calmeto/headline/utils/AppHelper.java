/*
 * Shared static helpers: reading a stream into one string, re-running a password login whose
 * result goes to LoginListener, routing a content type and id to a detail or web page screen,
 * adding ids of contests with status type 1 to two stored comma-separated lists, throttling rapid
 * clicks and formatting today's and yesterday's dates. The click throttle's last accepted time is
 * a static field shared by every caller.
 */
package com.calmeto.headline.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.calmeto.headline.UserManager;
import com.calmeto.headline.activity.NewsDetailsActivity_;
import com.calmeto.headline.activity.SpecialTopicAdvanceActivity_;
import com.calmeto.headline.activity.WebpageActivity_;
import com.calmeto.headline.business.LoginHelper;

import de.greenrobot.db.EventListData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AppHelper {
    private static boolean isClicking = false;
    private static long lastClickTime;
    public static String readStream(InputStream is) {
        return readStreamWithCharset(is, "UTF-8");
    }

    /**
     * Lines are appended without their terminators, so "a\nb" reads as "ab". The stream is closed
     * in finally whether reading succeeds or not. On a read error the stack trace is printed and
     * the text read so far is returned, and an unknown charset yields an empty string.
     */
    public static String readStreamWithCharset(InputStream is, String charset) {
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    is, charset), 8192);

            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * getUser() is dereferenced directly, so a user must already be set; long_no becomes a string
     * by concatenation, and the caller's simple class name goes along with the request.
     */
    public static void autoLogin(Activity activity) {
        LoginHelper.loginWithPassword(UserManager.getInstance().getUser().long_no + "", UserManager
                .getInstance().getUser().password, true, activity.getClass().getSimpleName(),
                new LoginListener(activity));
    }

    /**
     * Type 2 opens news details and 4 opens the special topic screen, both with the id under
     * newsId; type 1 passes id to openWebpage as the page value with type 2; any other type does
     * nothing.
     */
    public static void openDetailByType(Activity activity, int type, String id) {
        switch (type) {
            case 2:
                NewsDetailsActivity_.intentBuilder(activity)
                        .extra("newsId", id)
                        .start();
                break;
            case 1:// 网页
                openWebpage(activity, id, 2);
                break;
            case 4:// 专题头条
                SpecialTopicAdvanceActivity_.createIntent(activity)
                        .extra("newsId", id)
                        .start();
                break;
            default:
                break;
        }
    }

    public static void openWebpage(Activity activity, String vu, int type) {
        // Does nothing when vu is null, empty or the text null in any letter case, such as "NULL".
        if (vu == null || TextUtils.isEmpty(vu) || vu.equalsIgnoreCase("null")) {
            return;
        }
        WebpageActivity_.intentBuilder(activity)
                .extra("msg_key_vu", vu)
                .extra("text", "")
                .extra("text", "")
                .extra("type", type)
                .start();
    }

    public static void saveContestIds(ArrayList<EventListData> dataList) {
        String fbPreContestidsString = PreferenceUtils.getString("fb_fetchList_ids", "");
        String bbPreContestidsString = PreferenceUtils.getString("bb_fetchList_ids", "");
        // contest_type 0 picks the football list and 1 the basketball list; other types are
        // ignored. Both lists are written back after the loop even when nothing was added.
        for (EventListData data : dataList) {
            if (data.contest_type == 0) {// 足球
                if (MatchStatus.getStatusType(data.contest_type, data.contest.status) == 1
                        && !("," + fbPreContestidsString).contains("," + data.contest_id + ",")) {
                    fbPreContestidsString += data.contest_id + ",";
                }
            } else if (data.contest_type == 1) {// 篮球
                if (MatchStatus.getStatusType(data.contest_type, data.contest.status) == 1
                        && !("," + bbPreContestidsString).contains("," + data.contest_id + ",")) {
                    bbPreContestidsString += data.contest_id + ",";
                }
            }
        }
        Log.w("PagerFragment", "fbContestidsString:" + fbPreContestidsString);
        Log.w("PagerFragment", "bbContestidsString:" + bbPreContestidsString);
        PreferenceUtils.putString("fb_fetchList_ids", fbPreContestidsString);
        PreferenceUtils.putString("bb_fetchList_ids", bbPreContestidsString);
    }

    // 判断双击
    public static boolean isFastClick() {
        // Fast means under 1000 ms since the last accepted call. Only accepted calls update
        // lastClickTime, so a burst of taps is timed from its first tap. The first call, compared
        // against 0, and any zero or negative gap count as not fast.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static String getToday() {
        long time = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date currentTime = new Date(time);
        return format.format(currentTime);
    }
    public static String getYesterday() {
        long time = System.currentTimeMillis();
        // Exactly 86,400,000 ms earlier, which fits in int arithmetic, formatted in the default
        // time zone like getToday.
        long time_yesterday = time - 24 *60 * 60 * 1000;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date last = new Date(time_yesterday);
        return format.format(last);
    }

}
