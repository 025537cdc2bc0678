package com.calmeto.androidbasecore.util;

/**
 * Media types told apart by file extension. value is the upper-case extension that
 * FileUtils.getMediaType compares with.
 */
public enum MediaType {
	JPEG("JPEG"), JPG("JPG"), PNG("PNG"), ThreeGP("3GP"), MP4("MP4"), GIF("GIF"), UNKOWN("");

	public final String value;

	MediaType(String value) {
		this.value = value;
	}

	/**
	 * The extension without the dot, upper case; "" for UNKOWN.
	 */
	public String getExtension() {
		return value;
	}

	/**
	 * Same as value, e.g. "GIF".
	 */
	public String getType() {
		return value;
	}

	public String getTypeName() {
		return value;
	}
}
