package com.calmeto.headline.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.calmeto.headline.R;
import com.calmeto.headline.business.LauncherImageManager;

class LauncherImageLoadListener extends com.d.a.b.f.c {
    final LauncherViewHolder holder;

    LauncherImageLoadListener(LauncherViewHolder launcherViewHolder) {
        this.holder = launcherViewHolder;
    }

    /**
     * Shows the loaded bitmap. Only this overload attaches the click listener, so a failed load
     * leaves the switcher without one.
     */
    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        holder.imageSwitcher.setImageDrawable(new BitmapDrawable(loadedImage));
        holder.imageSwitcher
                .setOnClickListener(new LauncherImageClickListener(this));
    }

    /**
     * Falls back to the bundled launch_bg and calls LauncherImageManager.clearFailedFlag.
     */
    @Override
    public void a(String imageUri, View view, com.d.a.b.a.b failReason) {
        holder.imageSwitcher.setImageResource(R.drawable.launch_bg);
        LauncherImageManager.clearFailedFlag();
    }
}
