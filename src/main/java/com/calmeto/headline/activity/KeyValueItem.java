/*
 * Mutable pair of a string key and any object value.
 */
package com.calmeto.headline.activity;

/* package */class KeyValueItem {
	public String key;
	public Object value;
}
