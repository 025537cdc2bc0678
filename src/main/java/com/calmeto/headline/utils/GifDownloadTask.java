/*
 * Runs on the loader's executor to fetch one GIF and size it for display. Bytes come from the
 * cache file, or else from an HTTP download that is first saved to the cache and then reread. The
 * size is found from the decoded image bounds and scaled to the screen width. A GifApplyTask is
 * then posted through the loader's handler. Any exception is logged and nothing is posted.
 */
package com.calmeto.headline.utils;

import android.graphics.BitmapFactory;
import android.view.ViewGroup;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.callback.BitmapCallback;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import pl.droidsonroids.gif.GifImageView;

class GifDownloadTask implements Runnable{
    final GifImageView imageView;
    final String url;
    final GifLoader loader;
    final BitmapCallback listener;
    
    GifDownloadTask(GifLoader loader, String url ,GifImageView imageView,BitmapCallback listener){
        this.loader = loader;
        this.url = url;
        this.imageView = imageView;
        this.listener = listener;
    }
    @Override
    public void run() {
        HttpURLConnection conn = null;
        InputStream stream = null;
        try {
            stream = loader.openCachedStream(url);
            int available = 0;
            try {
                // openCachedStream gives null when the file is missing, so this throws and leaves
                // available at 0, which forces the download branch.
                available = stream.available();
            } catch (Exception e) {
                Logger.error("file not available");
            }
          
            // An empty cache file is also treated as a miss.
            if(stream == null || available <= 0){
                if(null != stream){
                    stream.close();
                }
                URL u = new URL(url);
                conn = (HttpURLConnection) u.openConnection();
                conn.setReadTimeout(12000);
                conn.setConnectTimeout(10000);
                conn.connect();
                stream = conn.getInputStream();
            }   
            if(!loader.isCached(url)){
                // saveToCache consumes the network stream, so the data is reread from the file. If
                // saving failed, the reopened stream is null and the read below throws into the
                // catch.
                loader.saveToCache(stream, url);
                stream = loader.openCachedStream(url);
            }
            byte[] bytes = loader.readAllBytes(stream);
            
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the dimensions are decoded here, so no full bitmap is allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int width = options.outWidth;
            int height = options.outHeight;
            int screenWidth = DisplayUtils.getScreenWidth(loader.context);
            // Integer scaling to the screen width keeps the aspect ratio, e.g. 400x300 on a
            // 1080-pixel screen gives 300*1080/400 = 810, so the result is 1080x810.
            height = height * screenWidth / width;
            width = screenWidth;
            
            // The view's existing layout params are modified here and applied on the handler's
            // thread by GifApplyTask.
            ViewGroup.LayoutParams lp =  imageView.getLayoutParams();
            lp.width = width;
            lp.height = height;
            loader.handler.post(new GifApplyTask(this, bytes, lp));
            
             if(null != conn){
                conn.disconnect();
            }
            
        } catch (Exception e) {
            Logger.error("download gif file error:%s",e);
        } finally {
            // readAllBytes has usually closed this stream already, and a second close is ignored.
            if(null != stream){
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
            }
            if(null != conn){
                conn.disconnect();
            }
        } 
      
    }
    
}
