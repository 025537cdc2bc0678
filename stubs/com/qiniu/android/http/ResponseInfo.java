// Stand-in for the Qiniu upload SDK ResponseInfo (real: com.qiniu.android.http.ResponseInfo), the real-named twin
// of com.qiniu.android.b.q; s hands this type to every completion handler, so both name sets receive it.
package com.qiniu.android.http;

import com.qiniu.android.b.q;

public class ResponseInfo extends q {

    public ResponseInfo(int statusCode, String error) {
        super(statusCode, error);
    }
}
