/*
 * Holds one mutable int that can be passed on as a Serializable object.
 */
package com.calmeto.community.event;

import java.io.Serializable;

public class NumberWrapper implements Serializable {
	public int num;

	public NumberWrapper(int num) {
		this.num = num;
	}
}
