/*
 * Click handler for an image in the article content. It finds text's index in contentImageUrls and
 * opens the photo viewer at that image.
 */
package com.calmeto.headline.activity;

import android.view.View;

import com.calmeto.community.util.Navigator;

class NewsDetailsImageClickListener implements android.view.View.OnClickListener {
    final NewsDetailsActivity activity;
    final String text;

    NewsDetailsImageClickListener(NewsDetailsActivity ctx, String text) {
        activity = ctx;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // The index defaults to 0, so a URL missing from the list opens the viewer at the first
        // image; with duplicates, the first match wins.
        int imagePosition = 0;
        for (int i = 0; i < activity.contentImageUrls.size(); i++) {
            if (activity.contentImageUrls.get(i).equals(text)) {
                imagePosition = i;
                break;
            }
        }

        Navigator.openPhotoViewer(activity, imagePosition, activity.contentImageUrls, 0);
    }
}
