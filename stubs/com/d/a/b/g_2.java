// Stand-in for the obfuscated ImageLoader of the patched Universal Image Loader fork
// (real: com.nostra13.universalimageloader.core.ImageLoader); is the real loader, plus the fork's names.
package com.d.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class g_2 extends ImageLoader {

    private static volatile g_2 instance;

    protected g_2() {
    }

    /** The one shared loader. */
    public static g_2 a() {
        if (instance == null) {
            synchronized (g_2.class) {
                if (instance == null) {
                    instance = new g_2();
                }
            }
        }
        return instance;
    }

    /** The memory cache the loader uses. */
    public MemoryCache b() {
        return getMemoryCache();
    }

    public void c() {
        clearMemoryCache();
    }

    /** The disk cache the loader uses. */
    public com.d.a.a.a.a_2 d() {
        return new com.d.a.a.a.a_2(getDiskCache());
    }

    public void e() {
        clearDiskCache();
    }

    public void a(String uri, ImageView view) {
        displayImage(uri, view);
    }

    public void a(String uri, ImageView view, DisplayImageOptions options) {
        displayImage(uri, view, options);
    }

    public void a(String uri, ImageView view, ImageLoadingListener listener) {
        displayImage(uri, view, listener);
    }

    public void a(String uri, ImageView view, DisplayImageOptions options, ImageLoadingListener listener) {
        displayImage(uri, view, options, listener);
    }

    /** Loads without a view; the result goes to the listener. */
    public void a(String uri, ImageLoadingListener listener) {
        loadImage(uri, listener);
    }
}
