/*
 * Image loading listener that runs once a bitmap arrives. It resizes the target view so its height
 * keeps the image's aspect ratio at the screen width minus 20 dp, then passes the call to the base
 * listener.
 */
package com.calmeto.headline.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.calmeto.headline.utils.DisplayUtils;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class NewsDetailsImageLoadListener extends SimpleImageLoadingListener {
    final NewsDetailsActivity activity;
    final ViewGroup.MarginLayoutParams layoutParams;

    NewsDetailsImageLoadListener(NewsDetailsActivity ctx, ViewGroup.MarginLayoutParams layoutParams) {
        activity = ctx;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (loadedImage != null) {
            // scale the image height to the screen width minus the side margins
            int realWidth = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 20.0f);
            // For example, if the screen is 1080 px and dpToPx gives 60, realWidth is 1020; a
            // 510x300 image then gives scale 2.0 and height 600.
            float scale = 1.0f * realWidth / loadedImage.getWidth();
            int realHeight = (int) (scale * loadedImage.getHeight());
            // Only the height changes; the width in the layout params is left as it was.
            layoutParams.height = realHeight;
            view.setLayoutParams(layoutParams);
        }

        // super.onLoadingComplete is called whether or not a bitmap was loaded.
        super.onLoadingComplete(imageUri, view, loadedImage);
    }
}
