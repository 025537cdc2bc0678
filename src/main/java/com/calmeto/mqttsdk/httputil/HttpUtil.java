/*
 * Performs blocking HTTP requests through HttpURLConnection and reports results to an optional
 * HttpRequestListener instead of returning them. Both methods read the body line by line, join the
 * lines with no separator and pass the text to onSuccess. A status of 300 or above calls onError
 * with a null throwable. A Throwable caught inside the try calls onError with that Throwable.
 * Streams are closed in finally, and a failure while closing is thrown to the caller as
 * IOException.
 */
package com.calmeto.mqttsdk.httputil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {

	/**
	 * No method is set, so the connection uses GET by default. Errors from parsing the URL,
	 * opening the connection or getResponseCode happen before the try, so they are thrown to the
	 * caller instead of going to the callback.
	 */
	public static void sendHttpGetRequest(String requestUrl, HttpRequestListener callback) throws IOException {
		URL url = new URL(requestUrl);
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		connection.setRequestProperty("Accept-Charset", "utf-8");
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		InputStream inputStream = null;
		InputStreamReader inputStreamReader = null;
		BufferedReader reader = null;
		StringBuffer resultBuffer = new StringBuffer();
		String tempLine;
		int code = connection.getResponseCode();
		// For example, a 404 calls onError(404, null) and returns before any stream is opened; any
		// 3xx, 4xx or 5xx status is treated the same way.
		if (code >= HttpURLConnection.HTTP_MULT_CHOICE) {
			if (callback != null) {
				callback.onError(code, null);
			}
			return;
		}
		try {
			inputStream = connection.getInputStream();
			inputStreamReader = new InputStreamReader(inputStream);
			reader = new BufferedReader(inputStreamReader);
			// readLine drops line terminators, so a multi-line body becomes one string with its
			// lines run together.
			while ((tempLine = reader.readLine()) != null) {
				resultBuffer.append(tempLine);
			}
			if (callback != null) {
				callback.onSuccess(resultBuffer.toString());
			}

		} catch (Throwable e) {

			// The catch takes any Throwable, including one thrown by onSuccess itself, so a
			// failing onSuccess is followed by an onError call for the same request.
			if (callback != null) {
				callback.onError(code, e);
			}
		} finally {

			// Readers are closed from the outermost wrapper inward.
			if (reader != null) {
				reader.close();
			}

			if (inputStreamReader != null) {
				inputStreamReader.close();
			}

			if (inputStream != null) {
				inputStream.close();
			}

		}
	}

	/**
	 * Posts a fixed form body to a fixed endpoint; the only input is the callback.
	 */
	public static void sendHttpPostRequest(HttpRequestListener callback) throws IOException {
		URL url = new URL("http://localhost:8080/OneHttpServer/");
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		// setDoOutput must be true before getOutputStream is called, or that call fails.
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("Accept-Charset", "utf-8");
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		StringBuffer params = new StringBuffer();
		params.append("username").append("=").append("demouser").append("&").append("blog").append("=")
				.append("http://blog.example/demouser/");
		// getBytes and the OutputStreamWriter below both use the platform default charset, so
		// Content-Length matches the bytes actually written.
		byte[] bypes = params.toString().getBytes();
		connection.setRequestProperty("Content-Length", String.valueOf(bypes.length));

		InputStreamReader reader = null;
		InputStream inputStream = null;
		BufferedReader bufferedReader = null;
		StringBuffer buffer = new StringBuffer();
		String temp;
		// code stays 0 if an exception happens before a status is read, so onError then receives
		// 0.
		int code = 0;
		OutputStream outputStream = null;
		OutputStreamWriter writer = null;
		try {
			outputStream = connection.getOutputStream();
			writer = new OutputStreamWriter(outputStream);
			writer.write(params.toString());
			writer.flush();
			// The writer is flushed before this call so the body is sent; getResponseCode then
			// sends the request and reads the status line.
			code = connection.getResponseCode();
			if (code >= HttpURLConnection.HTTP_MULT_CHOICE) {
				if (callback != null) {
					callback.onError(code, null);
				}
				// Returning inside the try still runs the finally block, which closes the writer
				// and output stream.
				return;
			}

			inputStream = connection.getInputStream();
			reader = new InputStreamReader(inputStream);
			bufferedReader = new BufferedReader(reader);
			while ((temp = bufferedReader.readLine()) != null) {
				buffer.append(temp);
			}
			if (callback != null) {
				callback.onSuccess(buffer.toString());
			}

		} catch (Throwable e) {

			if (callback != null) {
				callback.onError(code, e);
			}

		} finally {

			if (writer != null) {
				writer.close();
			}

			if (outputStream != null) {
				outputStream.close();
			}

			if (bufferedReader != null) {
				bufferedReader.close();
			}

			if (reader != null) {
				reader.close();
			}

			if (inputStream != null) {
				inputStream.close();
			}

		}

	}

}
