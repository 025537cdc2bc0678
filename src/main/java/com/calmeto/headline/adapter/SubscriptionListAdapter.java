/*
 * Lists the user's subscriptions with each author's avatar, name, latest title and last update
 * time. Rows are recycled through a SubscriptionViewHolder tag, so every field is set on each
 * bind, and an empty string is used when data is missing. The list is an internal copy that
 * setSubscriptions refills. setSubscriptions does not notify the view itself.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.feed.AvatarUrls;
import com.calmeto.headline.utils.AppUtils;
import com.calmeto.headline.widget.RoundImageView;

import de.greenrobot.db.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionListAdapter extends BaseAdapter {

	private List<Subscribe> subscriptions = new ArrayList<Subscribe>();
	private Context context;
	private LayoutInflater inflater;

	public SubscriptionListAdapter(Context context, List<Subscribe> subscriptions) {
		this.context = context;
		if (subscriptions != null) {
			this.subscriptions.addAll(subscriptions);
		}
		inflater = LayoutInflater.from(context);
	}

	/**
	 * @param subscriptions
	 *            the subscriptions to set
	 */
	public void setSubscriptions(List<Subscribe> subscriptions) {
		// Like the other list adapters, this does not call notifyDataSetChanged itself.
		this.subscriptions.clear();
		this.subscriptions.addAll(subscriptions);
	}

	@Override
	public int getCount() {
		return subscriptions.size();
	}

	@Override
	public Object getItem(int position) {
		return subscriptions.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, not subscription ids.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SubscriptionViewHolder holder = null;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.subscription_item, null);
			holder = new SubscriptionViewHolder(this);
			holder.avatarView = (RoundImageView) convertView.findViewById(R.id.subscription_item_icon);
			holder.timeView = (TextView) convertView.findViewById(R.id.subscription_item_time);
			holder.summaryView = (TextView) convertView.findViewById(R.id.subscription_item_summary);
			holder.titleView = (TextView) convertView.findViewById(R.id.subscrition_item_title);
			convertView.setTag(holder);
		} else {
			holder = (SubscriptionViewHolder) convertView.getTag();
		}

		// A missing latest title clears the summary, so a recycled row does not keep old text.
		if (subscriptions.get(position).getLast_title() != null) {
			holder.summaryView.setText(subscriptions.get(position).getLast_title());
		} else {
			holder.summaryView.setText("");
		}

		// The time reads as the update_from string followed by the short date. With no last time
		// the view is cleared.
		if (subscriptions.get(position).getLast_time() != null) {
			holder.timeView.setText(context.getString(R.string.update_from)
					+ AppUtils.formatShortDate(subscriptions.get(position).getLast_time()));
		} else {
			holder.timeView.setText("");
		}

		holder.titleView.setText(subscriptions.get(position).getUser_name());
		// The placeholder avatar is set before loading, so a recycled row does not keep the
		// previous author's picture.
		holder.avatarView.setImageResource(R.drawable.default_round_avatar5050);
		HeadLineApp.initComponents().getImageLoader()
				.displayImage(AvatarUrls.getAvatar90Url(subscriptions.get(position).getUser_path()), holder.avatarView);

		return convertView;
	}

}
