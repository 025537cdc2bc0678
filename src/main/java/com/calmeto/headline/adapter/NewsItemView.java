/*
 * Adapts CommentItem objects to list rows showing the author's name and avatar, the creation time,
 * the half-width text and, for a reply, the quoted text with its author. Rows are recycled through
 * a CommentItemHolder kept in the view tag, and each bind gives the row position to a
 * ReplyTouchListener and a CommentLayoutClickListener built on this adapter.
 */
package com.calmeto.headline.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.TimeUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.feed.AvatarUrls;
import com.calmeto.headline.feed.CommentItem;
import com.calmeto.headline.utils.AppUtils;
import com.calmeto.headline.utils.ImageLoaderUtil;
import com.calmeto.headline.utils.NightModeUtil;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.widget.RoundImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewsItemView extends BaseAdapter {

    /**
     * Set only by setComments, from the "mobile_net_no_picture_mode" preference, and false until
     * then.
     */
    private boolean noPictureMode;
    private LayoutInflater inflater;
    List<CommentItem> comments;
    Activity activity;

    Handler handler;

    /**
     * Copies the given comments into a new list, so later changes to the caller's list don't reach
     * the rows; a null list gives an empty adapter.
     */
    public NewsItemView(Activity act, List<CommentItem> comments, Handler handler) {
        this.activity = act;
        this.comments = new ArrayList<CommentItem>();
        if (comments != null) {
            this.comments.addAll(comments);
        }
        this.inflater = NightModeUtil.createInflater(activity);
        this.handler = handler;
    }

    /**
     * Keeps the given list itself, not a copy, and rereads the no-picture flag; it does not call
     * notifyDataSetChanged.
     */
    public void setComments(List<CommentItem> comments) {
        this.noPictureMode = PreferenceUtils.getBoolean("mobile_net_no_picture_mode", false);
        this.comments = comments;
    }

    @Override
    public int getCount() {
        return this.comments.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return this.comments.get(position);
    }

    // 制定Item的view
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        CommentItemHolder holder;
        if (null == convertView) {

            holder = new CommentItemHolder(this);
            view = inflater.inflate(R.layout.comment_item, null);
            holder.avatar = (RoundImageView) view.findViewById(R.id.comment_item_portrait);
            holder.title = (TextView) view.findViewById(R.id.comment_item_text_name);
            holder.content = (TextView) view.findViewById(R.id.comment_item_text_time);
            holder.marker = (TextView) view.findViewById(R.id.comment_item_text_content);
            holder.commentLayout = (LinearLayout) view.findViewById(R.id.comment_item_reply_layout);
            holder.commentTag = (TextView) view.findViewById(R.id.comment_item_reply_content);
            holder.sourceText = (TextView) view.findViewById(R.id.comment_item_reply_name);
            holder.videoIcon = (ImageView) view.findViewById(R.id.comment_item_img_comm);
            holder.imageLayout = (LinearLayout) view.findViewById(R.id.layout_comment);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (CommentItemHolder) view.getTag();
        }
        // Reset to the default avatar first, so a recycled row does not keep the previous
        // comment's picture before this comment's avatar is requested.
        holder.avatar.setImageResource(R.drawable.default_round_avatar5050);
        holder.title.setText(this.comments.get(position).account.name);
        // create_time is taken as milliseconds since the epoch, as Date(long) expects.
        String times = TimeUtils.formatDate(new Date(this.comments.get(position).create_time));
        holder.content.setText(times);
        holder.marker.setText(AppUtils.toHalfWidth(this.comments.get(position).content));
        String avatar = AvatarUrls.getAvatar90Url(this.comments.get(position).account.photoPath);
        ImageLoaderUtil.displayImage(this.noPictureMode, avatar, holder.avatar);
        // A recycled row may still show a quote, so the reply block is hidden again whenever
        // replies_account is null.
        if (this.comments.get(position).replies_account != null) {
            holder.commentLayout.setVisibility(View.VISIBLE);
            holder.commentTag.setText(AppUtils.toHalfWidth(this.comments.get(position).cited_content));
            holder.sourceText.setText(this.comments.get(position).replies_account.name);
        } else {
            holder.commentLayout.setVisibility(View.GONE);
        }
        // New listeners on every bind carry the current position, so a recycled row never reports
        // the position it had before.
        holder.videoIcon.setOnTouchListener(new ReplyTouchListener(this, position));
        holder.imageLayout.setOnClickListener(new CommentLayoutClickListener(this, position));

        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows are never enabled as list items, so taps reach only the listeners set in getView.
        return false;
    }

}
