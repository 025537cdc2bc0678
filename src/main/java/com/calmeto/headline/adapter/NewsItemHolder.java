/*
 * Holder for a single-icon news row: icon and video images plus title, source, top, comment-tag,
 * content and marker texts, tied to its NewsListAdapter.
 */
package com.calmeto.headline.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class NewsItemHolder {

    final NewsListAdapter adapter;

    NewsItemHolder(NewsListAdapter adapter) {
        this.adapter = adapter;
    }

    ImageView iconImage, videoImage;

    TextView titleText, sourceText, topText;
    TextView commentTagText;
    TextView contentText;
    TextView markerText;
}
