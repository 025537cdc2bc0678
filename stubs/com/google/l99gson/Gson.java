// Stand-in for com.google.l99gson.Gson (Gson repackaged by the app's maker); hands on to the real Gson (com.google.gson.Gson).
package com.google.l99gson;

import java.lang.reflect.Type;

public final class Gson {
	private final com.google.gson.Gson gson = new com.google.gson.Gson();

	public <T> T fromJson(String json, Class<T> classOfT) {
		try {
			return gson.fromJson(json, classOfT);
		} catch (com.google.gson.JsonSyntaxException e) {
			throw new JsonSyntaxException(e);
		}
	}

	public <T> T fromJson(String json, Type typeOfT) {
		try {
			return gson.fromJson(json, typeOfT);
		} catch (com.google.gson.JsonSyntaxException e) {
			throw new JsonSyntaxException(e);
		}
	}

	public String toJson(Object src) {
		return gson.toJson(src);
	}
}
