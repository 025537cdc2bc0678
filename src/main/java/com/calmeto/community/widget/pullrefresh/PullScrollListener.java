package com.calmeto.community.widget.pullrefresh;

import android.view.View;
import android.widget.AbsListView;

/**
 * A scroll listener for XListView that is also told, through onScrolling, while the list moves its
 * header or footer back into place by itself.
 */
public interface PullScrollListener extends AbsListView.OnScrollListener {

	void onScrolling(View view);
}
