/*
 * Reads a whole text asset line by line into one string, ending every line with a newline,
 * including the last one.
 */
package com.calmeto.androidbasecore.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import com.calmeto.androidbasecore.util.log.Logger;

public class AssetUtils {
	public static String readAsset(Context context, String assetName) {
		// A null context or an empty name gives null without touching the assets.
		if (context == null || StringUtils.isEmpty(assetName)) {
			return null;
		}

		String res = null;
		InputStream inputStream = null;
		BufferedReader bufferedReader = null;
		StringBuilder stringBuilder = new StringBuilder();
		try {
			inputStream = context.getAssets().open(assetName);
			bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

			String line = null;
			while ((line = bufferedReader.readLine()) != null) {
				stringBuilder.append(line + "\n");
			}

			inputStream.close();
			res = stringBuilder.toString();
		} catch (IOException e) {
			if (e != null) {
				Logger.log("error:" + e.toString());
			}
		}
		return res;
	}
}
