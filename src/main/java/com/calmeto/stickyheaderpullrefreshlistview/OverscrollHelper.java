package com.calmeto.stickyheaderpullrefreshlistview;

/**
 * Lets a refreshable view report the over-scrolls of its content to its PullToRefreshBase.
 */
public final class OverscrollHelper {

	private OverscrollHelper() {
	}

	/**
	 * Called after each over-scroll. A fling (not a touch: touch pulls are the pull gesture's)
	 * that runs past an edge the mode lets be pulled shows that edge's loading view by the
	 * over-scrolled distance (at most half its height) for a moment, then it snaps back. Only when
	 * over-scroll is enabled and no refresh runs. deltaX and scrollX are for horizontal views,
	 * which this library has none of; scrollRange is how far the content reaches past the view
	 * (0 for lists, whose edges their own isReadyForPull checks tell).
	 */
	public static void overScrollBy(PullToRefreshBase<?> view, int deltaX, int scrollX, int deltaY, int scrollRange,
			boolean isTouchEvent) {
		if (isTouchEvent || deltaY == 0 || !view.isPullToRefreshOverScrollEnabled() || view.isRefreshing()) {
			return;
		}
		Mode mode = view.getMode();
		if (deltaY < 0 && mode.permitsPullFromStart() && view.isReadyForPullStart()) {
			view.bounce(deltaY);
		} else if (deltaY > 0 && mode.permitsPullFromEnd() && view.isReadyForPullEnd()) {
			view.bounce(deltaY);
		}
	}
}
