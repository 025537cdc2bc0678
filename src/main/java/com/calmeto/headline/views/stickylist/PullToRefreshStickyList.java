/*
 * Wraps a sticky-header list in the pull-to-refresh container, fixing pulls to the vertical
 * direction and using an over-scroll-aware list on Gingerbread and later. Each constructor
 * installs a shared listener whose refresh does nothing, so a pull runs no work unless another
 * listener is set. Before a pull may begin, the container asks isReadyForPullStart whether the
 * list sits at its top and isReadyForPullEnd whether it is near its bottom. The end check can fire
 * a settable number of items early.
 */
package com.calmeto.headline.views.stickylist;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.calmeto.headline.R;
import com.calmeto.stickyheaderpullrefreshlistview.AnimationStyle;
import com.calmeto.stickyheaderpullrefreshlistview.Mode;
import com.calmeto.stickyheaderpullrefreshlistview.OnRefreshListener;
import com.calmeto.stickyheaderpullrefreshlistview.Orientation;
import com.calmeto.stickyheaderpullrefreshlistview.PullToRefreshBase;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class PullToRefreshStickyList extends PullToRefreshBase<StickyListHeadersListView> {
    /**
     * One stateless listener instance, shared by every instance of this view.
     */
    private static final OnRefreshListener<StickyListHeadersListView> refreshListener = new EmptyRefreshListener();
    /**
     * How many items before the real end the bottom pull becomes ready; 0 requires the visible
     * rows to reach the last item.
     */
    private int bottomRefreshAdvance = 2;

    public PullToRefreshStickyList(Context context) {
        super(context);
        setOnRefreshListener(refreshListener);
    }

    public PullToRefreshStickyList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(refreshListener);
    }

    public PullToRefreshStickyList(Context context, Mode mode) {
        super(context, mode);
        setOnRefreshListener(refreshListener);
    }

    public PullToRefreshStickyList(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
        setOnRefreshListener(refreshListener);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    /**
     * Before API level 9 the plain list is used, so no over-scroll reaches the container there.
     */
    protected StickyListHeadersListView createListView(Context context, AttributeSet attrs) {
        StickyListHeadersListView lv;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            lv = new OverScrollStickyList(this, context, attrs);
        } else {
            lv = new StickyListHeadersListView(context, attrs);
        }
        // Both kinds of list get the same fixed id, which the framework needs in order to save and
        // restore the list's view state.
        lv.setId(R.id.gridview);
        return lv;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected boolean isReadyForPullStart() {
        // Ready only when the adapter's first item is showing and its top edge is not scrolled
        // above the list's top. An empty list has no child at index 0, so it never reports ready.
        View firstVisibleChild = getRefreshableView().getWrappedList().getChildAt(0);
        return getRefreshableView().getFirstVisiblePosition() == 0 && firstVisibleChild != null && firstVisibleChild.getTop() >= 0;
    }

    @Override
    protected StickyListHeadersListView createRefreshableView(Context context, AttributeSet attrs) {
        return createListView(context, attrs);
    }

    @Override
    protected void onSaveInstanceState(Bundle saveState) {
        super.onSaveInstanceState(saveState);
    }

    // Ready once the visible rows reach the last items (minus the advance) and the last row is fully shown.
    @Override
    protected boolean isReadyForPullEnd() {
        // With no children the index is -1 and getChildAt returns null, so the check below ends
        // false.
        final int lastItemPosition = getRefreshableView().getWrappedList().getChildCount() - 1;
        final View lastVisibleChild = getRefreshableView().getWrappedList().getChildAt(lastItemPosition);
        // For example, with 50 items, first visible position 40 and 8 child rows, 40 + 8 = 48 >=
        // 50 - 2 holds. The pull is then ready if the last row's bottom also fits within the list
        // height.
        return getRefreshableView().getFirstVisiblePosition() + getRefreshableView().getWrappedList().getChildCount() >= getRefreshableView()
                .getAdapter().getCount()
                - bottomRefreshAdvance && lastVisibleChild != null && lastVisibleChild.getBottom() <= getRefreshableView().getHeight();
    }

    /**
     * Takes effect on the next readiness check; the value is stored without bounds checks.
     */
    public void setShowBottomRefreshViewAdvance(int bottomRefreshAdvance) {
        this.bottomRefreshAdvance = bottomRefreshAdvance;
    }

}
