/*
 * Both share methods build the same parameters through buildParams, then hand them to the
 * inherited executeRequest as a POST; the picture variant first compresses the bitmap into memory
 * and adds it as the pic parameter.
 */
package com.calmeto.headline.thirdpart;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.net.WeiboParameters;

import java.io.ByteArrayOutputStream;

/**
 * Posts a Weibo status with the stored token: text only (statuses/update) or text with a picture
 * (statuses/upload, the picture sent as Base64 JPEG). lat/long are added when given.
 */
public class WeiboShareHelper extends BaseWeiboRequest {

	private static final String URL_UPDATE = "https://api.weibo.com/2/statuses/update.json";
	private static final String URL_UPLOAD = "https://api.weibo.com/2/statuses/upload.json";

	public WeiboShareHelper(Oauth2AccessToken accessToken) {
		super(accessToken);
	}

	public void share(Context context, String content, Bitmap bitmap, String lat, String lon, RequestListener listener) {
		WeiboParameters params = buildParams(content, lat, lon);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// JPEG at quality 85; the picture is held in memory both as bytes and as Base64 text,
		// which is about 4/3 the size, e.g. 300 KB becomes 400 KB.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
		// NO_WRAP keeps the Base64 text on one line, with no line breaks inside the parameter
		// value.
		params.put("pic", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
		executeRequest(context, URL_UPLOAD, params, "POST", listener);
	}

	public void share(Context context, String content, String lat, String lon, RequestListener listener) {
		executeRequest(context, URL_UPDATE, buildParams(content, lat, lon), "POST", listener);
	}

	private WeiboParameters buildParams(String content, String lat, String lon) {
		WeiboParameters params = new WeiboParameters("YOUR_WEIBO_APP_KEY");
		params.put("status", content);
		// A null or empty lat or lon is simply left out, so a share without a location sends only
		// status, plus pic for a picture.
		if (!TextUtils.isEmpty(lat)) {
			params.put("lat", lat);
		}
		if (!TextUtils.isEmpty(lon)) {
			params.put("long", lon);
		}
		return params;
	}
}
