/*
 * Receives push-service callbacks. The results of registration, tag changes and unregistration are
 * only logged, and notification clicks and clears are counted as analytics events. onTextMessage
 * parses a message's content into a NewsDetail, or, when content is blank, reads the custom
 * content's type to flag new messages. It then picks a target activity by NewsDetail type "2" to
 * "6" and calls postNotification, which shows the notification. postNotification advances two
 * counters kept in PreferenceUtils, a request code and a notification id, so each notification
 * gets its own id and its own PendingIntent.
 */
package com.calmeto.headline.thirdpart.xg;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.activity.BBEventItemActivity_;
import com.calmeto.headline.activity.EventItemActivity_;
import com.calmeto.headline.activity.NBAeventItemActivity_;
import com.calmeto.headline.activity.NewsDetailsActivity_;
import com.calmeto.headline.activity.SpecialTopicAdvanceActivity_;
import com.calmeto.headline.feed.NewsDetail;
import com.calmeto.headline.event.RefreshUserInfoEvent;
import com.calmeto.headline.utils.NotificationUtil;
import com.calmeto.headline.utils.PreferenceUtils;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends XGPushBaseReceiver {

	// 更新界面时的广播Action
	private Intent updateListIntent = new Intent(
			"com.qq.xgdemo.activity.UPDATE_LISTVIEW");
	private static final String TAG = "MessageReceiver";

	private void logMessage(Context context, String content) {
	}

	private void postNotification(Context context, String title,
			String content, Intent intent) { 
			Log.e(TAG, "content:" +content);
			// A fresh request code keeps FLAG_UPDATE_CURRENT from overwriting the extras of an
			// earlier notification's PendingIntent. Intents for the same activity differ only in
			// extras, which PendingIntent matching ignores. For example, the first call uses 1 and
			// saves 2.
			int reqCode = PreferenceUtils.getInt("notify_requestCode", 1);

			PendingIntent pendingIntent = PendingIntent.getActivity(context,
					reqCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			Intent clearInent = new Intent("com.calmeto.headline.action.command.clear");
			// explicit to this app: an implicit broadcast no longer reaches a receiver of the manifest
			clearInent.setPackage(context.getPackageName());
			// Fires when the user dismisses a notification. Request code 0 and the same intent
			// every time mean every notification shares this one PendingIntent.
			PendingIntent deleteIntent = PendingIntent.getBroadcast(context, 0,
					clearInent, PendingIntent.FLAG_IMMUTABLE);
			// With the default 1001, the first notification shown gets id 1002, and 1002 is saved,
			// so the next one gets 1003.
			int notificationId = PreferenceUtils.getInt(
					"notifycation_id", 1001);
			NotificationUtil.showNotificationWithIntents(notificationId + 1,
					title, content, pendingIntent, deleteIntent);
			PreferenceUtils.putInt("notifycation_id",
					notificationId + 1);
			PreferenceUtils.putInt("notify_requestCode",
					reqCode + 1);
		
	}

	@Override
	public void onDeleteTagResult(Context context, int errCode, String tagName) {
		if (context == null) {
			return;
		}
		String text = "";
		if (errCode == 0) {
			text = "\"" + tagName + "\"删除成功";
		} else {
			text = "\"" + tagName + "\"删除失败,错误码：" + errCode;
		}
		Logger.debug(text);

	}

	@Override
	public void onNotifactionClickedResult(Context context,
			XGPushClickedResult message) {
		if (context == null || message == null) {
			return;
		}

		String text = "";
		// Action types other than 0 and 2 leave text empty and are only logged.
		if (message.getActionType() == 0L) {
			// 通知在通知栏被点击

			text = "通知被打开 :" + message;
			MobclickAgent.onEvent(context, "NOTIFICATION_MSG_CLICK");
		} else if (message.getActionType() == 2L) {
			// 通知被清除
			text = "通知被清除 :" + message;
			MobclickAgent.onEvent(context, "NOTIFICATION_MSG_CLEAR");
		}

		Logger.debug("notification:%s", text);
	}

	@Override
	public void onNotifactionShowedResult(Context context,
			XGPushShowedResult notifiShowedRlt) {
		Logger.print(notifiShowedRlt.toString());

	}

	@Override
	public void onRegisterResult(Context context, int errorCode,
			XGPushRegisterResult message) {
		if (context == null || message == null) {
			return;
		}
		String text = "";
		// On success the device token is only logged here and not stored.
		if (errorCode == 0) {
			text = message + "注册成功";
			// 在这里拿token
			String token = message.getToken();
			Logger.debug("xg_token:" + token);
		} else {
			text = message + "注册失败，错误码" + errorCode;
		}
		Logger.debug(text);
		logMessage(context, text);

	}

	@Override
	public void onSetTagResult(Context context, int resultCode, String tagName) {
		if (context == null) {
			return;
		}

		String text = "";
		if (resultCode == 0) {
			text = "\"" + tagName + "\"设置成功";
		} else {
			text = "\"" + tagName + "\"设置失败,错误码：" + resultCode;
		}

		Logger.debug(text);

	}

	@Override
	public void onTextMessage(Context context, XGPushTextMessage message) {
		try {
			String text = "message:" + message.toString();
			logMessage(context, text);
			Logger.info(text);
			Log.i(TAG, "text:" + text);
			NewsDetail newsDetail = null;
			String customContent = message.getCustomContent();
			String xgContent = message.getContent();
			// Content takes precedence. Custom content is read only when content is blank, so a
			// message with both never sets the new-message flag.
			if (xgContent != null && xgContent.trim().length() != 0) {
				Gson gson = new Gson();
				// Malformed content makes Gson throw, and the outer catch logs it, so no
				// notification is shown.
				newsDetail = gson.fromJson(xgContent.trim(), NewsDetail.class);
			} else if (customContent != null
					&& customContent.trim().length() != 0) {
				try {
					JSONObject customJson = new JSONObject(
							customContent.trim());
					// Only type "1" is acted on: it sets the new-message flag, posts a RefreshUserInfoEvent
					// and sends a local broadcast, without a notification.
					if (!customJson.isNull("type")) {
						String type = customJson.getString("type");
						Log.d(TAG, "167");
						if (type.equals("1")) {
							Log.d(TAG, "168");
							PreferenceUtils.putBoolean(
									"new_message", true);
							HeadLineApp.initComponents().getEventBus()
									.post(new RefreshUserInfoEvent());
							// a plain broadcast: the main screen's news page listens with a receiver of the activity
							context.sendBroadcast(new Intent(
									"com.calmeto.headline_NEW_MESSAGE"));
						}

					}
				} catch (JSONException e) {
					// Bad custom content is only printed. newsDetail stays null, so no
					// notification is posted.
					e.printStackTrace();
				}
			}

			// The intent is built for every message, but used only when newsDetail has one of the
			// types "2" to "6".
			Intent intent = new Intent();
			intent.putExtra("fromPush", true);
			intent.putExtra("isCommand", true);
			// NEW_TASK is required when starting an activity from a receiver's context. CLEAR_TASK
			// leaves the target as the only activity in its task.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			// A NewsDetail with a null type throws here and is caught below, so the null-safe
			// checks of the later branches are never reached.
			if (newsDetail != null && newsDetail.getType().equals("2")) {
				intent.setClass(context, NewsDetailsActivity_.class);
				intent.putExtra("newsId",
						newsDetail.getNewsId());
				postNotification(context, newsDetail.getTitle(),
						newsDetail.getContent(), intent);
				Log.d(TAG, "getContest_id-->" + newsDetail.getId()
						+ ",msg.getNews_id()--> " + newsDetail.getNewsId());
			} else if (newsDetail != null && "3".equals(newsDetail.getType())) {
				intent.setClass(context, SpecialTopicAdvanceActivity_.class);
				intent.putExtra("newsId",
						newsDetail.getNewsId());
				postNotification(context, newsDetail.getTitle(),
						newsDetail.getContent(), intent);
			} else if (newsDetail != null && "4".equals(newsDetail.getType())) {
				intent.setClass(context, EventItemActivity_.class);
				Log.d(TAG, "getContest_id-->" + newsDetail.getId()
						+ ",msg.getContest_type()--> "
						+ newsDetail.getContestType());
				intent.putExtra("contestId",
						newsDetail.getId());
				// EventItemActivity_ gets contest type "0", while the NBA and BB screens below get
				// "1".
				intent.putExtra("contestType", "0");
				postNotification(context, newsDetail.getTitle(),
						newsDetail.getContent(), intent);
			} else if (newsDetail != null && "5".equals(newsDetail.getType())) {
				intent.setClass(context, NBAeventItemActivity_.class);
				Log.d(TAG, "getContest_id-->" + newsDetail.getId()
						+ ",msg.getContest_type()--> "
						+ newsDetail.getContestType());
				intent.putExtra("contestId",
						newsDetail.getId());
				intent.putExtra("contestType", "1");
				postNotification(context, newsDetail.getTitle(),
						newsDetail.getContent(), intent);
			} else if (newsDetail != null && "6".equals(newsDetail.getType())) {
				intent.setClass(context, BBEventItemActivity_.class);
				Log.d(TAG, "getContest_id-->" + newsDetail.getId()
						+ ",msg.getContest_type()--> "
						+ newsDetail.getContestType());
				intent.putExtra("contestId",
						newsDetail.getId());
				intent.putExtra("contestType", "1");
				postNotification(context, newsDetail.getTitle(),
						newsDetail.getContent(), intent);
			}
		} catch (Throwable e) {
			// Any failure while processing is logged and the message is dropped.
			Logger.error(e, "process xgMessage error");
		}

	}

	@Override
	public void onUnregisterResult(Context context, int errorCode) {
		if (context == null) {
			return;
		}
		String text = "";
		if (errorCode == 0) {
			text = "反注册成功";
		} else {
			text = "反注册失败" + errorCode;
		}

		Logger.debug(text);

	}

}
