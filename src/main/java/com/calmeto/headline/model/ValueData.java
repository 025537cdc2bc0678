/*
 * Plain holder for one string value; unlike most of these model classes, it is not Serializable.
 */
package com.calmeto.headline.model;

public class ValueData {
	public String value;
}
