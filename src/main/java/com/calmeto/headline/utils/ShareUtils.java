/*
 * Sends content to a WeChat chat or WeChat Moments, to Weibo or to QQ. shareToPlatform picks a
 * thumbnail from the image loader's memory or disk cache, dispatches on the platform index and
 * records a statistics hit keyed by platform. WeChat requests go out synchronously through the
 * static wxApi. QQ runs on a new thread and reports back through QzoneShareListener and the result
 * tasks on the main thread. Weibo either posts at once or first authorizes through
 * ShareLoginCallback, and its loading dialog is closed by WeiboShareListener.
 */
package com.calmeto.headline.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.pellezo.librarybase.util.PackageUtils;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.community.model.CommunityShareData;
import com.calmeto.community.util.BitmapUtil;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.activity.NewsDetailsActivity;
import com.calmeto.headline.activity.SpecialTopicAdvanceActivity;
import com.calmeto.headline.business.StatisticsRequests;
import com.calmeto.headline.thirdpart.LoadingDialog;
import com.calmeto.headline.thirdpart.WeiboLoginHandler;
import com.calmeto.headline.thirdpart.WeiboShareHelper;
import com.calmeto.headline.thirdpart.WeiboTokenChecker;
import com.calmeto.headline.thirdpart.WeiboTokenStore;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShareUtils {

	private static final String APP_ID = "WECHAT_APP_ID_PLACEHOLDER";
	/**
	 * Replaced by a newly created and registered instance on every WeChat share.
	 */
	public static IWXAPI wxApi;

	private static ShareUtils sInstance = null;
	public static String contentDetailUrl = "http://api.example/content/content_detail?id=";
	public static String contentTopicUrl = "http://api.example/content/content_topic?id=";

	/**
	 * These platform keys become the second argument of sendStatistics in shareToPlatform.
	 */
	public static String platformWx = "wx";// 微信
	public static String platformPy = "py";// 朋友圈
	public static String platformWb = "wb";// 微博
	public static String platformQq = "qq";// QQ

	/**
	 * Appends the current time in milliseconds to type, or returns the time alone for a null type;
	 * two calls within the same millisecond return the same id.
	 */
	public static String makeUniqueId(String type) {
		if (type == null) {
			return String.valueOf(System.currentTimeMillis());
		}
		return type + String.valueOf(System.currentTimeMillis());
	}

	/**
	 * index 0 sends to a WeChat chat, 1 to WeChat Moments, 2 to Weibo and 3 to QQ. Any other index
	 * shares nothing, and since key stays empty, no statistic is sent. A null activity returns
	 * before anything is read.
	 */
	public static void shareToPlatform(final Activity activity, int index, ShareContent shareData) {
		if (activity == null)
			return;
		Logger.log("shareData:%s", shareData);
		String iconUrl = shareData.imageUrl;
		if (com.d.a.c.g.a()) {
			iconUrl = com.d.a.c.g.a(iconUrl);
		}
		// The thumbnail comes from the first lookup result. When that is empty, the disk cache's file
		// is decoded instead. A decode failure is only printed and leaves bitmap null, which the
		// WeChat and Weibo paths replace with a bundled logo.
		List<Bitmap> list = com.d.a.c.g.a(iconUrl, HeadLineApp.initComponents().getImageLoader().getMemoryCache());
		Bitmap bitmap = null;
		if (CollectionUtils.isEmpty(list)) {
			Logger.log("shareData:find nothing");
			File file = HeadLineApp.initComponents().getImageLoader().getDiskCache().get(iconUrl);
			try {
				bitmap = decodeFile(file);
				HeadLineApp.initComponents().getImageLoader().getMemoryCache().put(iconUrl, bitmap);
				if (bitmap != null) {
					Logger.log("load from disk cache successful!");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			HeadLineApp.initComponents().getImageLoader().getMemoryCache().put(iconUrl, list.get(0));
			bitmap = list.get(0);
			Logger.log("shareData:find some:%s", list.size());
		}
		String key = "";
		switch (index) {

			// With an invalid token the share waits for authorization. The login handler is handed
			// to a field of NewsDetailsActivity or SpecialTopicAdvanceActivity, and other activity
			// types get no reference to it. The statistic is sent right away in both branches,
			// before the post completes.
			case 2: {
				key = platformWb;
				if (WeiboTokenChecker.isTokenInvalid(activity)) {
					WeiboLoginHandler callback = new WeiboLoginHandler(activity, new ShareLoginCallback(activity, shareData,
							bitmap));
					if (activity instanceof NewsDetailsActivity) {
						((NewsDetailsActivity) activity).shareCallback = callback;
					} else if (activity instanceof SpecialTopicAdvanceActivity) {
						((SpecialTopicAdvanceActivity) activity).activityResultHandler = callback;
					}
					callback.authorize();
				} else {
					shareToWeibo(activity, shareData.title + shareData.url, shareData, bitmap);
				}
				break;
			}
			// key is set only after the WeChat package check passes, so a missing app sends no
			// statistic. An unavailable network still sends one, while nothing goes to WeChat.
			case 0:
				if (!AppUtils.isAppInstalled("com.tencent.mm")) {
					Toast.makeText(activity, R.string.no_weixin_tip, Toast.LENGTH_SHORT).show();
					break;
				}
				key = platformWx;
				if (AppUtils.isNetworkAvailable(activity, false)) {
					wxApi = WXAPIFactory.createWXAPI(activity, APP_ID, false);
					wxApi.registerApp(APP_ID);
					WXWebpageObject webpage = new WXWebpageObject();
					webpage.webpageUrl = shareData.url;
					WXMediaMessage msg = new WXMediaMessage(webpage);
					// Without a cached thumbnail, the bundled logo_108 is JPEG-encoded at full
					// quality; a cached bitmap goes through setThumbnail's size cap.
					if (bitmap == null) {
						msg.thumbData = AppUtils
								.bitmapToJpegBytes(BitmapFactory.decodeResource(activity.getResources(),
										R.drawable.logo_108));
					} else {
						setThumbnail(activity, msg, bitmap);
					}
					msg.title = shareData.title;
					msg.description = shareData.content;
					SendMessageToWX.Req req = new SendMessageToWX.Req();
					req.transaction = makeUniqueId("webpage");
					req.message = msg;
					req.scene = SendMessageToWX.Req.WXSceneSession;
					wxApi.sendReq(req);
				}
				break;
			// Same as case 0 except that the request targets the Moments scene.
			case 1:
				if (!AppUtils.isAppInstalled("com.tencent.mm")) {
					Toast.makeText(activity, R.string.no_weixin_tip, Toast.LENGTH_SHORT).show();
					break;
				}
				key = platformPy;
				if (AppUtils.isNetworkAvailable(activity, false)) {
					wxApi = WXAPIFactory.createWXAPI(activity, APP_ID, false);
					wxApi.registerApp(APP_ID);
					WXWebpageObject webpage = new WXWebpageObject();
					webpage.webpageUrl = shareData.url;
					WXMediaMessage msg = new WXMediaMessage(webpage);
					if (bitmap == null) {
						msg.thumbData = AppUtils
								.bitmapToJpegBytes(BitmapFactory.decodeResource(activity.getResources(),
										R.drawable.logo_108));
					} else {
						setThumbnail(activity, msg, bitmap);
					}
					msg.title = shareData.title;
					msg.description = shareData.content;
					SendMessageToWX.Req req = new SendMessageToWX.Req();
					req.transaction = makeUniqueId("webpage");
					req.message = msg;
					req.scene = SendMessageToWX.Req.WXSceneTimeline;
					wxApi.sendReq(req);
				}
				break;
			// QQ gets no install or network check here; the statistic is sent once shareToQQ has
			// started the background share.
			case 3:
				key = platformQq;
				shareToQQ(activity, shareData.title, shareData);
				break;

		}
		if (!StringUtils.isEmpty(key)) {
			StatisticsRequests.sendStatistics(shareData.id, key);
		}
	}

	/**
	 * Shares community content when the WeChat package is installed, otherwise shows
	 * no_weixin_tip. With useWebUrl set, the message gets a link (the url with "&type=1"
	 * appended), the given description and a cached thumbnail. Without it, the webpage URL stays
	 * unset, the description is the fixed default text and the thumbnail is share_logo. Unlike
	 * shareToPlatform, a memory-cache hit is not stored again and no statistic is sent.
	 */
	public static void shareToWeixin(final Activity activity, CommunityShareData shareData, boolean isTimeline) {
		if (PackageUtils.isInstalled(activity, "com.tencent.mm")) {
			wxApi = WXAPIFactory.createWXAPI(activity, APP_ID, false);
			wxApi.registerApp(APP_ID);
			WXWebpageObject webpage = new WXWebpageObject();
			String description = "体育头条,重铸中国体育文化";
			Bitmap bitmap = null;
			if (shareData.useWebUrl) {
				description = shareData.description;
				webpage.webpageUrl = shareData.url + "&type=1";;
				Log.e("ShareUtil", "ShareUtil:" + webpage.webpageUrl);
				String iconUrl = shareData.imageUrl;
				List<Bitmap> list = com.d.a.c.g.a(iconUrl, HeadLineApp.initComponents().getImageLoader().getMemoryCache());
				if (CollectionUtils.isEmpty(list)) {
					Logger.log("shareData:find nothing");
					File file = HeadLineApp.initComponents().getImageLoader().getDiskCache().get(iconUrl);
					try {
						bitmap = decodeFile(file);
						HeadLineApp.initComponents().getImageLoader().getMemoryCache().put(iconUrl, bitmap);
						if (bitmap != null) {
							Logger.log("load from disk cache successful!");
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					bitmap = list.get(0);
					Logger.log("shareData:find some:%s", list.size());
				}
			}
			WXMediaMessage msg = new WXMediaMessage(webpage);
			if (bitmap == null) {
				Drawable drawable = activity.getResources().getDrawable(R.drawable.share_logo);
				// The cast requires share_logo to resolve to a BitmapDrawable; any other drawable
				// type throws ClassCastException.
				msg.thumbData = BitmapUtil.toPngBytes(((BitmapDrawable) drawable).getBitmap());
			} else {
				setThumbnail(activity, msg, bitmap);
			}
			// The given title is used when hasCustomTitle or useWebUrl is set, otherwise the fixed
			// default text.
			if (shareData.hasCustomTitle || shareData.useWebUrl) {
				msg.title = shareData.title;
			} else {
				msg.title = "体育头条,重铸中国体育文化";
			}
			msg.description = description;
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = makeUniqueId("webpage");
			req.message = msg;
			if (isTimeline) {
				req.scene = SendMessageToWX.Req.WXSceneTimeline;
			} else {
				req.scene = SendMessageToWX.Req.WXSceneSession;
			}
			wxApi.sendReq(req);
		} else {
			ToastUtils.show(activity, R.string.no_weixin_tip);
		}
	}

	/**
	 * Encodes the bitmap as PNG, then rescales it with BitmapUtil.scaleBitmap(bitmap, 72) and
	 * re-encodes while the result is 32 KB or more. The test is length / 1024 > 31: 32767 bytes
	 * gives 31 and stops, while 40000 bytes gives 39 and loops.
	 */
	private static void setThumbnail(final Activity activity, WXMediaMessage msg, Bitmap bitmap) {
		msg.thumbData = BitmapUtil.toPngBytes(bitmap);
		while (msg.thumbData.length / 1024 > 31) {
			bitmap = BitmapUtil.scaleBitmap(bitmap, 72);
			msg.thumbData = BitmapUtil.toPngBytes(bitmap);
		}
	}

	/**
	 * A null file throws NullPointerException and an unreadable one throws IOException, and the
	 * callers' catch blocks absorb both; data that BitmapFactory cannot decode yields null. The
	 * stream is closed whether decoding returns or throws.
	 */
	private static Bitmap decodeFile(File file) throws IOException {
		FileInputStream in = new FileInputStream(file.getAbsoluteFile());
		try {
			return BitmapFactory.decodeStream(in);
		} finally {
			in.close();
		}
	}

	/**
	 * Shows the QQ loading dialog, builds the share Bundle and starts a new thread running
	 * QzoneShareTask with a main-looper handler, so the result tasks that dismiss the dialog run
	 * on the UI thread. Returns before the share finishes.
	 */
	public static void shareToQQ(final Activity activity, String title,
			ShareContent shareData) {

		LoadingDialog.showDialog(activity, null, "分享到腾讯QQ中...");

		// A null or empty title becomes a fixed default summary, and a longer one is cut to its
		// first 500 characters; a 620-character title, for example, keeps characters 0 to 499.
		String content = (title == null || title.equals("")) ? "体育头条分享" : title;
		if (content != null && content.length() > 500) {
			content = content.substring(0, 500);
		}

		String picUrl = shareData.imageUrl;
		String shareTitle = (shareData.title == null) ? "" : shareData.title;
		if (TextUtils.isEmpty(shareTitle)) {
			shareTitle = "体育头条分享";
		}
		final Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", shareTitle);
		params.putString("summary", content);
		params.putString("targetUrl", shareData.url);
		// The imageUrl list is put in both branches, holding either one URL or none.
		if (!TextUtils.isEmpty(picUrl)) {
			ArrayList<String> imageArray = new ArrayList<String>();
			imageArray.add(picUrl);
			params.putStringArrayList("imageUrl",
					imageArray);
		} else {
			params.putStringArrayList("imageUrl",
					new ArrayList<String>());
		}

		// A new Tencent instance is created from the application context on each call.
		Tencent mTencent = Tencent.createInstance("QQ_APP_ID_PLACEHOLDER", activity
				.getApplicationContext());
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new QzoneShareTask(mTencent, activity, params, handler))
				.start();
	}

	/**
	 * Posts text with the given thumbnail, or with the bundled logo_108 when it is null, using the
	 * stored Weibo token. WeiboShareListener closes the loading dialog shown here and toasts the
	 * outcome.
	 */
	public static void shareToWeibo(final Activity activity, String text,
			ShareContent data, Bitmap bitmap) {
		WeiboShareHelper client = new WeiboShareHelper(WeiboTokenStore.getToken(activity));

		String imageUrl = data.imageUrl;
		imageUrl = imageUrl != null ? imageUrl : imageUrl;
		if (bitmap == null) {
			bitmap = BitmapFactory.decodeResource(activity.getResources(),
					R.drawable.logo_108);
		}

		LoadingDialog.showDialog(activity, "", "分享到新浪微博中...");

		WeiboShareListener listener = new WeiboShareListener(activity);
		if (bitmap != null) {
			client.share(activity, text, bitmap, null, null, listener);
		} else {
			// Reached only when the logo decode also returned null; the text then goes out without
			// an image.
			client.share(activity, text, null, null, listener);
		}
	}
}
