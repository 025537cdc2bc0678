/*
 * Serializable holder for one public int cupType, set by the constructor.
 */
package com.calmeto.headline.event;

import java.io.Serializable;

/**
 * 球种信息
 */
public class CupTypeInfo implements Serializable {

	public CupTypeInfo(int cupType) {
		this.cupType = cupType;
	}

	public int cupType;

}
