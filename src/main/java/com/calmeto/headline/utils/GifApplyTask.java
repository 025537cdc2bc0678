/*
 * Applies a downloaded GIF to its view once GifDownloadTask posts it through the loader's handler.
 * It decodes the bytes into a GifDrawable, sets it as the view's background with the precomputed
 * size, logs the URL and notifies the listener.
 */
package com.calmeto.headline.utils;

import android.view.ViewGroup;

import com.calmeto.androidbasecore.util.log.Logger;

import pl.droidsonroids.gif.GifDrawable;

class GifApplyTask implements Runnable{
      final GifDownloadTask task;
      final byte[] gifBytes;
      final ViewGroup.LayoutParams lp;
      
      GifApplyTask(GifDownloadTask task, byte[] bytes, ViewGroup.LayoutParams lp){
          this.task = task;
          this.gifBytes = bytes;
          this.lp = lp;
      }
      
    @Override
    public void run() {
        try {
            GifDrawable gifFromBytes = new GifDrawable(gifBytes);
            task.imageView.setBackgroundDrawable(gifFromBytes);
            task.imageView.setLayoutParams(lp);
            Logger.info("下载GIF成功:%s", task.url);
            if(null != task.listener)
                task.listener.onBitmapLoaded(task.url, null);
        } catch (Throwable e) {
           // Catching Throwable also covers decode errors and out-of-memory errors, and the
           // listener is not called on failure.
           e.printStackTrace();
        }
    }
    
}
