/*
 * Forwards a tap on a list item to onRecommendItemClick with only its position; the adapter view,
 * item view and row id are ignored.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.widget.AdapterView;

/* package */class WebNewsActivityOnItemClick
		implements
			AdapterView.OnItemClickListener {
	private final WebNewsActivity_ activity;

	/* package */WebNewsActivityOnItemClick(WebNewsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int index,
			long id) {
		activity.onRecommendItemClick(index);
	}
}
