package com.calmeto.headline.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a video news row's views. Fields start as null.
 */
class VideoTypeHolder {
    final NewsListAdapter adapter;

    VideoTypeHolder(NewsListAdapter adapter) {
        this.adapter = adapter;
    }

    TextView title, sourceText, timeText;
    TextView commentText;
    TextView extraText;
    ImageView videoIcon, thumbnail;
}
