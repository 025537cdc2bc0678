/*
 * Shows NewsCategory rows by name, each with a remove icon and a drag handle held in a
 * SubscribedViewHolder, and lets callers remove or insert entries by index. The adapter works on
 * the caller's list itself, so removeItem and insertItem change that list and then ask the view to
 * redraw.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.headline.R;

import de.greenrobot.db.NewsCategory;

import java.util.List;

public class SubscribedCategoryAdapter extends BaseAdapter {

	private Context context;
	private List<NewsCategory> categories;
	private LayoutInflater inflater;

	public SubscribedCategoryAdapter(Context context, List<NewsCategory> categories) {
		this.context = context;
		this.categories = categories;
		inflater = LayoutInflater.from(this.context);
	}

	/**
	 * An index outside the list throws from List.remove before any redraw is asked for.
	 */
	public void removeItem(int index) {
		categories.remove(index);
		notifyDataSetChanged();
	}
	
	/**
	 * An index equal to the size appends; the entries from index onward move one place down.
	 */
	public void insertItem(NewsCategory category, int index) {
		categories.add(index, category);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.categories.size();
	}

	@Override
	public Object getItem(int position) {
		return this.categories.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they shift after removeItem or insertItem.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NewsCategory item = (NewsCategory) getItem(position);
		SubscribedViewHolder holder;
		if (convertView == null) {
			holder = new SubscribedViewHolder(this);
			convertView = inflater.inflate(R.layout.item_setcolumn_follow_listcell, null);
			holder.name = (TextView) convertView.findViewById(R.id.columnName);
			holder.removeIcon = (ImageView) convertView.findViewById(R.id.click_remove);
			holder.dragHandle = (ImageView) convertView.findViewById(R.id.drag_handle);
			convertView.setTag(holder);
		} else {
			holder = (SubscribedViewHolder) convertView.getTag();
		}
		// Only the name is bound here; the remove icon and drag handle get no listeners from this
		// adapter.
		holder.name.setText(item.getName());
		return convertView;
	}

}
