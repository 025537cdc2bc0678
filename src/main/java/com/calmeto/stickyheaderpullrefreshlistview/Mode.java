package com.calmeto.stickyheaderpullrefreshlistview;

/**
 * Which edges of a PullToRefreshBase may be pulled: none, the start (pull down from the top), the
 * end (pull up from the bottom) or both.
 */
public enum Mode {
	DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

	boolean permitsPullFromStart() {
		return this == PULL_FROM_START || this == BOTH;
	}

	boolean permitsPullFromEnd() {
		return this == PULL_FROM_END || this == BOTH;
	}
}
