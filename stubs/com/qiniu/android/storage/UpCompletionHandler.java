// Stand-in for the Qiniu upload SDK UpCompletionHandler (real: com.qiniu.android.storage.UpCompletionHandler).
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {

    /** Called on the main thread with the key, the answer's status and the JSON the server answered (null if none). */
    void complete(String key, ResponseInfo info, JSONObject response);
}
