// Stand-in for the obfuscated Md5FileNameGenerator of the Universal Image Loader fork
// (real: com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator); is the real one.
package com.d.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class c extends Md5FileNameGenerator implements a {
}
