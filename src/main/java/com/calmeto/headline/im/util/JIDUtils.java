package com.calmeto.headline.im.util;

/**
 * Chat addresses: a user's name (the account id) at the chat domain, e.g. "42@im.headline".
 */
public class JIDUtils {

	private static final String DOMAIN = "im.headline";

	public static String nameToJID(String name) {
		return name + "@" + DOMAIN;
	}
}
