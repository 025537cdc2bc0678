/*
 * Holds references to one list row's avatar, thumbnail, text views and tag container, plus the
 * MessageListAdapter given at construction; the package-private fields let adapter code in this
 * package set and read them directly.
 */
package com.calmeto.headline.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.headline.widget.RoundImageView;

class PhotoItemViewHolder {

    RoundImageView avatar;
    ImageView thumbImage;
    TextView sourceText;
    TextView titleText;
    TextView extraText;
    TextView summaryText;
    LinearLayout tagLayout;
    TextView commentCountText;
    TextView dateText;

    final MessageListAdapter adapter;

    PhotoItemViewHolder(MessageListAdapter adapter) {
        this.adapter = adapter;
    }

}
