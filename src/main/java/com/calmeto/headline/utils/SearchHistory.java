/*
 * Keeps recent search keywords in one preference string, newest first, each followed by a fixed
 * separator. Reads return at most 20 entries, while the stored string itself keeps growing.
 */
package com.calmeto.headline.utils;

import com.calmeto.androidbasecore.util.ArrayUtils;

public class SearchHistory {

	/**
	 * 保存关键字到sp
	 * @param keyword
	 */
	public static void saveKeyword(String keyword) {
		
		String[] history = getHistory();

		if (!ArrayUtils.isEmpty(history)) {
			boolean contains = false;
			for (String entry : history) {
				// Only the first 20 entries are checked, so an older keyword beyond them is added
				// again.
				if (entry.equals(keyword)) {
					contains = true;
					break;
				}
			}

			if (!contains) {
				prependHistory(keyword);
			}

		} else {
			prependHistory(keyword);
		}
	}

	public static String[] getHistory() {
		String loadHistoryString = loadHistoryString();
		// split drops trailing empty pieces, e.g. "b<sep>a<sep>" gives ["b","a"], while an empty
		// store gives one empty entry.
		String[] split = loadHistoryString.split("\u306e\u6232");
		
		if(split.length>20){
			String[] tempArray = new String[20];
			System.arraycopy(split, 0, tempArray, 0, 20);
			split = tempArray;
		}
		return split;
	}

	public static void clearHistory() {
		PreferenceUtils.remove("search_history");
	}

	private static void prependHistory(String keyword) {
		String loadHistoryString = loadHistoryString();
		StringBuilder builder = new StringBuilder(loadHistoryString);
		builder.insert(0, keyword + "\u306e\u6232");

		PreferenceUtils.putString("search_history", builder.toString());

	}

	private static String loadHistoryString() {
		return PreferenceUtils.getString("search_history","");
	}
}
