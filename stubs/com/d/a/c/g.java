// Stand-in for com.d.a.c.g, an addition of the patched Universal Image Loader fork (no counterpart in UIL 1.9.5):
// the image-domain fallback switch, the URI the loader keys an image by, and the lookup of cached bitmaps
// (handed on to the real com.nostra13.universalimageloader.utils.MemoryCacheUtils).
package com.d.a.c;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.ArrayList;
import java.util.List;

public final class g {

    private static volatile boolean fallbackEnabled;

    private g() {
    }

    /** Whether the domain fallback is on. */
    public static boolean a() {
        return fallbackEnabled;
    }

    public static void a(boolean enabled) {
        fallbackEnabled = enabled;
    }

    /**
     * The URI under which the loader caches the image of imageUri. The loader here keeps images under the URI
     * it was given, so that is what comes back.
     */
    public static String a(String imageUri) {
        return imageUri;
    }

    /** Every bitmap of imageUri in the memory cache, of any size; empty for a null URI. */
    public static List<Bitmap> a(String imageUri, MemoryCache memoryCache) {
        if (imageUri == null) {
            return new ArrayList<Bitmap>();
        }
        return MemoryCacheUtils.findCachedBitmapsForImageUri(imageUri, memoryCache);
    }
}
