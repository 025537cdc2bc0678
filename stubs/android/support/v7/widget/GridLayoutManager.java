// Stand-in for android.support.v7.widget.GridLayoutManager (recyclerview-v7, served only as AAR):
// lays the RecyclerView stand-in's items out in spanCount columns.
package android.support.v7.widget;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.GridView;

public class GridLayoutManager extends RecyclerView.LayoutManager {

	private final int spanCount;

	public GridLayoutManager(Context context, int spanCount) {
		this.spanCount = spanCount < 1 ? 1 : spanCount;
	}

	@Override
	AbsListView createListView(Context context) {
		GridView grid = new GridView(context);
		grid.setNumColumns(spanCount);
		grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		return grid;
	}
}
