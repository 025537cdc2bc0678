/*
 * Handler bound to the creating thread's looper that keeps a reference to its loader; it adds no
 * message handling.
 */
package com.calmeto.community.util;

import android.os.Handler;

class LoaderHandler extends Handler {
    final GifImageLoader loader;

    LoaderHandler(GifImageLoader loader) {
        this.loader = loader;
    }
}
