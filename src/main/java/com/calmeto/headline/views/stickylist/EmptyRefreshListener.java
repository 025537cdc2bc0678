/*
 * A pull-to-refresh listener for sticky-header lists whose refresh callback does nothing, so a
 * completed pull runs no work.
 */
package com.calmeto.headline.views.stickylist;

import com.calmeto.stickyheaderpullrefreshlistview.OnRefreshListener;
import com.calmeto.stickyheaderpullrefreshlistview.PullToRefreshBase;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

final class EmptyRefreshListener implements OnRefreshListener<StickyListHeadersListView> {
    /**
     * Leaves the refresh view untouched.
     */
    @Override
    public void onRefresh(PullToRefreshBase<StickyListHeadersListView> refreshView) {
    }
}
