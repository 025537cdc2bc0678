// Stand-in for the Qiniu upload SDK UploadManager (real: com.qiniu.android.storage.UploadManager),
// the real-named twin of com.qiniu.android.c.s, which does the upload.
package com.qiniu.android.storage;

import com.qiniu.android.c.s;

import java.io.File;

public class UploadManager extends s {

    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        a(file, key, token, handler, options);
    }
}
