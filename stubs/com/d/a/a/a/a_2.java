// Stand-in for the obfuscated DiskCache of the Universal Image Loader fork
// (real: com.nostra13.universalimageloader.cache.disc.DiskCache); hands on to the loader's real disk cache.
package com.d.a.a.a;

import com.nostra13.universalimageloader.cache.disc.DiskCache;

import java.io.File;

public class a_2 {

    private final DiskCache diskCache;

    public a_2(DiskCache diskCache) {
        this.diskCache = diskCache;
    }

    /** The cache folder. */
    public File a() {
        return diskCache.getDirectory();
    }

    /** The cache file for the image URI (it may not exist). */
    public File a(String imageUri) {
        return diskCache.get(imageUri);
    }

    /** Deletes every cached file. */
    public void b() {
        diskCache.clear();
    }
}
