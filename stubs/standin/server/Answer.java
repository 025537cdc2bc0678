// Part of the stand-in back end: one answer (status, type, bytes) and the app's JSON envelope {code, msg, data}.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class Answer {
	final int status;
	final String contentType;
	final byte[] body;

	private Answer(int status, String contentType, byte[] body) {
		this.status = status;
		this.contentType = contentType;
		this.body = body;
	}

	static Answer json(int status, JsonElement json) {
		return new Answer(status, "application/json; charset=UTF-8",
				ascii(json.toString()).getBytes(StandardCharsets.US_ASCII));
	}

	/**
	 * JSON text with every non-ASCII character as a backslash-u escape (such characters stand only inside strings), so
	 * the app reads the same text whatever charset it decodes the bytes with (some of its parsers use the platform's).
	 */
	private static String ascii(String json) {
		StringBuilder sb = new StringBuilder(json.length());
		for (int i = 0; i < json.length(); i++) {
			char ch = json.charAt(i);
			if (ch < 0x80) {
				sb.append(ch);
			} else {
				sb.append(String.format("\\u%04x", (int) ch));
			}
		}
		return sb.toString();
	}

	static Answer ok(JsonElement data) {
		return envelope(200, "ok", data);
	}

	/** The app's error answer: HTTP 200 with the failure in code and msg. */
	static Answer fail(int code, String msg) {
		return envelope(code, msg, null);
	}

	static Answer envelope(int code, String msg, JsonElement data) {
		JsonObject o = new JsonObject();
		o.addProperty("code", code);
		o.addProperty("msg", msg);
		if (data != null) {
			o.add("data", data);
		}
		return json(200, o);
	}

	static Answer bytes(String contentType, byte[] body) {
		return new Answer(200, contentType, body);
	}

	static Answer text(int status, String text) {
		return new Answer(status, "text/plain; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
	}
}
