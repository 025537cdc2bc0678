/*
 * Relays adapter data events to the horizontal list view, clearing the low-data notice and the
 * pressed child before it asks for a redraw and a relayout.
 */
package com.calmeto.community.widget;

import android.database.DataSetObserver;

class HorizontalListDataObserver extends DataSetObserver {
	
	final CBSHorizontalListView listView;
	
	HorizontalListDataObserver(CBSHorizontalListView listView) {
		this.listView = listView;
	}
	
	public void onChanged() {
	    // A change keeps the current items and flags them for refresh, while invalidation calls
	    // reset instead.
	    listView.dataChanged = true;
	    listView.hasNotifiedRunningLowOnData = false;
	    listView.unpressTouchedChild();
	    listView.invalidate();
	    listView.requestLayout();
	}

	public void onInvalidated() {
	    listView.hasNotifiedRunningLowOnData = false;
	    listView.unpressTouchedChild();
	    listView.reset();
	    listView.invalidate();
        listView.requestLayout();
	}
}
