package com.calmeto.stickyheaderpullrefreshlistview;

import android.widget.LinearLayout;

/**
 * The direction a refreshable view scrolls in, and so the direction it is pulled in. Only
 * vertical lists are used: the loading view sits above (and below) the list.
 */
public enum Orientation {
	VERTICAL(LinearLayout.VERTICAL);

	/** The LinearLayout orientation the pull view lays its children out in. */
	final int layoutOrientation;

	Orientation(int layoutOrientation) {
		this.layoutOrientation = layoutOrientation;
	}
}
