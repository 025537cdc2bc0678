/*
 * Wraps PackageManager to start another installed app through its launcher intent and to test
 * whether a package is installed.
 */
package com.calmeto.headline.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class PackageUtil {

	/**
	 * 启动一个app by 包名
	 * @param packageName 包名
	 */
	public static void launchApp(Context context, String packageName) {
		try {
			PackageManager packageManager = context.getPackageManager();
			Intent intent = new Intent();

			// If the package has no launch intent, this is null and the start fails; any exception
			// is caught and printed, so the method never throws.
			intent = packageManager.getLaunchIntentForPackage(packageName);

			context.startActivity(intent);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 判断 相应的包名是否存在，检查手机上是否安装了指定的软件 
	 * @param packageName
	 *            包名
	 * 
	 */
	public static boolean isPackageInstalled(Context context, String packageName) {
		// Fetches the full list of installed packages on each call and compares package names
		// exactly.
		List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
		for (int i = 0; i < packageInfos.size(); i++) {
			if (packageName.equals(packageInfos.get(i).packageName))
				return true;
		}
		return false;
	}

}
