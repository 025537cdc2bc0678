// Stand-in for android.support.v7.widget.RecyclerView (recyclerview-v7, served only as AAR): a
// FrameLayout holding the list view its LayoutManager makes (a GridView for GridLayoutManager), fed
// from the RecyclerView.Adapter through its view holders; item decorations pad each cell.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout that puts the list view made by its LayoutManager inside itself and feeds it
 * through the Bridge adapter, unlike the library's RecyclerView, which lays out item views as its
 * own direct children; item decorations become padding on a FrameLayout cell wrapped around each
 * itemView.
 */
public class RecyclerView extends FrameLayout {

	private final List<ItemDecoration> decorations = new ArrayList<ItemDecoration>();
	private final State state = new State();
	private AbsListView listView;
	private Adapter adapter;

	public RecyclerView(Context context) {
		super(context);
	}

	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setLayoutManager(LayoutManager layout) {
		if (listView != null) {
			removeView(listView);
			listView = null;
		}
		if (layout != null) {
			listView = layout.createListView(getContext());
			addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			if (adapter != null) {
				listView.setAdapter(new Bridge(adapter));
			}
		}
	}

	public void addItemDecoration(ItemDecoration decor) {
		decorations.add(decor);
		if (listView != null) {
			listView.invalidateViews();
		}
	}

	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		if (listView != null) {
			listView.setAdapter(adapter == null ? null : new Bridge(adapter));
		}
	}

	/** The adapter position of the item whose view is child, or -1 when it shows none. */
	public int getChildAdapterPosition(View child) {
		// The child must be a holder's itemView, whose parent is its wrapper cell; any other view
		// gives -1 here, while the library throws IllegalArgumentException for a view that is not
		// its direct child.
		Object parent = child.getParent();
		if (parent instanceof View && ((View) parent).getTag() instanceof ViewHolder) {
			ViewHolder holder = (ViewHolder) ((View) parent).getTag();
			if (holder.itemView == child) {
				return holder.position;
			}
		}
		return -1;
	}

	/** Each cell is a FrameLayout around one holder's itemView, padded by the decorations. */
	private final class Bridge extends BaseAdapter {
		private final Adapter source;

		Bridge(Adapter source) {
			this.source = source;
		}

		@Override
		public int getCount() {
			return source.getItemCount();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		@SuppressWarnings("unchecked")
		public View getView(int position, View convertView, ViewGroup parent) {
			FrameLayout cell;
			ViewHolder holder;
			if (convertView != null && convertView.getTag() instanceof ViewHolder) {
				cell = (FrameLayout) convertView;
				holder = (ViewHolder) cell.getTag();
			} else {
				// The view type is always 0, since this Adapter has no getItemViewType; each
				// holder can be reused for any position.
				holder = source.onCreateViewHolder(RecyclerView.this, 0);
				cell = new FrameLayout(getContext());
				cell.addView(holder.itemView);
				cell.setTag(holder);
			}
			holder.position = position;
			source.onBindViewHolder(holder, position);
			Rect total = new Rect();
			Rect offsets = new Rect();
			for (ItemDecoration decor : decorations) {
				offsets.setEmpty();
				decor.getItemOffsets(offsets, holder.itemView, RecyclerView.this, state);
				total.left += offsets.left;
				total.top += offsets.top;
				total.right += offsets.right;
				total.bottom += offsets.bottom;
			}
			cell.setPadding(total.left, total.top, total.right, total.bottom);
			return cell;
		}
	}

	public abstract static class Adapter<VH extends ViewHolder> {

		public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

		public abstract void onBindViewHolder(VH holder, int position);

		public abstract int getItemCount();
	}

	public abstract static class ViewHolder {
		public final View itemView;
		int position = -1;

		public ViewHolder(View itemView) {
			if (itemView == null) {
				throw new IllegalArgumentException("itemView may not be null");
			}
			this.itemView = itemView;
		}
	}

	public abstract static class ItemDecoration {

		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
			outRect.set(0, 0, 0, 0);
		}
	}

	public static class State {
	}

	public abstract static class LayoutManager {

		/** Makes the list view that shows the items in this manager's arrangement. */
		abstract AbsListView createListView(Context context);
	}
}
