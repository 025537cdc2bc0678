// Stand-in for the obfuscated DisplayImageOptions of the Universal Image Loader fork
// (real: com.nostra13.universalimageloader.core.DisplayImageOptions, which is final); carries the real options.
package com.d.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class d_2 {

    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
