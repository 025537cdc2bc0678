// Stand-in for the obfuscated Qiniu upload SDK ResponseInfo (real: com.qiniu.android.http.ResponseInfo).
// The Qiniu cloud can't be had: it describes the answer of the plain HTTP upload done by com.qiniu.android.c.s.
package com.qiniu.android.b;

public class q {

    private final int statusCode;
    private final String error;

    public q(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    /** isOK: the upload server answered 200. */
    public boolean d() {
        return statusCode == 200;
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + ", error:" + error + "}";
    }
}
