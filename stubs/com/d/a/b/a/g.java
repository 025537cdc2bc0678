// Stand-in for the obfuscated LoadedFrom of the Universal Image Loader fork
// (real: com.nostra13.universalimageloader.core.assist.LoadedFrom); same constant names as the real one.
package com.d.a.b.a;

public enum g {
    NETWORK, DISC_CACHE, MEMORY_CACHE
}
