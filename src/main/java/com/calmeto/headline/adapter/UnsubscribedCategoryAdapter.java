/*
 * Lists NewsCategory entries by name, each row with an add icon, using a NotSubscribedViewHolder
 * kept in the view tag. A tap on the icon goes to an AddCategoryClickListener given this adapter,
 * the category and its position.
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
import com.calmeto.headline.activity.SetColumnActivity;

import de.greenrobot.db.NewsCategory;

import java.util.List;

public class UnsubscribedCategoryAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	/**
	 * The caller's list is kept, not copied, so its changes show once the adapter is notified.
	 */
	List<NewsCategory> categories;
	SetColumnActivity activity;


	public UnsubscribedCategoryAdapter(Context context, List<NewsCategory> categories) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.categories = categories;
		// The context must be a SetColumnActivity; any other context makes this cast throw
		// ClassCastException.
		this.activity = (SetColumnActivity) context;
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
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final NewsCategory item = (NewsCategory) getItem(position);
		NotSubscribedViewHolder holder;
		if (convertView == null) {
			holder = new NotSubscribedViewHolder();
			convertView = inflater.inflate(R.layout.item_setcolumn_notfollow_listcell, null);
			holder.name = (TextView) convertView.findViewById(R.id.columnName);
			holder.addIcon = (ImageView) convertView.findViewById(R.id.columnAdd);
			convertView.setTag(holder);
		} else {
			holder = (NotSubscribedViewHolder) convertView.getTag();
		}
		holder.name.setText(item.getName());
		// A new listener on every bind, so a recycled row passes its current category and position
		// rather than the ones it showed before.
		holder.addIcon.setOnClickListener(new AddCategoryClickListener(this, item, position));
		return convertView;
	}

}
