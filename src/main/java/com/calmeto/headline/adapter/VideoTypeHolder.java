/*
 * Holder for a video news row: video and cover images plus title, source, top, comment-tag and
 * marker texts, tied to its NewsListAdapter.
 */
package com.calmeto.headline.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class VideoTypeHolder {
    final NewsListAdapter adapter;

    VideoTypeHolder(NewsListAdapter adapter) {
        this.adapter = adapter;
    }

    TextView titleText, sourceText, topText;
    TextView commentTagText;
    TextView markerText;
    ImageView videoImage, coverImage;
}
