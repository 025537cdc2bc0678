/*
 * Single-field wrapper between IpConfigResponse and IpConfigEntity; toString nests the entity's
 * own string.
 */
package com.calmeto.headline.b.netconfig;

import java.io.Serializable;

/**
 * 网络请求总存储类
 * 
 */
public class IpDataEntity implements Serializable {
	public IpConfigEntity configData;

	@Override
    public String toString() {
		return "IPDataEntity{" + "configData=" + configData + '}';
	}
}
