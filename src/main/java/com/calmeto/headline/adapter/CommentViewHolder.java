/*
 * Caches the child views of one comment row so CommentListAdapter.getView can rebind a recycled
 * row without looking them up again; the adapter fills these fields itself when it inflates the
 * row.
 */
package com.calmeto.headline.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.headline.widget.RoundImageView;

public class CommentViewHolder {
    final CommentListAdapter adapter;

    RoundImageView portrait;
    TextView nameText;
    TextView timeText;
    TextView contentText;
    LinearLayout replyLayout;
    TextView replyName;
    TextView replyContent;
    ImageView commentImage;
    ImageView lineView;

    public CommentViewHolder(CommentListAdapter commentListAdapter) {
        this.adapter = commentListAdapter;
    }

}
