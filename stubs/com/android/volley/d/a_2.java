// Stand-in for the obfuscated Volley name/value pair (a request parameter); a real org.apache.http.NameValuePair.
package com.android.volley.d;

import org.apache.http.NameValuePair;

public class a_2<T> implements NameValuePair {
	private final String name;
	private final T value;

	public a_2(String name, T value) {
		this.name = name;
		this.value = value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getValue() {
		return value == null ? null : String.valueOf(value);
	}

	@Override
	public String toString() {
		return value == null ? name : name + "=" + value;
	}
}
