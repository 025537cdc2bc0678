// Stand-in for the obfuscated ImageLoaderConfiguration of the Universal Image Loader fork
// (real: com.nostra13.universalimageloader.core.ImageLoaderConfiguration, which is final); carries the real one.
package com.d.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class i {

    final ImageLoaderConfiguration configuration;

    i(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }
}
