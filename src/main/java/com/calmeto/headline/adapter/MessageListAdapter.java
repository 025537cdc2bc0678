/*
 * Lists comment messages. Each row shows the author's avatar and name, the comment time and text,
 * and a reply block when the comment answers another account. Each comment's app_url holds JSON
 * that Gson turns into a BoardLink, which supplies the 原文 title line and the targets for the
 * thumbnail and title click listeners. Rows report themselves disabled for list clicks, so only
 * those listeners react.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.feed.AvatarUrls;
import com.calmeto.headline.feed.BoardLink;
import com.calmeto.headline.feed.CommentItem;
import com.calmeto.headline.utils.AppUtils;
import com.calmeto.headline.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends BaseAdapter {

	private List<CommentItem> items;
	private Gson gson;
	Context context;
	private LayoutInflater inflater;
	
	/** 构造函数 */
	public MessageListAdapter(Context context, List<CommentItem> commentList) {
		this.context = context;
		// The constructor copies commentList, so null gives an empty list, while setItems keeps
		// the given list itself.
		items = new ArrayList<CommentItem>();
		if (commentList != null) {
			items.addAll(commentList);
		}
		inflater = LayoutInflater.from(context);
		gson = new Gson();
	}

	public void setItems(List<CommentItem> items) {
		// Replaces the backing list by reference, so the caller's later edits to that list show up
		// on the next redraw.
		this.items = items;
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		PhotoItemViewHolder viewHolder = null;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.message_item, null);
			viewHolder = new PhotoItemViewHolder(this);
			viewHolder.avatar = (RoundImageView) convertView.findViewById(R.id.message_item_portrait);
			viewHolder.dateText = (TextView) convertView.findViewById(R.id.message_item_text_name);
			viewHolder.sourceText = (TextView) convertView.findViewById(R.id.message_item_text_time);
			viewHolder.commentCountText = (TextView) convertView.findViewById(R.id.message_item_text_content);
			viewHolder.tagLayout = (LinearLayout) convertView.findViewById(R.id.message_item_reply_layout);
			viewHolder.extraText = (TextView) convertView.findViewById(R.id.message_item_reply_content);
			viewHolder.summaryText = (TextView) convertView.findViewById(R.id.message_item_reply_name);
			viewHolder.thumbImage = (ImageView) convertView.findViewById(R.id.message_item_img_comm);
			viewHolder.titleText = (TextView) convertView.findViewById(R.id.message_item_title);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (PhotoItemViewHolder) convertView.getTag();
		}
		// dateText shows the author's name, sourceText the formatted creation time and
		// commentCountText the comment text.
		viewHolder.dateText.setText(this.items.get(position).account.name);                                          //用户的昵称
		viewHolder.sourceText.setText(AppUtils.formatDateTime(this.items.get(position).create_time));                //评论的时间
		viewHolder.commentCountText.setText(this.items.get(position).content);                                       //评论的内容
		//设置用户头像
		HeadLineApp.initComponents().getImageLoader().displayImage(
				AvatarUrls.getAvatar90Url(this.items.get(position).account.photoPath), viewHolder.avatar);
		// The reply block's visibility is set in both branches because a recycled row keeps the
		// previous comment's state. extraText gets the quoted content and summaryText the
		// replied-to account's name.
		if(this.items.get(position).replies_account!=null){ //如果是回复
			viewHolder.tagLayout.setVisibility(View.VISIBLE);
			viewHolder.extraText.setText(items.get(position).cited_content);
			viewHolder.summaryText.setText(items.get(position).replies_account.name);
			
		}else{
			viewHolder.tagLayout.setVisibility(View.GONE);
		}
		
		//设置跳转信息
		String url = this.items.get(position).app_url;
		// The JSON is parsed again on every getView call, and new listeners bound to this
		// BoardLink replace those of the row's previous comment.
		BoardLink boardLink = gson.fromJson(url, BoardLink.class);
		viewHolder.thumbImage.setOnClickListener(new CommentClickListener(this, boardLink));
		viewHolder.titleText.setText("原文："+boardLink.title);
		viewHolder.titleText.setOnClickListener(new NewsDetailClickListener(this, boardLink));	
		return convertView;
	}
	
}
