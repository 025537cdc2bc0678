/*
 * Holds a device identifier string, which toString prints.
 */
package com.calmeto.community.model.device;

public class DeviceInfo {
	public String deviceId;

	@Override
	public String toString() {
		return "DeviceInfo{deviceId='" + deviceId + "'}";
	}
}
