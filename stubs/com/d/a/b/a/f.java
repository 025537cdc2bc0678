// Stand-in for the obfuscated ImageSize of the Universal Image Loader fork
// (real: com.nostra13.universalimageloader.core.assist.ImageSize); is the real size.
package com.d.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageSize;

public class f extends ImageSize {

    public f(int width, int height) {
        super(width, height);
    }

    public int a() {
        return getWidth();
    }

    public int b() {
        return getHeight();
    }
}
