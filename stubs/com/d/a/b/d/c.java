// Stand-in for the obfuscated ImageDownloader of the Universal Image Loader fork
// (real: com.nostra13.universalimageloader.core.download.ImageDownloader).
package com.d.a.b.d;

import com.nostra13.universalimageloader.core.download.ImageDownloader;

public interface c extends ImageDownloader {
}
