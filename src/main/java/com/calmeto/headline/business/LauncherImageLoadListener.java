/*
 * Chains launcher image preloading: a successful load moves on to the next position and a failed
 * load retries the same position. The per-path retry count in LauncherImageManager.preloadImage
 * ends the retries.
 */
package com.calmeto.headline.business;

import android.graphics.Bitmap;
import android.view.View;

import com.calmeto.androidbasecore.util.log.Logger;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.FailReason;

final class LauncherImageLoadListener extends SimpleImageLoadingListener {

    final int position;

    LauncherImageLoadListener(int position) {
        this.position = position;
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        Logger.debug("load launcher image success:%s", s);
        LauncherImageManager.preloadImage(position + 1);
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {
        // Retries the same position; preloadImage stops after the third attempt for the same path,
        // so this cannot loop forever.
        LauncherImageManager.preloadImage(position);
    }
}
