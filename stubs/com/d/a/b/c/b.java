// Stand-in for the obfuscated FadeInBitmapDisplayer of the Universal Image Loader fork
// (real: com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer); fades with the real one's animate.
package com.d.a.b.c;

import android.graphics.Bitmap;

import com.d.a.b.a.g;
import com.d.a.b.e.a_2;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class b implements a {

    /** Fade duration in ms. */
    protected final int a;
    /** Fade images loaded from the network, the disk cache, the memory cache. */
    protected final boolean b;
    protected final boolean c;
    protected final boolean d;

    public b(int durationMillis, boolean animateFromNetwork, boolean animateFromDisk, boolean animateFromMemory) {
        a = durationMillis;
        b = animateFromNetwork;
        c = animateFromDisk;
        d = animateFromMemory;
    }

    @Override
    public void a(Bitmap bitmap, a_2 imageAware, g loadedFrom) {
        imageAware.a(bitmap);
        if ((b && loadedFrom == g.NETWORK) || (c && loadedFrom == g.DISC_CACHE) || (d && loadedFrom == g.MEMORY_CACHE)) {
            FadeInBitmapDisplayer.animate(imageAware.d(), a);
        }
    }
}
