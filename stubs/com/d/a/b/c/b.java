// Stand-in for the obfuscated FadeInBitmapDisplayer of the Universal Image Loader fork
// (real: com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer); is the real one, with its settings
// open to subclasses as in the fork (the real one keeps them private).
package com.d.a.b.c;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class b extends FadeInBitmapDisplayer {

    /** Fade duration in ms. */
    protected final int durationMillis;
    /** Fade images loaded from the network, the disk cache, the memory cache. */
    protected final boolean animateFromNetwork;
    protected final boolean animateFromDisk;
    protected final boolean animateFromMemory;

    public b(int durationMillis, boolean animateFromNetwork, boolean animateFromDisk, boolean animateFromMemory) {
        super(durationMillis, animateFromNetwork, animateFromDisk, animateFromMemory);
        this.durationMillis = durationMillis;
        this.animateFromNetwork = animateFromNetwork;
        this.animateFromDisk = animateFromDisk;
        this.animateFromMemory = animateFromMemory;
    }
}
