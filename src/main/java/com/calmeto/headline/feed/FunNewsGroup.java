/*
 * Bundles FunNews entries; items stays null for an empty argument and otherwise shares the
 * caller's array.
 */
package com.calmeto.headline.feed;

import com.calmeto.androidbasecore.util.ArrayUtils;

import de.greenrobot.db.FunNews;

public class FunNewsGroup {
	public FunNews[] items;

	public FunNewsGroup(FunNews... funNews) {
		if (!ArrayUtils.isEmpty(funNews)) {
			items = funNews;
		}
	}
}
