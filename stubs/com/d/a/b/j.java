// Stand-in for the obfuscated ImageLoaderConfiguration.Builder of the Universal Image Loader fork
// (real: com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder); hands on to the real builder.
package com.d.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

public class j {

    private final ImageLoaderConfiguration.Builder builder;

    public j(Context context) {
        builder = new ImageLoaderConfiguration.Builder(context);
    }

    public j a(int threadPoolSize) {
        builder.threadPoolSize(threadPoolSize);
        return this;
    }

    public j b(int threadPriority) {
        builder.threadPriority(threadPriority);
        return this;
    }

    /** Memory cache size in bytes. */
    public j c(int size) {
        builder.memoryCacheSize(size);
        return this;
    }

    /** Disk cache size in bytes. */
    public j d(int size) {
        builder.diskCacheSize(size);
        return this;
    }

    /** Keeps one size of each image in memory. */
    public j a() {
        builder.denyCacheImageMultipleSizesInMemory();
        return this;
    }

    public j b() {
        builder.writeDebugLogs();
        return this;
    }

    public j a(com.d.a.a.b.c memoryCache) {
        builder.memoryCache(memoryCache);
        return this;
    }

    public j a(com.d.a.a.a.b.a fileNameGenerator) {
        builder.diskCacheFileNameGenerator(fileNameGenerator);
        return this;
    }

    public j a(com.d.a.b.a.h order) {
        builder.tasksProcessingOrder(QueueProcessingType.valueOf(order.name()));
        return this;
    }

    public j a(DisplayImageOptions defaultOptions) {
        builder.defaultDisplayImageOptions(defaultOptions);
        return this;
    }

    public j a(ImageDownloader downloader) {
        builder.imageDownloader(downloader);
        return this;
    }

    public i c() {
        return new i(builder.build());
    }
}
