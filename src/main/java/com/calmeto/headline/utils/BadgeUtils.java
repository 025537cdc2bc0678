package com.calmeto.headline.utils;

/**
 * The red dots that lead a user to the column settings: the main screen's menu dot, then the
 * settings entry in the side menu, then the column item in the settings (and the add-column dot on
 * the news page). A stored level counts the steps still to take, 3 at first; each step's dot shows
 * while the level is at least that step, and visiting a step lowers the level to below it.
 */
public class BadgeUtils {

	private static final String KEY_LEVEL = "column_guide_badge_level";
	private static final int START_LEVEL = 3;

	private static int level() {
		return PreferenceUtils.getInt(KEY_LEVEL, START_LEVEL);
	}

	private static void lowerTo(int newLevel) {
		if (newLevel < level()) {
			PreferenceUtils.putInt(KEY_LEVEL, newLevel);
		}
	}

	/** The main screen's menu dot. */
	public static boolean hasUnread() {
		return level() >= 3;
	}

	/** The side menu's settings dot. */
	public static boolean hasNewBadge() {
		return level() >= 2;
	}

	/** The column item's tip in the settings. */
	public static boolean hasSubscribeTip() {
		return level() >= 1;
	}

	/** The add-column dot on the news page. */
	public static boolean isBadgeShown() {
		return level() >= 1;
	}

	/** The menu was opened: its dot goes. */
	public static void markRead(int newLevel) {
		lowerTo(newLevel);
	}

	/** The settings were opened from the side menu: the settings dot goes. */
	public static void markSeen(int newLevel) {
		lowerTo(newLevel);
	}

	/** The column settings were opened from the settings. */
	public static void setBadgeCount(int newLevel) {
		lowerTo(newLevel);
	}

	/** The column settings were opened from the news page: no dot shows any more. */
	public static void clearBadge() {
		lowerTo(0);
	}
}
