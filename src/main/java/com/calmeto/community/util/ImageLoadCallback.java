/*
 * Notifies a caller that the image for a URL has loaded; the GIF path passes a null bitmap.
 */
package com.calmeto.community.util;

import android.graphics.Bitmap;

public interface ImageLoadCallback {
    void onImageLoaded(String imageUrl, Bitmap bitmap);
}
