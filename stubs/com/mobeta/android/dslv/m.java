// Stand-in for DragSortListView's DropListener under its obfuscated name m: implementers write a(from, to).
package com.mobeta.android.dslv;

public interface m extends DragSortListView.DropListener {

	void a(int from, int to);

	@Override
	default void drop(int from, int to) {
		a(from, to);
	}
}
