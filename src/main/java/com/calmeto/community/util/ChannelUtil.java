/*
 * Resolves the channel string. It asks ChannelUtils first, then falls back to the UMENG_CHANNEL
 * manifest meta-data, read as a string or else as an int.
 */
package com.calmeto.community.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.pellezo.librarybase.util.ChannelUtils;
import com.pellezo.librarybase.util.StringUtils;
import com.pellezo.librarybase.util.log.Logger;

public class ChannelUtil {

	private static final String UMENG_CHANNEL = "UMENG_CHANNEL";

	public static String getChannel(Context context) {
		String channelStr = ChannelUtils.getChannel(context);
		if (!StringUtils.isEmpty(channelStr))
			return channelStr;
		PackageManager pm = context.getPackageManager();
		ApplicationInfo appInfo = null;
		
		try {
			// A failure here is swallowed and leaves appInfo null. The next block then throws on
			// appInfo.metaData, and its catch yields "0".
			appInfo = pm.getApplicationInfo(context.getPackageName(),PackageManager.GET_META_DATA);
		} catch (Throwable e) {
		}

		try {
			channelStr = appInfo.metaData.getString(UMENG_CHANNEL);
			if (StringUtils.isEmpty(channelStr)) {
				// A numeric meta-data value comes back empty from getString, so the int form is
				// tried. A missing key gives "0".
				int channel = appInfo.metaData.getInt(UMENG_CHANNEL);
				channelStr = String.valueOf(channel);
			}
			Logger.info("channelStr:%s", channelStr);
		} catch (Throwable e) {
			int channel = (appInfo != null && appInfo.metaData != null) ? appInfo.metaData.getInt(UMENG_CHANNEL) : 0;
			Logger.error(String.format("channel:%s", channel));
			channelStr = String.valueOf(channel);
		}

		return channelStr;
	}

}
