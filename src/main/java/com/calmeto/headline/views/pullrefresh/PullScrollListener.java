package com.calmeto.headline.views.pullrefresh;

import android.view.View;
import android.widget.AbsListView;

/**
 * A scroll listener for XListView that is also told, through onScrolling, while the list moves its
 * header or footer by itself.
 */
public interface PullScrollListener extends AbsListView.OnScrollListener {

	void onScrolling(View view);
}
