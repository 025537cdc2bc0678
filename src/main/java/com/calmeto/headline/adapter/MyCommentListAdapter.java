/*
 * Shows comments as rows of the mycomm_item layout. Each CommentItem supplies the time, the
 * content and an app_url JSON string, which Gson turns into a BoardLink. The board's title fills
 * the title line, and two fresh click listeners bound to that BoardLink open the article or the
 * comment page. Rows are recycled through MyCommentViewHolder tags, and all rows report themselves
 * as disabled, so only the title and image respond to taps.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.calmeto.community.util.ThemeUtil;
import com.calmeto.headline.R;
import com.calmeto.headline.feed.BoardLink;
import com.calmeto.headline.feed.CommentItem;
import com.calmeto.headline.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCommentListAdapter extends BaseAdapter {

    Context context;

    private List<CommentItem> items;

    private LayoutInflater inflater;

    private Gson gson;

    public MyCommentListAdapter(Context context, List<CommentItem> items) {
        this.context = context;
        // The constructor copies the given list and treats null as empty, whereas setItems keeps
        // the caller's list itself.
        this.items = new ArrayList<CommentItem>();
        if(null != items) {
            this.items.addAll(items);
        }
        this.inflater = ThemeUtil.getThemedInflater(context);
        gson = new Gson();

    }

    /**
     * No notifyDataSetChanged is called here, and a null list makes getCount throw
     * NullPointerException.
     */
    public void setItems(List<CommentItem> items) {
        this.items = items;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        MyCommentViewHolder holder;

        // Views are looked up once per inflated row; recycled rows take their holder from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.mycomm_item, null);
            holder = new MyCommentViewHolder(this);

            holder.titleText = (TextView) convertView
                    .findViewById(R.id.mycomm_item_text_title);
            holder.timeText = (TextView) convertView
                    .findViewById(R.id.mycomm_item_text_time);
            holder.contentText = (TextView) convertView
                    .findViewById(R.id.mycomm_item_text_content);
            holder.commentImage = (ImageView) convertView
                    .findViewById(R.id.mycomm_item_img_comm);

            convertView.setTag(holder);
        } else {
            holder = (MyCommentViewHolder) convertView.getTag();
        }

        holder.timeText.setText(AppUtils.formatDateTime(items.get(position).create_time));
        holder.contentText.setText(items.get(position).content);
        String appUrl = items.get(position).app_url;
        // app_url must hold a JSON object for BoardLink; it is parsed anew on every getView call,
        // including for recycled rows.
        BoardLink boardLink = gson.fromJson(appUrl, BoardLink.class);
        holder.titleText.setText(String.format("原文：%s", boardLink.title));
        // New listeners are set on each bind so that a recycled row opens the board it now shows,
        // not the one it showed before.
        holder.titleText
                .setOnClickListener(new MyCommentTitleClickListener(this, boardLink));
        holder.commentImage
                .setOnClickListener(new MyCommentImageClickListener(this, boardLink));
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Disabling every row stops whole-row clicks and selection, leaving the title and image
        // listeners as the only tap targets.
        return false;
    }
}
