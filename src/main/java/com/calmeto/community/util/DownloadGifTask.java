/*
 * Background job that gets one GIF's bytes, sizes the view to the screen width and hands display
 * to the loader's handler. For http and https it tries the loader's disk cache first and falls
 * back to a network connection. A freshly fetched stream is written to the cache before being read
 * back. file URLs are read straight from disk. Any other scheme leaves no data, so nothing is
 * shown and the callback never runs.
 */
package com.calmeto.community.util;

import android.graphics.BitmapFactory;
import android.view.ViewGroup;

import com.pellezo.librarybase.util.log.Logger;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import pl.droidsonroids.gif.GifImageView;

class DownloadGifTask implements Runnable {
    final String url;
    final GifImageView imageView;
    final ImageLoadCallback callback;
    final GifImageLoader loader;

    DownloadGifTask(GifImageLoader loader, String gifUrl, GifImageView imageView, ImageLoadCallback callback) {
        this.loader = loader;
        this.url = gifUrl;
        this.imageView = imageView;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpURLConnection con = null;
        try {
            byte[] data = null;
            if (url.startsWith("http://") || url.startsWith("https://")) {
                // Null when the cache file is absent; available() on null then throws inside the
                // try below, leaving available at 0 so the network path runs.
                InputStream inputStream = loader.openCachedStream(url);
                int available = 0;
                try {
                    available = inputStream.available();
                } catch (Exception e) {
                    Logger.error("file not available");
                }
                // An empty cache file is treated as a miss too; its stream is closed before the
                // network stream replaces it.
                if (inputStream == null || available <= 0) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception e) {
                            Logger.error("cache file not closed");
                        }
                    }
                    con = (HttpURLConnection) new URL(url).openConnection();
                    con.setReadTimeout(12000);
                    con.setConnectTimeout(10000);
                    con.connect();
                    inputStream = con.getInputStream();
                }
                // When the file is not yet cached, the network stream is copied to the cache and
                // reopened from the file, so the bytes come from disk.
                if (!loader.isCached(url)) {
                    loader.saveToCache(inputStream, url);
                    inputStream = loader.openCachedStream(url);
                }
                data = loader.readBytes(inputStream);
            } else if (url.startsWith("file://")) {
                data = loader.readBytes(loader.openFileStream(url));
            }
            if (data != null) {
                BitmapFactory.Options tmpOptions = new BitmapFactory.Options();
                // inJustDecodeBounds reads only the image dimensions from the header without
                // allocating pixels.
                tmpOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, tmpOptions);
                int Width = tmpOptions.outWidth;
                int Height = tmpOptions.outHeight;
                // Fits the screen width and keeps the aspect ratio. A 400x300 GIF on a
                // 1080-pixel-wide screen becomes 1080x810. A zero width throws here, and the outer
                // catch logs it.
                int maxWidth = AppContextHolder.getAppContext().getScreenInfo().widthPixels;
                int maxHeight = Height * maxWidth / Width;
                // The view's existing params object is edited here and posted with the bytes;
                // ShowGifTask applies it on the handler's thread.
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.width = maxWidth;
                params.height = maxHeight;
                loader.handler.post(new ShowGifTask(this, data, params));
                if (con != null) {
                    con.disconnect();
                }
            }
        } catch (Exception e) {
            Logger.error("download gif file error:%s", e);
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }
}
