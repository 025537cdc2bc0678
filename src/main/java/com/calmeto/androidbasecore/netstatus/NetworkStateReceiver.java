package com.calmeto.androidbasecore.netstatus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import com.calmeto.androidbasecore.util.NetworkType;
import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.androidbasecore.util.log.Logger;

/**
 * Follows the device's connectivity: once registered it records, on every connectivity change,
 * whether a network is available and of which type.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

	private static NetworkStateReceiver receiver;

	private static volatile boolean networkAvailable;

	private static volatile NetworkType networkType = NetworkType.noneNet;

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
			return;
		}
		update(context);
		Logger.info("network changed, available:%s, type:%s", networkAvailable, networkType);
	}

	private static void update(Context context) {
		networkAvailable = NetworkUtils.isNetworkAvailable(context);
		networkType = NetworkUtils.getNetworkType(context);
	}

	/**
	 * Registers the receiver on the application context, once, and records the current state.
	 */
	public static synchronized void registerNetworkStateReceiver(Context context) {
		if (receiver != null) {
			return;
		}
		Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		receiver = new NetworkStateReceiver();
		IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// a system broadcast: the receiver need not be open to other apps
			appContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			appContext.registerReceiver(receiver, filter);
		}
		update(appContext);
	}
}
