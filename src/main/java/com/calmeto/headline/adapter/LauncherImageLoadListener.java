/*
 * Receives the outcome of the launcher image load started by LauncherViewHolder.bindImage and puts
 * it on that holder's image switcher. A successful load shows the bitmap and makes it clickable. A
 * failed load shows the bundled launch background and calls LauncherImageManager.clearFailedFlag.
 */
package com.calmeto.headline.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.calmeto.headline.R;
import com.calmeto.headline.business.LauncherImageManager;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.FailReason;

class LauncherImageLoadListener extends SimpleImageLoadingListener {
    final LauncherViewHolder holder;

    LauncherImageLoadListener(LauncherViewHolder launcherViewHolder) {
        this.holder = launcherViewHolder;
    }

    /**
     * Shows the loaded bitmap. Only this callback attaches the click listener, so a failed load
     * leaves the switcher without one.
     */
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        holder.imageSwitcher.setImageDrawable(new BitmapDrawable(loadedImage));
        holder.imageSwitcher
                .setOnClickListener(new LauncherImageClickListener(this));
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // The view argument is not used; the fallback image always goes to the holder's switcher.
        holder.imageSwitcher.setImageResource(R.drawable.launch_bg);
        LauncherImageManager.clearFailedFlag();
    }
}
