// Stand-in for com.imagecache.core.util.ImageCacheUtils, an unidentified image-domain helper; its switch is the
// image loader fork's domain-fallback switch (com.d.a.c.g), which DomainUpdateService turns on.
package com.imagecache.core.util;

public final class ImageCacheUtils {

    private ImageCacheUtils() {
    }

    public static boolean isEnabled() {
        return com.d.a.c.g.a();
    }
}
