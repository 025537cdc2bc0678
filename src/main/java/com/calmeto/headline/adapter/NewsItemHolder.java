package com.calmeto.headline.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one news row's child views. Fields stay null until assigned.
 */
class NewsItemHolder {

    final NewsListAdapter adapter;

    NewsItemHolder(NewsListAdapter adapter) {
        this.adapter = adapter;
    }

    ImageView thumbnail, marker;

    TextView title, sourceText, timeText;
    TextView commentText;
    TextView summary;
    TextView extraText;
}
