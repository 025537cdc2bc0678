// Stand-in for the obfuscated QueueProcessingType of the Universal Image Loader fork
// (real: com.nostra13.universalimageloader.core.assist.QueueProcessingType); mapped onto the real one by name.
package com.d.a.b.a;

public enum h {
    LIFO
}
