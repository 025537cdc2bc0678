// Stand-in for the Sina Weibo SDK's AsyncWeiboRunner (login/share SDK that can't be had): really performs the HTTP
// request (GET: parameters in the query; POST: form-encoded body) on a background thread, then calls onComplete with
// the body, or onWeiboException on a failure or a non-2xx answer, on the main thread.
package com.sina.weibo.sdk.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.exception.WeiboException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AsyncWeiboRunner {

	public AsyncWeiboRunner(Context context) {
	}

	public void requestAsync(final String url, final WeiboParameters params, final String httpMethod,
			final RequestListener listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String body = null;
				WeiboException error = null;
				try {
					body = request(url, params, httpMethod);
				} catch (WeiboException e) {
					error = e;
				} catch (IOException e) {
					error = new WeiboException(e.toString());
					error.initCause(e);
				}
				final String result = body;
				final WeiboException failure = error;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						if (failure != null) {
							listener.onWeiboException(failure);
						} else {
							listener.onComplete(result);
						}
					}
				});
			}
		}, "AsyncWeiboRunner").start();
	}

	static String request(String url, WeiboParameters params, String httpMethod) throws IOException {
		boolean post = "POST".equalsIgnoreCase(httpMethod);
		String query = params == null ? "" : params.encode();
		String target = url;
		if (!post && query.length() > 0) {
			target = url + (url.indexOf('?') < 0 ? "?" : "&") + query;
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
		try {
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(20000);
			conn.setRequestMethod(post ? "POST" : "GET");
			if (post) {
				byte[] form = query.getBytes("UTF-8");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				conn.setFixedLengthStreamingMode(form.length);
				OutputStream out = conn.getOutputStream();
				try {
					out.write(form);
				} finally {
					out.close();
				}
			}
			int status = conn.getResponseCode();
			InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
			String body = in == null ? "" : readAll(in);
			if (status < 200 || status >= 300) {
				throw new WeiboException(body.length() > 0 ? body : "HTTP " + status);
			}
			return body;
		} finally {
			conn.disconnect();
		}
	}

	private static String readAll(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] chunk = new byte[4096];
			int n;
			while ((n = in.read(chunk)) != -1) {
				buf.write(chunk, 0, n);
			}
			return buf.toString("UTF-8");
		} finally {
			in.close();
		}
	}
}
