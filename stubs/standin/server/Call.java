// Part of the stand-in back end: one request as the server reads it (method, host, path, parameters from the query,
// a url-encoded form or a multipart form, headers, body).
package standin.server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class Call {
	final String method;
	final String host;
	final String path;
	final Map<String, String> params = new LinkedHashMap<>();
	final Map<String, byte[]> files = new HashMap<>();
	final Headers headers;
	final byte[] body;

	private Call(String method, String host, String path, Headers headers, byte[] body) {
		this.method = method;
		this.host = host;
		this.path = path;
		this.headers = headers;
		this.body = body;
	}

	static Call read(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		String host = uri.getHost();
		if (host == null) {
			host = exchange.getRequestHeaders().getFirst("Host");
		}
		if (host != null && host.indexOf(':') > 0 && !host.startsWith("[")) {
			host = host.substring(0, host.indexOf(':'));
		}
		byte[] body = exchange.getRequestBody().readAllBytes();
		Call call = new Call(exchange.getRequestMethod().toUpperCase(), host == null ? "" : host.toLowerCase(),
				uri.getRawPath() == null ? "/" : uri.getRawPath(), exchange.getRequestHeaders(), body);
		call.addForm(uri.getRawQuery());
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
			call.addForm(new String(body, StandardCharsets.UTF_8));
		} else if (type != null && type.startsWith("multipart/form-data") && type.contains("boundary=")) {
			call.addMultipart(type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
		}
		return call;
	}

	private void addForm(String form) {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
	}

	/** Text parts go to params, parts with a file name to files. */
	private void addMultipart(String boundary) {
		byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, delimiter, 0);
		while (pos >= 0) {
			int start = pos + delimiter.length;
			if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
				break;
			}
			int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			int next = indexOf(body, delimiter, start);
			if (headEnd < 0 || next < 0) {
				break;
			}
			String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
			byte[] value = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
			String name = attribute(head, "name");
			if (name != null) {
				if (attribute(head, "filename") != null) {
					files.put(name, value);
				} else {
					params.put(name, new String(value, StandardCharsets.UTF_8));
				}
			}
			pos = next;
		}
	}

	private static String attribute(String head, String name) {
		String key = " " + name + "=\"";
		int i = head.indexOf(key);
		if (i < 0) {
			key = ";" + name + "=\"";
			i = head.indexOf(key);
		}
		if (i < 0) {
			return null;
		}
		int from = i + key.length();
		return head.substring(from, head.indexOf('"', from));
	}

	private static int indexOf(byte[] data, byte[] part, int from) {
		outer:
		for (int i = from; i <= data.length - part.length; i++) {
			for (int j = 0; j < part.length; j++) {
				if (data[i + j] != part[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	String param(String name) {
		String v = params.get(name);
		return v == null || v.isEmpty() ? null : v;
	}

	long longParam(String name, long otherwise) {
		String v = param(name);
		if (v == null) {
			return otherwise;
		}
		try {
			return (long) Double.parseDouble(v);
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	boolean flag(String name) {
		return "true".equalsIgnoreCase(param(name)) || "1".equals(param(name));
	}

	String header(String name) {
		return headers.getFirst(name);
	}
}
