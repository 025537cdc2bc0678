/*
 * Holds screen density and pixel dimensions, which toString prints width first.
 */
package com.calmeto.community.model.device;

public class ScreenInfo {
	public float density;
	public int heightPixels;
    public int widthPixels;

	@Override
	public String toString() {
		return "ScreenInfo{widthPixels="+widthPixels+", heightPixels="+heightPixels+", density="+density+"}";
	}
}
