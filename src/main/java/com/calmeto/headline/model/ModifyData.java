/*
 * Single-field payload of ModifyResponse holding a password string, with a quoted toString.
 */
package com.calmeto.headline.model;

import java.io.Serializable;

public class ModifyData implements Serializable{
    ModifyResponse outer;
    public String password;

	@Override
	public String toString() {
		return "ModifyData{" +
				"password='" + password + '\'' +
				'}';
	}
}
