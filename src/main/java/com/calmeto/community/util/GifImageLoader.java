/*
 * Shared loader that downloads GIFs away from the calling thread and keeps them in the app's cache
 * directory. loadGif queues a DownloadGifTask on a two-thread pool. That task calls back into the
 * cache and read methods here, then posts the display step through the shared handler.
 * saveToCache, isCached and openCachedStream all derive the file name from the URL the same way,
 * so each URL maps to one cache file.
 */
package com.calmeto.community.util;

import android.content.Context;
import android.os.Handler;

import com.pellezo.librarybase.util.FileExtensions;
import com.pellezo.librarybase.util.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pl.droidsonroids.gif.GifImageView;

/**
 * 加载GIF
 */
public class GifImageLoader {
    private static GifImageLoader instance;
    private ExecutorService executor = null;
    private Context context;
    /**
     * Package-visible so DownloadGifTask can post to it. It is created in the constructor, so it
     * binds to the looper of the thread that first calls getInstance, and that thread must have a
     * Looper.
     */
    Handler handler;

    private GifImageLoader(Context context) {
        // At most two GIFs download at once; further requests wait in the pool's queue.
        executor = Executors.newFixedThreadPool(2);
        this.handler = new LoaderHandler(this);
        // Only the application context is kept, so the shared instance holds no reference to a
        // caller's activity.
        this.context = context.getApplicationContext();
    }

    public static GifImageLoader getInstance(Context context) {
        // Double-checked creation; once the instance exists, the context passed by later calls is
        // ignored.
        if (instance == null) {
            synchronized (GifImageLoader.class) {
                if (instance == null) {
                    instance = new GifImageLoader(context);
                }
            }
        }
        return instance;
    }

    /**
     * 从流中读取数据并存入缓存文件
     */
    void saveToCache(InputStream stream, String url) {
        int readCnt = 0;
        byte[] buff = new byte[4096];
        File cacheFile = new File(context.getCacheDir(), FileExtensions.toFileName(url));
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(cacheFile);
            // Copies in 4 KB chunks until read returns 0 or -1.
            while ((readCnt = stream.read(buff)) > 0) {
                fos.write(buff, 0, readCnt);
            }
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Logger.error("cache file failed");
            // On any failure the partial file is closed and deleted, so isCached will not report a
            // truncated download.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            cacheFile.delete();
        }
    }

    /**
     * 判断是否已经缓存
     */
    final boolean isCached(String imageUrl) {
        // Checks existence only, so an empty file still counts as cached.
        return new File(context.getCacheDir(), FileExtensions.toFileName(imageUrl)).exists();
    }

    /**
     * 从缓存流中读取数据
     */
    public InputStream openCachedStream(String imageUrl) {
        // Returns null instead of throwing when the cache file is missing; callers must handle a
        // null stream.
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(new File(context.getCacheDir(), FileExtensions.toFileName(imageUrl)));
        } catch (Exception e) {
            Logger.error("file not exist");
        }
        return fis;
    }

    public void loadGif(String gifUrl, GifImageView imageView) {
        loadGif(gifUrl, imageView, null);
    }


    /**
     * Returns at once. If a callback is given, it runs on the handler's thread after a successful
     * display.
     */
    public void loadGif(String gifUrl, GifImageView imageView, ImageLoadCallback callback) {
        executor.execute(new DownloadGifTask(this, gifUrl, imageView, callback));
    }

    /**
     * 读取Byte
     */
    public byte[] readBytes(InputStream stream) throws IOException {
        // Reads to the end of the stream and closes it in finally, even when reading fails.
        byte[] buffer = new byte[1024];
        int len = -1;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            while ((len = stream.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
        } finally {
            stream.close();
        }
        baos.flush();
        baos.close();
        return baos.toByteArray();
    }

    public InputStream openFileStream(String iamgeUrl) {
        String filePath = iamgeUrl;
        if (iamgeUrl.startsWith("file://")) {
            filePath = iamgeUrl.replace("file://", "");
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(new File(filePath));
        } catch (Exception e) {
            Logger.error("file not exist");
        }
        return fis;
    }
}
