package com.calmeto.androidbasecore.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;

import com.calmeto.androidbasecore.util.log.Logger;

public class NetworkProbe {

	/**
	 * probe whether host is reachable
	 * 
	 * @param host
	 *            could be a url or ip address
	 * @param callback
	 *            probe host is whether success or not
	 */
	public static void checkHostAsync(Context context, String host, ProbeCallback callback) {
		// A null context returns without ever calling the callback; otherwise the context is not
		// used.
		if (context == null) {
			return;
		}

		// The probe runs on its own thread, so callbacks arrive off the caller's thread.
		Thread t = new ProbeThread(host, callback);
		t.setPriority(Thread.MAX_PRIORITY);
		t.start();
	}

	/**
	 * build url from host, keeping it as is if it already has an http or https scheme
	 */
	private static String buildUrl(String hostOrUrl, boolean https) {
		if (TextUtils.isEmpty(hostOrUrl)) {
			hostOrUrl = "";
		} else if (!hostOrUrl.startsWith("http://") && !hostOrUrl.startsWith("https://")) {
			StringBuilder builder = new StringBuilder();
			if (https) {
				builder.append("https");
			} else {
				builder.append("http");
			}

			hostOrUrl = builder.append("://").append(hostOrUrl).toString();
		}

		return hostOrUrl;
	}

	/**
	 * probe host by connecting to its port 80
	 * 
	 * @param callback
	 *            probe host is whether success or not
	 */
	static void probeHost(String host, ProbeCallback callback) {
		// An empty host returns without calling the callback.
		if (TextUtils.isEmpty(host)) {
			return;
		}

		// =========get host start=========
		String url = host;
		url = buildUrl(url, false);

		String hostname = url;
		int port = 80;

		// if the url is http;
		if (url.startsWith("http")) {
			try {
				URL urlModel = new URL(url);
				hostname = urlModel.getHost();
				if (urlModel.getPort() > 0) {
					port = urlModel.getPort();
				}
				Logger.log("host is" + hostname.toString());
			} catch (MalformedURLException e) {
				// A URL that cannot be parsed returns silently, with neither callback called.
				return;
			}
		}
		// =========get host end=========

		Socket s = new Socket();
		try {
			// Port 80 unless the URL names a port, with a 5000 ms timeout. The callbacks get the
			// built URL, not the hostname.
			s.connect(new InetSocketAddress(hostname, port), 5000);
			if (s.isConnected()) {
				callback.onSuccess(url);
				Logger.log("connect yes");
			} else {
				callback.onFailure(url);
				Logger.log("connect fail");
			}

		} catch (IOException e) {
			callback.onFailure(url);
			Logger.log("connect IOException:" + e.getMessage());
			e.printStackTrace();
		} finally {
			try {
				// The socket is closed on every path, including after a failed connect.
				s.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

}
