// Stand-in for the obfuscated ImageScaleType of the Universal Image Loader fork
// (real: com.nostra13.universalimageloader.core.assist.ImageScaleType); mapped onto the real one by name.
package com.d.a.b.a;

public enum e {
    EXACTLY
}
