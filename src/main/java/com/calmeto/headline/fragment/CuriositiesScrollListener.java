/*
 * Starts a load-more once the list scrolls near its end, but only while loadEnabled is set.
 */
package com.calmeto.headline.fragment;

import android.widget.AbsListView;

class CuriositiesScrollListener
    implements AbsListView.OnScrollListener
{

    final CuriositiesFragment fragment;

    CuriositiesScrollListener(final CuriositiesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisible, final int visible, final int total) {
        if (!fragment.loadEnabled) {
            return;
        }
        // Fires when exactly five rows remain below the visible ones: total 30 and visible 8 fire
        // at firstVisible 17. hasMore marks the load as scroll-triggered for the error handler.
        if (total - visible - 5 == firstVisible) {
        	fragment.hasMore = true;
        	fragment.listView.startLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
    }
}
