/*
 * Handler that only keeps a reference to its GifLoader and handles no messages.
 */
package com.calmeto.headline.utils;

import android.os.Handler;

class LoaderHandler extends Handler{
    
    final GifLoader loader;
    
    LoaderHandler(GifLoader loader){
        this.loader = loader;
    }
    
}
