/*
 * Shows downloaded GIF bytes in the target view; runs on the loader's handler thread after
 * DownloadGifTask posts it.
 */
package com.calmeto.community.util;

import android.view.ViewGroup;

import com.pellezo.librarybase.util.log.Logger;

import pl.droidsonroids.gif.GifDrawable;

class ShowGifTask implements Runnable {
    final byte[] gifBytes;
    final DownloadGifTask task;
    final ViewGroup.LayoutParams params;

    ShowGifTask(DownloadGifTask task, byte[] gifBytes, ViewGroup.LayoutParams params) {
        this.task = task;
        this.gifBytes = gifBytes;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            GifDrawable currentDrawable = new GifDrawable(gifBytes);
            // The GIF becomes the view's background, not its image source, and the precomputed
            // size is applied after that.
            task.imageView.setBackgroundDrawable(currentDrawable);
            task.imageView.setLayoutParams(params);
            Logger.info("下载GIF成功:%s", task.url);
            // The callback gets the URL and a null bitmap. Any error is only printed, and the
            // callback is skipped.
            if (task.callback != null)
                task.callback.onImageLoaded(task.url, null);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
