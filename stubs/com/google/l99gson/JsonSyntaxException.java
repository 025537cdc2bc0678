// Stand-in for com.google.l99gson.JsonSyntaxException (Gson repackaged); carries the real com.google.gson.JsonSyntaxException.
package com.google.l99gson;

public final class JsonSyntaxException extends RuntimeException {
	public JsonSyntaxException(Throwable cause) {
		super(cause.getMessage(), cause);
	}
}
