/*
 * Holds a boxed, nullable user_id; toString wraps it in quotes and prints null when it is unset.
 */
package com.calmeto.headline.model;

import java.io.Serializable;

public class VerifyData implements Serializable {
	public Long user_id;

	@Override
	public String toString() {
		return "VerifyData{" +
				"user_id='" + user_id + '\'' +
				'}';
	}
}
