/*
 * Holds a fixed text together with a constant UTF-8 charset name.
 */
package com.calmeto.community.util;

public class TextHolder {

	private final String charset = "UTF-8";

	private final String text;

	public TextHolder(String text) {
		this.text = text;
	}

}
