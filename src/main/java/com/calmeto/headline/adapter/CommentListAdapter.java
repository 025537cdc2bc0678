/*
 * Feeds a ListView with comment rows built from HotCommentData records. getView inflates a row
 * only when no recycled view is given, caching its children in a CommentViewHolder stored as the
 * view's tag. It then fills in the name, formatted time, half-width content and avatar, and shows
 * the reply block only for comments that name a replied-to user. The list is replaced wholesale
 * through setComments, and every row reports itself as disabled.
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

import com.calmeto.androidbasecore.util.DateUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.feed.AvatarUrls;
import com.calmeto.headline.utils.AppUtils;
import com.calmeto.headline.widget.RoundImageView;

import de.greenrobot.db.HotCommentData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommentListAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater;

    /**
     * Starts empty, so getCount is 0 before setComments runs.
     */
    private List<HotCommentData> comments;

    public CommentListAdapter(android.content.Context context) {
        this.context = context;
        this.comments = new ArrayList<HotCommentData>();
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list rather than a copy and does not call notifyDataSetChanged, so the
     * caller has to refresh the list view; a null list makes getCount throw NullPointerException.
     */
    public void setComments(List<HotCommentData> comments) {
        this.comments = comments;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentViewHolder holder ;
        // A null convertView means there is nothing to recycle, so a row is inflated and its
        // children are looked up once; a recycled row reuses the holder stored in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.comment_item, null);
            holder = new CommentViewHolder(this);

            holder.portrait = (RoundImageView) convertView
                    .findViewById(R.id.comment_item_portrait);
            holder.nameText = (TextView) convertView
                    .findViewById(R.id.comment_item_text_name);
            holder.timeText = (TextView) convertView
                    .findViewById(R.id.comment_item_text_time);
            holder.contentText = (TextView) convertView
                    .findViewById(R.id.comment_item_text_content);
            holder.replyLayout = (LinearLayout) convertView
                    .findViewById(R.id.comment_item_reply_layout);
            holder.replyContent = (TextView) convertView
                    .findViewById(R.id.comment_item_reply_content);
            holder.replyName = (TextView) convertView
                    .findViewById(R.id.comment_item_reply_name);
            holder.commentImage = (ImageView) convertView
                    .findViewById(R.id.comment_item_img_comm);
            holder.lineView = (ImageView) convertView
                    .findViewById(R.id.item_line);
            // The divider and comment image are hidden only here, when the row is inflated, and
            // nothing below shows them again, so they stay hidden for the row's whole life.
            holder.lineView.setVisibility(View.GONE);
            holder.commentImage.setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (CommentViewHolder) convertView.getTag();
        }

        holder.nameText.setText(comments.get(position).getUser_name());
        String time = DateUtils.formatDate(
                new Date(comments.get(position).getCreate_time()));
        holder.timeText.setText(time);
        holder.contentText.setText(AppUtils.toHalfWidth(comments.get(position)
                .getContent()));
        // The avatar field is passed through AvatarUrls.getAvatar90Url, and the app's shared image
        // loader displays the result in the round portrait view.
        HeadLineApp.initComponents().getImageLoader()
                .displayImage(AvatarUrls.getAvatar90Url(comments.get(position)
                        .getUser_avatar()), holder.portrait);
        // Both branches set visibility because a recycled row may still show the reply block of
        // the comment it last held.
        if (comments.get(position).getRe_user() != null) {
            holder.replyLayout.setVisibility(View.VISIBLE);
            holder.replyContent.setText(AppUtils.toHalfWidth(comments
                    .get(position).getRe_content()));
            holder.replyName.setText(comments.get(position).getRe_user());
        } else {
            holder.replyLayout.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Returning false for every position makes rows neither clickable nor selectable in the
        // ListView.
        return false;
    }
}
