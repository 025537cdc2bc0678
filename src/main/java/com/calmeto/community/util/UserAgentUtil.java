/*
 * Builds a user agent of the form package/version(Android OS release,model) from the host's user
 * info provider and build constants, and logs it on every call.
 */
package com.calmeto.community.util;

import android.util.Log;

public class UserAgentUtil {
	public static String getUserAgent() {
		String model = android.os.Build.MODEL;// 手机型号
		String release = android.os.Build.VERSION.RELEASE;// android系统版本号
		StringBuilder sb = new StringBuilder(AppContextHolder.getAppContext().getUserInfoProvider().packageName);
		sb.append("/");
		sb.append(AppContextHolder.getAppContext().getUserInfoProvider().versionName);
		sb.append("(Android OS ");
		sb.append(release);
		sb.append(",");
		sb.append(model);
		sb.append(")");
		Log.e("cbs_ua", "userAgent:" + sb.toString());
		return sb.toString();
	}
}
