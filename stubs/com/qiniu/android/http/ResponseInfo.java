// Stand-in for the Qiniu upload SDK ResponseInfo (real: com.qiniu.android.http.ResponseInfo).
// The Qiniu cloud can't be had: it describes the answer of the plain HTTP upload done by UploadManager.
package com.qiniu.android.http;

public class ResponseInfo {

    private final int statusCode;
    private final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    /** The upload server answered 200. */
    public boolean isOK() {
        return statusCode == 200;
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + ", error:" + error + "}";
    }
}
