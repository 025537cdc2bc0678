/*
 * Lists subscribable authors, each row with a follow button. Rows are recycled through a
 * SubscribingViewHolder tag. Each getView binds the name, count and avatar, and attaches a new
 * SubscribeClickListener that holds the row position and holder and works on this adapter's list,
 * handler and context. Handler messages 1 and 3 report a subscribe or unsubscribe, and 2 and 4
 * their network errors.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.feed.AvatarUrls;
import com.calmeto.headline.widget.RoundImageView;

import de.greenrobot.db.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class SubscribingAdapter extends BaseAdapter {

	/**
	 * Package-visible because the click listener and its callbacks read and flip the record flags
	 * on these items directly.
	 */
	List<Subscribe> subscriptions = new ArrayList<Subscribe>();
	private LayoutInflater inflater;

	Handler handler;
	/**
	 * The unsubscribe path casts this to Activity, so for logged-in unsubscribes it must be an
	 * Activity.
	 */
	Context context;

	public SubscribingAdapter(Context context, List<Subscribe> subscriptions, Handler h) {
		this.context = context;
		if (subscriptions != null) {
			this.subscriptions.addAll(subscriptions);
		}
		inflater = LayoutInflater.from(context);
		handler = h;
	}

	/**
	 * @param subscriptions
	 *            the subscriptions to set
	 */
	public void setSubscriptions(List<Subscribe> subscriptions) {
		// This replaces the contents but does not notify the list view.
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
		// Ids are plain positions, so they are not stable across list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		SubscribingViewHolder holder = null;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.subscripting_item, null);
			holder = new SubscribingViewHolder(this);
			holder.avatarView = (RoundImageView) convertView.findViewById(R.id.subscripting_item_icon);
			holder.numView = (TextView) convertView.findViewById(R.id.subscripting_item_num);
			holder.subscribeButton = (ImageView) convertView.findViewById(R.id.subscripting_item_sub);
			holder.titleView = (TextView) convertView.findViewById(R.id.subscripting_item_title);
			convertView.setTag(holder);
		} else {
			holder = (SubscribingViewHolder) convertView.getTag();
		}

		holder.numView.setText(subscriptions.get(position).getNum());
		holder.titleView.setText(subscriptions.get(position).getUser_name());
		// A fresh listener on every bind makes a recycled button act on the row it now shows, not
		// on the row it was first created for.
		holder.subscribeButton.setOnClickListener(new SubscribeClickListener(this, position, holder));

		// The button image mirrors the record flag: the plain icon when not followed, the filled
		// one when followed.
		if (subscriptions.get(position).getRecord_flag() == false) {
			holder.subscribeButton.setImageResource(R.drawable.subscript);
		} else {
			holder.subscribeButton.setImageResource(R.drawable.subscripted);
		}

		// The placeholder avatar shows until the image loader replaces it, and it hides the avatar
		// left over in a recycled row.
		holder.avatarView.setImageResource(R.drawable.default_round_avatar5050);
		HeadLineApp.initComponents().getImageLoader()
				.displayImage(AvatarUrls.getAvatar90Url(subscriptions.get(position).getUser_path()), holder.avatarView);

		return convertView;
	}

}
