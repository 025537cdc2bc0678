// Stand-in for the obfuscated DiskCacheUtils of the Universal Image Loader fork
// (real: com.nostra13.universalimageloader.utils.DiskCacheUtils).
package com.d.a.c;

import java.io.File;

public final class a_2 {

    private a_2() {
    }

    /** The cached file for the image URI, or null when none is on disk. */
    public static File a(String imageUri, com.d.a.a.a.a_2 diskCache) {
        File file = diskCache.a(imageUri);
        return file != null && file.exists() ? file : null;
    }
}
