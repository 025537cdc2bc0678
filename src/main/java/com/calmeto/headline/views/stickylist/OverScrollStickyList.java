/*
 * A sticky-header list for API level 9 and later that passes each over-scroll to OverscrollHelper
 * along with its owning PullToRefreshStickyList, so the container learns when the list is pushed
 * past its ends.
 */
package com.calmeto.headline.views.stickylist;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import com.calmeto.stickyheaderpullrefreshlistview.OverscrollHelper;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@TargetApi(9)
final class OverScrollStickyList extends StickyListHeadersListView {
    final PullToRefreshStickyList owner;

    public OverScrollStickyList(PullToRefreshStickyList owner, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.owner = owner;
    }

    /**
     * Measures how much taller the first child is than the space inside the vertical padding,
     * floored at zero. For example, a 900px child in a 600px list with 50px padding top and bottom
     * gives 900 - 500 = 400; an empty list gives 0.
     */
    private int computeOverflow() {
        return getChildCount() > 0 ? Math.max(0, getChildAt(0).getHeight() - (getHeight() - getPaddingBottom() - getPaddingTop())) : 0;
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // The normal over-scroll runs first and its result is what gets returned; the helper call
        // only adds a side effect.
        final boolean overScrollBy = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
        OverscrollHelper.overScrollBy(owner, deltaX, scrollX, deltaY, computeOverflow(), isTouchEvent);
        return overScrollBy;
    }
}
