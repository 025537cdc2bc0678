package com.pellezo.librarybase.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Parses the server's time text and shows times to the user, either in a given pattern or as a
 * friendly text such as "5分钟前".
 */
public class DateUtil {

    /**
     * Pattern of the server's time text, e.g. 2015-08-12 12:53:49.
     */
    public static final String INPUT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Same pattern as INPUT_PATTERN, under the name toDate callers pass.
     */
    public static final String dateFormat = INPUT_PATTERN;

    /**
     * Month, day and time, e.g. 08-12 12:53.
     */
    public static final String DISPLAY_PATTERN = "MM-dd HH:mm";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * The date in text, or null for null or empty text or text that does not match pattern.
     */
    public static Date parse(String text, String pattern) {
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The date in pattern, or "" for a null date.
     */
    public static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static Date toDate(String text, String pattern) {
        return parse(text, pattern);
    }

    /**
     * Friendly text for a past time: "刚刚" under a minute (and for times ahead of the clock),
     * "N分钟前", "N小时前", "昨天 HH:mm", then "MM-dd HH:mm" in the current year and "yyyy-MM-dd"
     * before it. A null date gives "".
     */
    public static String toDateString(Date date) {
        if (date == null) {
            return "";
        }
        long now = System.currentTimeMillis();
        long diff = now - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY && isSameDay(now, date.getTime())) {
            return diff / HOUR + "小时前";
        }
        if (isSameDay(now - DAY, date.getTime())) {
            return "昨天 " + format(date, "HH:mm");
        }
        if (isSameYear(now, date.getTime())) {
            return format(date, DISPLAY_PATTERN);
        }
        return format(date, "yyyy-MM-dd");
    }

    /**
     * Friendly text for the date, as toDateString gives it.
     */
    public static String formatTime(Date date) {
        return toDateString(date);
    }

    private static boolean isSameDay(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    private static boolean isSameYear(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR);
    }
}
