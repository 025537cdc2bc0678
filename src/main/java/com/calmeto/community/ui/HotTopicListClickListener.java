/*
 * A click starts the hot topic list's pull refresh through startRefresh.
 */
package com.calmeto.community.ui;

import android.view.View;

class HotTopicListClickListener implements View.OnClickListener {
	final CBSHotTopicFragment fragment;

	HotTopicListClickListener( CBSHotTopicFragment fragment ) {
		this.fragment = fragment;
	}

	@Override
	public void onClick( View v ) {
		fragment.listView.startRefresh();
	}
}
