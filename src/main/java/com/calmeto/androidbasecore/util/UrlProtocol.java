package com.calmeto.androidbasecore.util;

/**
 * URL schemes with the "://" that follows them, as a URL starts with them.
 */
public enum UrlProtocol {
	HTTP("http://"), HTTPS("https://");

	private final String scheme;

	UrlProtocol(String scheme) {
		this.scheme = scheme;
	}

	public String getScheme() {
		return scheme;
	}
}
