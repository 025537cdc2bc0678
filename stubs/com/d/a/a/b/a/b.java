// Stand-in for the obfuscated LruMemoryCache of the Universal Image Loader fork
// (real: com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache); hands on to the real one.
package com.d.a.a.b.a;

import com.d.a.a.b.c;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

public class b extends c {

    /** maxSize in bytes. */
    public b(int maxSize) {
        super(new LruMemoryCache(maxSize));
    }
}
