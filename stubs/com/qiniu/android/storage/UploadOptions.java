// Stand-in for the Qiniu upload SDK UploadOptions (real: com.qiniu.android.storage.UploadOptions).
// Callers pass null only.
package com.qiniu.android.storage;

public class UploadOptions {
}
