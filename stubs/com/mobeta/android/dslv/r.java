// Stand-in for DragSortListView's RemoveListener under its obfuscated name r: implementers write a(which).
package com.mobeta.android.dslv;

public interface r extends DragSortListView.RemoveListener {

	void a(int which);

	@Override
	default void remove(int which) {
		a(which);
	}
}
