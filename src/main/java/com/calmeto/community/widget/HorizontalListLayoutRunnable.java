/*
 * Runnable that asks the horizontal list for a new layout pass when run.
 */
package com.calmeto.community.widget;

class HorizontalListLayoutRunnable implements Runnable {
	
	final CBSHorizontalListView listView;
	
	HorizontalListLayoutRunnable(CBSHorizontalListView listView) {
		this.listView = listView;
	}

	@Override
	public void run() {
		listView.requestLayout();
	}
}
