// Stand-in for the obfuscated BaseImageDownloader of the Universal Image Loader fork
// (real: com.nostra13.universalimageloader.core.download.BaseImageDownloader); is the real downloader,
// with the network fetch going through the fork's a_(...) so subclasses can wrap it.
package com.d.a.b.d;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;

public class a_2 extends BaseImageDownloader implements c {

    protected final Context a;

    public a_2(Context context) {
        super(context);
        a = context;
    }

    @Override
    protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
        return a_(imageUri, extra);
    }

    protected InputStream a_(String imageUri, Object extra) throws IOException {
        return super.getStreamFromNetwork(imageUri, extra);
    }
}
