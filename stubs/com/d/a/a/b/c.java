// Stand-in for the obfuscated MemoryCache of the Universal Image Loader fork
// (real: com.nostra13.universalimageloader.cache.memory.MemoryCache); hands on to a real memory cache.
package com.d.a.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.Collection;

public class c implements MemoryCache {

    private final MemoryCache memoryCache;

    public c(MemoryCache memoryCache) {
        this.memoryCache = memoryCache;
    }

    /** Puts the bitmap under the key. */
    public boolean a(String key, Bitmap bitmap) {
        return put(key, bitmap);
    }

    @Override
    public boolean put(String key, Bitmap value) {
        return memoryCache.put(key, value);
    }

    @Override
    public Bitmap get(String key) {
        return memoryCache.get(key);
    }

    @Override
    public Bitmap remove(String key) {
        return memoryCache.remove(key);
    }

    @Override
    public Collection<String> keys() {
        return memoryCache.keys();
    }

    @Override
    public void clear() {
        memoryCache.clear();
    }
}
