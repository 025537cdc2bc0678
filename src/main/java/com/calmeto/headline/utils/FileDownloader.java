package com.calmeto.headline.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.HttpStatus;

public class FileDownloader {
	/**
	 * Shared by all downloads, and cleared at the start of a download of the same URL. Setting it
	 * to a URL stops that download at its next read.
	 */
	private static volatile String cancelUrl = "";

	/**
	 * In append mode the existing file length is used as the resume offset. Returns the byte
	 * count, or throws if no 200 (or 206 when resuming) response was received.
	 */
	@SuppressWarnings("deprecation")
	public static long download(String url, File file, boolean appendMode,
			DownloadListener listener) throws Exception {
		if (cancelUrl.equals(url)) {
			cancelUrl = "";
		}
		long startPos = 0;
		long downloadSize = -1;
		if (!appendMode && file.exists() && file.isFile()) {
			file.delete();
		}

		if (appendMode && file.exists()) {
			if (file.exists()) {
				InputStream in = null;
				try {
					in = new FileInputStream(file);
					// For a local file, available() gives the bytes left to read, which here is
					// the whole file length.
					startPos = in.available();
				} catch (IOException e) {
					throw e;
				} finally {
					if (in != null) {
						in.close();
					}
				}
			}
		}
		HttpGet httpget = new HttpGet(url);

		if (startPos > 0) {
			httpget.addHeader("RANGE", "bytes=" + startPos + "-");
		}

		BasicHttpParams params = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(params, 10000);
		HttpConnectionParams.setSoTimeout(params, 40000);
		HttpClient http = new DefaultHttpClient(params);
		InputStream in = null;
		FileOutputStream out = null;
		boolean isCancel = false;
		try {
			HttpResponse response = http.execute(httpget);

			// Only a 200 reply, or a 206 reply to a resume request, is written. Any other status
			// leaves downloadSize at -1, which ends in the exception below.
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK
					|| (startPos > 0 && response.getStatusLine().getStatusCode() == HttpStatus.SC_PARTIAL_CONTENT)) {

				in = response.getEntity().getContent();
				long allSize = response.getEntity().getContentLength();

				Header header = response.getFirstHeader("Content-Encoding");
				if (header != null && header.getValue().equalsIgnoreCase("gzip")) {
					in = new GZIPInputStream(in);
				}
                out = new FileOutputStream(file, appendMode);
				byte[] b = new byte[8192];
				int n = 0;
				int percent = 0;
				downloadSize = 0;


				while ((n = in.read(b)) > 0) {
					if (cancelUrl.equals(url)) {
						isCancel = true;
						break;
					}
					out.write(b, 0, n);
					out.flush();
					downloadSize += n;
					if (listener != null) {
						// percent counts the reports made so far. A jump in progress is reported
						// once per read until the count catches up.
						int nowPrecent = (int) (downloadSize * 100 / allSize);
						if (nowPrecent >= percent) {
							percent++;
							listener.onProgress(nowPrecent);
						}
					}
				}
				// A 200 reply with an empty body counts as a successful zero-byte download.
				if (downloadSize < 0) {
					downloadSize = 0;
				}
			}
		} finally {
			if (out != null)
				out.close();
			if (in != null)
				in.close();
			http.getConnectionManager().shutdown();
		}

		if (downloadSize < 0) {
			throw new Exception("Download file fail: " + url);
		}

		// Cancelled downloads return normally but never call onComplete.
		if (listener != null && !cancelUrl.equals(url) && !isCancel) {
			listener.onComplete();
		}
		return downloadSize;
	}

	public static void setCancelUrl(String url) {
		cancelUrl = url;
	}
}
