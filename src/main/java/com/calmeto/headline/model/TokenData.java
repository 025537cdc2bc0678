/*
 * Token payload: one token string and a list of keys, with a fixed serial id and a toString that
 * calls it DataEntity.
 */
package com.calmeto.headline.model;

import java.io.Serializable;
import java.util.List;

public class TokenData  implements Serializable{
	
	private static final long serialVersionUID = -6945185586369454204L;

	public String token;
	
	public List<String> keys;

	@Override
	public String toString() {
		return "DataEntity{" +
				"token='" + token + '\'' +
				", keys=" + keys +
				'}';
	}
}
