// Stand-in for the obfuscated Qiniu upload SDK UpCompletionHandler (real: com.qiniu.android.storage.UpCompletionHandler).
package com.qiniu.android.c;

import com.qiniu.android.b.q;

import org.json.JSONObject;

public interface p {

    /** Called on the main thread with the key, the answer's status and the JSON the server answered (null if none). */
    void complete(String key, q info, JSONObject response);
}
