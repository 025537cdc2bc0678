/*
 * Image-load callback for the large news row: when Universal Image Loader finishes loading the
 * bitmap, it switches the holder's title to the shadow background and white text, replacing the
 * defaults that BigNewsHolder.bindData sets on every bind.
 */
package com.calmeto.headline.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.calmeto.headline.R;

class BigImageListener extends SimpleImageLoadingListener {
    final BigNewsHolder holder;

    BigImageListener(final BigNewsHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        holder.titleView.setBackgroundResource(R.drawable.item_head_shadow2);
        holder.titleView.setTextColor(Color.WHITE);
    }
}
