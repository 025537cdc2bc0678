/*
 * Feeds the feedback conversation into a list. Row 0 is a fixed assistant greeting, and row n
 * shows reply n-1 of activity.conversation. Type 1 rows (the greeting and developer replies) use
 * the left layout, and type 2 rows (user replies) use the right layout. getView reuses a recycled
 * row only when its tag holder matches the needed type; otherwise it inflates a fresh row.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.feed.AvatarUrls;
import com.calmeto.headline.widget.RoundImageView;
import com.umeng.fb.model.DevReply;
import com.umeng.fb.model.Reply;

import org.json.JSONException;

class FeedbackReplyAdapter extends BaseAdapter {

	final FeedbackActivity activity;
	Context context;
	LayoutInflater inflater;

	public FeedbackReplyAdapter(FeedbackActivity act, Context c) {
		activity = act;
		context = c;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Inflates the left-hand row and stores the holder as its tag, so a recycled view can later be
	 * recognised as a type 1 row.
	 */
	public View inflateAssistantView(FeedbackAssistantViewHolder holder,
			LayoutInflater inflater, ViewGroup container) {
		View convertView = inflater.inflate(R.layout.item_fb_left, container,
				false);
		holder.titleView = (TextView) convertView.findViewById(R.id.title);
		holder.contentView = (TextView) convertView.findViewById(R.id.content);
		holder.headImageView = (RoundImageView) convertView
				.findViewById(R.id.head_image);
		convertView.setTag(holder);
		return convertView;
	}

	/**
	 * Inflates the right-hand row and stores the holder as its tag, so a recycled view can later
	 * be recognised as a type 2 row.
	 */
	public View inflateUserView(FeedbackUserViewHolder holder,
			LayoutInflater inflater, ViewGroup container) {
		View convertView = inflater.inflate(R.layout.item_fb_right, container,
				false);
		holder.titleView = (TextView) convertView.findViewById(R.id.title);
		holder.contentView = (TextView) convertView.findViewById(R.id.content);
		holder.headImageView = (RoundImageView) convertView
				.findViewById(R.id.head_image);
		convertView.setTag(holder);
		return convertView;
	}

	// The first row is the assistant's greeting, followed by the replies
	@Override
	public int getCount() {
		// A null reply list still yields one row for the greeting. With 3 replies the count is 4.
		if (activity.conversation.getReplyList() == null) {
			return 1;
		}
		return activity.conversation.getReplyList().size() + 1;
	}

	@Override
	public Object getItem(int position) {
		// Row 0 has no reply behind it, so a placeholder DevReply is built. If its constructor
		// throws JSONException, null is returned.
		if (position == 0) {
			try {
				return new DevReply(null);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return null;
		} else {
			// Rows are shifted by one for the greeting, so position 3 maps to reply index 2.
			return activity.conversation.getReplyList().get(position - 1);
		}
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public int getItemViewType(int position) {
		// Position 0 is checked first, so the greeting counts as type 1 even when getItem returns
		// null.
		return (position == 0 || getItem(position) instanceof DevReply) ? 1 : 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		FeedbackAssistantViewHolder lhorder = null;
		FeedbackUserViewHolder rhorder = null;
		View targetView = convertView;
		// Without a recycled view, a new holder and row are created for the row's type.
		if (convertView == null) {
			switch (type) {
			case 1:
				lhorder = new FeedbackAssistantViewHolder(this);
				targetView = inflateAssistantView(lhorder, inflater, parent);
				break;
			case 2:
				rhorder = new FeedbackUserViewHolder(this);
				targetView = inflateUserView(rhorder, inflater, parent);
				break;
			default:
				break;
			}
		} else {
			switch (type) {
			case 1:
				// A recycled view may belong to the other row type, so its tag is checked. On a
				// mismatch a new view is inflated and returned in place of convertView.
				if (convertView.getTag() instanceof FeedbackAssistantViewHolder) {
					lhorder = (FeedbackAssistantViewHolder) convertView
							.getTag();
				} else {
					lhorder = new FeedbackAssistantViewHolder(this);
					targetView = inflateAssistantView(lhorder, inflater, parent);
				}
				break;
			case 2:
				if (convertView.getTag() instanceof FeedbackUserViewHolder) {
					rhorder = (FeedbackUserViewHolder) convertView.getTag();
				} else {
					rhorder = new FeedbackUserViewHolder(this);
					targetView = inflateUserView(rhorder, inflater, parent);
				}
				break;
			default:
				break;
			}
		}
		// The greeting row always shows the assistant title, the tips text and the app logo.
		if (position == 0) {
			lhorder.titleView.setText(activity.getString(R.string.ft_assistent));
			lhorder.contentView
					.setText(activity.getString(R.string.feedback_tips));
			lhorder.headImageView.setImageDrawable(activity.getResources()
					.getDrawable(R.drawable.logo));
		} else {
			// The reply is read again from the list rather than through getItem, which would
			// return a placeholder only for position 0.
			Reply reply = activity.conversation.getReplyList()
					.get(position - 1);
			switch (type) {
			case 1:
				lhorder.titleView.setText(activity.getString(R.string.ft_assistent));
				lhorder.contentView.setText(reply.getContent());
				lhorder.headImageView.setImageDrawable(activity.getResources()
						.getDrawable(R.drawable.logo));
				break;
			case 2:
				rhorder.titleView.setText(activity.userName);
				rhorder.contentView.setText(reply.getContent());

				// A logged-in user's avatar is loaded from the URL built from their photo_path.
				// Without a login, the title view is hidden instead.
				if (UserManager.getInstance().isLoggedIn()) {
					HeadLineApp
							.initComponents()
							.getImageLoader()
							.displayImage(
									AvatarUrls.getAvatar90Url(UserManager
											.getInstance().getUser().photo_path),
									rhorder.headImageView);
				} else {
					rhorder.titleView.setVisibility(View.GONE);
				}
				break;
			default:
				break;
			}
		}
		return targetView;
	}
}
