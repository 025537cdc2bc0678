/*
 * Caches the four child views of a MyCommentListAdapter row, which the adapter fills after
 * inflating mycomm_item.
 */
package com.calmeto.headline.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MyCommentViewHolder {
    final MyCommentListAdapter adapter;

    TextView titleText;
    TextView timeText;
    TextView contentText;
    ImageView commentImage;

    MyCommentViewHolder(MyCommentListAdapter myCommentListAdapter) {
        this.adapter = myCommentListAdapter;
    }
}
