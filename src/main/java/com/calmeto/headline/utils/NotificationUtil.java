/*
 * Builds and posts status bar notifications with the support NotificationCompat builder, using the
 * application object from HeadLineApp.initComponents() as the context throughout.
 * buildNotification only returns a Notification for the caller to post. The two show methods post
 * directly to the NotificationManager under the id they are given, so reusing an id replaces the
 * earlier notification.
 */
package com.calmeto.headline.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;

public class NotificationUtil {

	
	public static int notificationId = 0x7D1;
	
	private static int defaultNotifyId = 1000;
	private static int contestNotifyId = defaultNotifyId + 1;
	private static int newsNotifyId = defaultNotifyId + 2;

	/**
	 * @param title
	 * @param msg
	 * @return
	 */
	public static Notification buildNotification(int iconRes, String title, String msg) {
		// The app name string is shown as the title and msg as both body and ticker; the tap
		// intent wraps a bare intent with request code 0.
		String appName = getString(R.string.sport_headline);
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(HeadLineApp.initComponents(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(HeadLineApp.initComponents().getApplicationContext());
		builder.setContentTitle(appName);
		builder.setContentText(msg);
		builder.setContentIntent(contentIntent);
		builder.setTicker(msg);
		builder.setSmallIcon(iconRes);
		builder.setWhen(System.currentTimeMillis());// 设置时间

		// Only the default lights are requested, with no default sound or vibration.
		builder.setDefaults(Notification.DEFAULT_LIGHTS);
		return builder.build();
	}

	/**
	 * Resolves a string resource against the application object.
	 */
	public final static String getString(int ResId) {
		return HeadLineApp.initComponents().getString(ResId);
	}

	/**
	 * 显示通知
	 * @param flag
	 * @param iconRes
	 * @param title
	 * @param msg
	 * @param broadIntent
	 */
	public final static void showNotification(int flag, int iconRes, String title, String msg,
			Intent broadIntent) {
		if (HeadLineApp.initComponents() == null) {
			return;
		}
		NotificationManager manager = (NotificationManager) HeadLineApp.initComponents().getSystemService(
				Context.NOTIFICATION_SERVICE);
		// The intent is started from a notification rather than from an activity, so NEW_TASK is
		// set; CLEAR_TOP reuses an existing instance of the target by clearing the activities
		// above it.
		broadIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// A missing contest_id yields -1; the long is cast to int, so only its low 32 bits become
		// the request code, e.g. 42 gives 42.
		int notificationContestId = (int) broadIntent.getLongExtra("contest_id", -1);
		// Different request codes keep each contest's PendingIntent separate, and
		// FLAG_UPDATE_CURRENT refreshes the extras when the same contest is notified again.
		PendingIntent contentIntent = PendingIntent.getActivity(HeadLineApp.initComponents(), notificationContestId,
				broadIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		
		NotificationCompat.Builder builder = new NotificationCompat.Builder(HeadLineApp.initComponents());
		builder.setContentTitle(title);
		builder.setContentText(msg);
		builder.setContentIntent(contentIntent);
		builder.setTicker(msg);
		builder.setSmallIcon(iconRes);
		builder.setAutoCancel(true);
		builder.setOngoing(false);
		builder.setWhen(System.currentTimeMillis());// 设置时间
		builder.setDefaults(Notification.DEFAULT_SOUND);
		Notification notification = builder.build();
		manager.notify(flag, notification);
	}


	/**
	 * 创建带参数的通知
	 * @param notifyId
	 * @param title
	 * @param text
	 * @param intent
	 * @param dialog
	 */
	public static void showNotificationWithIntents(int notifyId, String title,
			String text, PendingIntent intent, PendingIntent dialog) {
		Logger.info("showNotify: " + title);
		NotificationManager manager = (NotificationManager) HeadLineApp.initComponents().getApplicationContext()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(HeadLineApp.initComponents().getApplicationContext());
		builder.setSmallIcon(R.drawable.logo);
		builder.setContentTitle(title);
		builder.setContentText(text);
		builder.setContentIntent(intent);
		// DEFAULT_ALL turns on the default sound, vibration and lights; the optional dialog intent
		// is fired when the user dismisses the notification.
		builder.setDefaults(Notification.DEFAULT_ALL);
		builder.setAutoCancel(true);
		builder.setWhen(System.currentTimeMillis());
		builder.setTicker(text);
		if (dialog != null) {
			builder.setDeleteIntent(dialog);
		}
		manager.notify(notifyId, builder.build());
	}
}
