package com.calmeto.stickyheaderpullrefreshlistview;

/**
 * What the owner of a PullToRefreshBase may change on its loading views (getLoadingLayoutProxy).
 */
public final class LoadingLayoutProxy {
	private final LoadingLayout header;
	private final LoadingLayout footer;

	LoadingLayoutProxy(LoadingLayout header, LoadingLayout footer) {
		this.header = header;
		this.footer = footer;
	}

	/**
	 * Shows label (e.g. "5分钟前更新") under the header's hint; it tells when the list was last
	 * refreshed from the top. An empty label hides the line.
	 */
	public void setLastUpdatedLabel(CharSequence label) {
		header.setLastUpdatedLabel(label);
	}

	/**
	 * Gives header and footer the background color of the color resource colorResId (the
	 * screens pass R.color ids, e.g. R.color.upcomingevent_header_bg), not a color value.
	 */
	public void setBackgroundColor(int colorResId) {
		int color = header.getResources().getColor(colorResId);
		header.setBackgroundColor(color);
		footer.setBackgroundColor(color);
	}
}
