// Stand-in for the Qiniu upload SDK UpCompletionHandler (real: com.qiniu.android.storage.UpCompletionHandler).
// It is also the obfuscated com.qiniu.android.c.p, since callers pass these handlers where a p is expected.
package com.qiniu.android.storage;

import com.qiniu.android.b.q;
import com.qiniu.android.c.p;
import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler extends p {

    void complete(String key, ResponseInfo info, JSONObject response);

    @Override
    default void complete(String key, q info, JSONObject response) {
        complete(key, (ResponseInfo) info, response);
    }
}
