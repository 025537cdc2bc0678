// Stand-in for the obfuscated FileNameGenerator of the Universal Image Loader fork
// (real: com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator).
package com.d.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

public interface a extends FileNameGenerator {
}
