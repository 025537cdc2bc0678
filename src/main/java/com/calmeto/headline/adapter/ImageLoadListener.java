/*
 * Image-loading callback that, when a bitmap arrives, sets the shared layout params to 90 dp tall
 * and four thirds as wide, then applies them to the view. With integer math, if dpToPx returned
 * 270, the width becomes 270 * 4 / 3 = 360. A null bitmap leaves the size untouched, and the
 * superclass callback runs in both cases.
 */
package com.calmeto.headline.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.calmeto.headline.utils.DisplayUtils;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadListener extends SimpleImageLoadingListener {
    final HorizontalListAdapter adapter;
    final ViewGroup.MarginLayoutParams params;

    ImageLoadListener(HorizontalListAdapter adapter, ViewGroup.MarginLayoutParams params) {
        this.adapter = adapter;
        this.params = params;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedBitmap) {
        if (loadedBitmap != null) {
            int height = DisplayUtils.dpToPx(adapter.context, 90.0F);
            params.height = height;
            params.width = height * 4 / 3;
            view.setLayoutParams(params);
        }
        super.onLoadingComplete(imageUri, view, loadedBitmap);
    }
}
