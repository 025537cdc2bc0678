// Stand-in for Tencent XG push's XGPushManager (service SDK that can't be had): no push server; tags are only kept in
// memory, and no notification click ever starts an activity. The device's registration is kept as the SDK keeps it, on
// the device: the app's preferences file "XGPushManager" holds "registered" and the account alias ("account").
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class XGPushManager {

	private static final Set<String> tags = Collections.synchronizedSet(new LinkedHashSet<String>());

	/** Null: with no push service, no activity is started from a notification click. */
	public static XGPushClickedResult onActivityStarted(Activity activity) {
		return null;
	}

	public static void onActivityStoped(Activity activity) {
	}

	public static void registerPush(Context context) {
		registration(context).edit().putBoolean("registered", true).remove("account").commit();
	}

	public static void registerPush(Context context, String account) {
		registration(context).edit().putBoolean("registered", true).putString("account", account).commit();
	}

	public static void unregisterPush(Context context) {
		registration(context).edit().putBoolean("registered", false).remove("account").commit();
	}

	private static SharedPreferences registration(Context context) {
		return context.getSharedPreferences("XGPushManager", Context.MODE_PRIVATE);
	}

	public static void setTag(Context context, String tag) {
		tags.add(tag);
	}

	public static void deleteTag(Context context, String tag) {
		tags.remove(tag);
	}
}
