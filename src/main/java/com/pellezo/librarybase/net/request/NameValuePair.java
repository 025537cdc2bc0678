/*
 * Immutable name with a value of any type. getStringValue renders the value with String.valueOf,
 * so null becomes "null", and toString gives an unencoded "name=value" for request logging.
 */
package com.pellezo.librarybase.net.request;

import java.io.Serializable;

public class NameValuePair<V> implements Serializable {

	private static final long serialVersionUID = -1010513310531060128L;

	public final String name;
	public final V value;

	public NameValuePair(String name, V value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getStringValue() {

		return String.valueOf(value);
	}

	@Override
	public String toString() {

		return new StringBuilder(name).append("=").append(getStringValue()).toString();
	}

}
