/*
 * Serializable holder of one int tempId; UploadCallback posts it after a failed bucket request.
 */
package com.calmeto.headline.event;

import java.io.Serializable;

/**
 * 传递tempId信息
 */
public class TempIdInfo implements Serializable {

	public TempIdInfo(int tempId) {
		this.tempId = tempId;
	}

	public int tempId;

}
