/*
 * Holder for a news row with three images: title, source, top, comment-tag and marker texts plus
 * three image views, tied to its NewsListAdapter.
 */
package com.calmeto.headline.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ImageTypeHolder {

    final NewsListAdapter adapter;

    ImageTypeHolder(NewsListAdapter adapter) {
        this.adapter = adapter;
    }

    TextView titleText, sourceText, topText;
    TextView commentTagText;
    TextView markerText;
    ImageView imageA, imageB, imageC;
}
