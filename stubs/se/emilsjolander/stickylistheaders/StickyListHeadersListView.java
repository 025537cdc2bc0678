// Stand-in for StickyListHeaders' StickyListHeadersListView (emilsjolander, served only as AAR): a
// FrameLayout around a real ListView (getWrappedList) that lists the adapter's items, each row showing
// the item's header above it when the header id changes from the item before. addFooterView/removeFooterView
// add/remove a footer.
package se.emilsjolander.stickylistheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Wraps a ListView and draws each group's header inline above that group's first row, so headers
 * scroll away with their rows. In the StickyListHeaders library, the current group's header stays
 * pinned to the top of the list while its rows scroll beneath it; no header is pinned here.
 */
public class StickyListHeadersListView extends FrameLayout {

	private final ListView list;
	private StickyListHeadersAdapter adapter;

	public StickyListHeadersListView(Context context) {
		this(context, null);
	}

	public StickyListHeadersListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public StickyListHeadersListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		list = new ListView(context) {
			@Override
			protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY,
					int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
					boolean isTouchEvent) {
				boolean result = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX,
						scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
				// Subclasses of the wrapper hear about the list's over-scroll too.
				StickyListHeadersListView.this.overScrollBy(deltaX, deltaY, scrollX, scrollY,
						scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
				return result;
			}
		};
		addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public ListView getWrappedList() {
		return list;
	}

	public void setAdapter(StickyListHeadersAdapter adapter) {
		this.adapter = adapter;
		list.setAdapter(adapter == null ? null : new HeaderRows(adapter));
	}

	public StickyListHeadersAdapter getAdapter() {
		return adapter;
	}

	public int getFirstVisiblePosition() {
		return list.getFirstVisiblePosition();
	}

	public void setSelection(int position) {
		list.setSelection(position);
	}

	public void setFastScrollEnabled(boolean enabled) {
		list.setFastScrollEnabled(enabled);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		list.setOnItemClickListener(listener);
	}

	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		list.setOnScrollListener(listener);
	}

	/** Adds a footer view below the items. */
	public void addFooterView(View footer) {
		list.addFooterView(footer);
	}

	/** Removes a footer view added with addFooterView. */
	public void removeFooterView(View footer) {
		list.removeFooterView(footer);
	}

	/** One row: the header slot (shown only where a new header id starts) above the item's own view. */
	private static final class Row extends LinearLayout {
		View header;
		View item;

		Row(Context context) {
			super(context);
			setOrientation(VERTICAL);
		}

		void set(View newHeader, View newItem) {
			if (newItem != item) {
				if (item != null) {
					removeView(item);
				}
				item = newItem;
				addView(newItem);
			}
			if (newHeader != header) {
				if (header != null) {
					removeView(header);
				}
				header = newHeader;
				if (newHeader != null) {
					addView(newHeader, 0);
				}
			}
			if (header != null) {
				header.setVisibility(VISIBLE);
			}
		}

		void hideHeader() {
			if (header != null) {
				header.setVisibility(GONE);
			}
		}
	}

	/** Hands the items on to the wrapped list, each inside a Row carrying its header. */
	private static final class HeaderRows implements ListAdapter {
		private final StickyListHeadersAdapter source;

		HeaderRows(StickyListHeadersAdapter source) {
			this.source = source;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Row row = convertView instanceof Row ? (Row) convertView : new Row(parent.getContext());
			View item = source.getView(position, row.item, parent);
			boolean firstOfGroup = position == 0
					|| source.getHeaderId(position) != source.getHeaderId(position - 1);
			if (firstOfGroup) {
				row.set(source.getHeaderView(position, row.header, row), item);
			} else {
				row.set(row.header, item);
				row.hideHeader();
			}
			return row;
		}

		@Override
		public boolean areAllItemsEnabled() {
			return source.areAllItemsEnabled();
		}

		@Override
		public boolean isEnabled(int position) {
			return source.isEnabled(position);
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
			source.registerDataSetObserver(observer);
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
			source.unregisterDataSetObserver(observer);
		}

		@Override
		public int getCount() {
			return source.getCount();
		}

		@Override
		public Object getItem(int position) {
			return source.getItem(position);
		}

		@Override
		public long getItemId(int position) {
			return source.getItemId(position);
		}

		@Override
		public boolean hasStableIds() {
			return source.hasStableIds();
		}

		@Override
		public int getItemViewType(int position) {
			return source.getItemViewType(position);
		}

		@Override
		public int getViewTypeCount() {
			return source.getViewTypeCount();
		}

		@Override
		public boolean isEmpty() {
			return source.isEmpty();
		}
	}
}
