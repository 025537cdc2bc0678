/*
 * Parses chat message JSON into a given class through one shared Gson instance.
 */
package com.calmeto.headline.im.util;

import com.google.gson.Gson;

/**
 * JSON bodies of chat messages.
 */
public class JsonUtils {

	private static final Gson gson = new Gson();

	public static <T> T fromJson(String json, Class<T> type) {
		return gson.fromJson(json, type);
	}
}
