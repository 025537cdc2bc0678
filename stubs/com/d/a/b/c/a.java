// Stand-in for the obfuscated BitmapDisplayer of the Universal Image Loader fork
// (real: com.nostra13.universalimageloader.core.display.BitmapDisplayer); the real loader calls display,
// which goes on to the fork's a(...).
package com.d.a.b.c;

import android.graphics.Bitmap;

import com.d.a.b.a.g;
import com.d.a.b.e.a_2;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public interface a extends BitmapDisplayer {

    void a(Bitmap bitmap, a_2 imageAware, g loadedFrom);

    @Override
    default void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        a(bitmap, new a_2(imageAware), g.valueOf(loadedFrom.name()));
    }
}
