// Stand-in for the Qiniu upload SDK UploadManager (real: com.qiniu.android.storage.UploadManager).
// The Qiniu cloud can't be had: the file is sent with a plain multipart/form-data POST (fields token, key, file) to
// http://upload.qiniu.com/ (system property qiniu.upload.url overrides it; the JVM's proxy settings apply) on a
// background thread; the handler is called on the main looper with the key, the status (isOK = 200) and the
// server's JSON answer. An answer that is not a JSON object counts as failed.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class UploadManager {

    public void put(final File file, final String key, final String token, final UpCompletionHandler handler,
            UploadOptions options) {
        new Thread("qiniu-upload") {
            @Override
            public void run() {
                ResponseInfo info;
                JSONObject json = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(
                            System.getProperty("qiniu.upload.url", "http://upload.qiniu.com/")).openConnection();
                    String boundary = "----qiniu" + Long.toHexString(System.nanoTime());
                    conn.setDoOutput(true);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    OutputStream out = conn.getOutputStream();
                    try {
                        field(out, boundary, "token", null, token == null ? new byte[0] : token.getBytes(StandardCharsets.UTF_8));
                        if (key != null) {
                            field(out, boundary, "key", null, key.getBytes(StandardCharsets.UTF_8));
                        }
                        field(out, boundary, "file", file.getName(), Files.readAllBytes(file.toPath()));
                        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
                    } finally {
                        out.close();
                    }
                    int status = conn.getResponseCode();
                    InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
                    String body = in == null ? "" : read(in);
                    String error = null;
                    try {
                        json = new JSONObject(body);
                    } catch (JSONException e) {
                        error = "not a JSON answer: " + body;
                        if (status == 200) {
                            status = -1;
                        }
                    }
                    if (json != null && status != 200) {
                        error = json.optString("error", null);
                    }
                    info = new ResponseInfo(status, error);
                } catch (IOException e) {
                    info = new ResponseInfo(-1, e.toString());
                }
                final ResponseInfo answer = info;
                final JSONObject response = json;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        handler.complete(key, answer, response);
                    }
                });
            }
        }.start();
    }

    private static void field(OutputStream out, String boundary, String name, String fileName, byte[] value)
            throws IOException {
        StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                .append("Content-Disposition: form-data; name=\"").append(name).append('"');
        if (fileName != null) {
            head.append("; filename=\"").append(fileName).append("\"\r\n")
                    .append("Content-Type: application/octet-stream");
        }
        head.append("\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        out.write(value);
        out.write("\r\n".getBytes(StandardCharsets.UTF_8));
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buf.write(chunk, 0, n);
            }
            return buf.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
