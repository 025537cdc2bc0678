/*
 * Holds app identity values with a preset package name. toString prints only the version name and
 * code.
 */
package com.calmeto.community.model.appinfo;

public class AppInfo {
	public String packageName = "com.calmeto.headline";
	public String versionName;
	public int versionCode;

	@Override
	public String toString() {
		return "AppInfo{versionName='" + versionName + "', versionCode='" + versionCode + "'}";
	}
}
