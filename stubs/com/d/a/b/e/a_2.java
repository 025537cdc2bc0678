// Stand-in for the obfuscated ImageAware of the Universal Image Loader fork
// (real: com.nostra13.universalimageloader.core.imageaware.ImageAware); hands on to the real one.
package com.d.a.b.e;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class a_2 {

    private final ImageAware imageAware;

    public a_2(ImageAware imageAware) {
        this.imageAware = imageAware;
    }

    /** The wrapped view, or null once it is gone. */
    public View d() {
        return imageAware.getWrappedView();
    }

    public boolean a(Bitmap bitmap) {
        return imageAware.setImageBitmap(bitmap);
    }
}
