package com.pellezo.librarybase.netstatus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.pellezo.librarybase.util.NetType;
import com.pellezo.librarybase.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for connectivity broadcasts and tells the registered observers: onDisconnected when no
 * network is left, else onNetworkChanged with the current type. The receiver registers itself on
 * the application context the first time an observer that is a Context (an activity) registers.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

	private static final List<NetworkStatusListener> observers = new ArrayList<NetworkStatusListener>();

	private static NetworkStateReceiver receiver;

	public static void registerObserver(NetworkStatusListener observer) {
		if (observer == null) {
			return;
		}
		synchronized (observers) {
			if (!observers.contains(observer)) {
				observers.add(observer);
			}
		}
		if (observer instanceof Context) {
			registerReceiver(((Context) observer).getApplicationContext());
		}
	}

	public static void unregisterObserver(NetworkStatusListener observer) {
		synchronized (observers) {
			observers.remove(observer);
		}
	}

	private static synchronized void registerReceiver(Context context) {
		if (receiver != null || context == null) {
			return;
		}
		receiver = new NetworkStateReceiver();
		context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
			return;
		}
		final boolean connected = NetworkUtils.isNetworkAvailable(context);
		final NetType type = NetworkUtils.getNetType(context);
		List<NetworkStatusListener> copy;
		synchronized (observers) {
			copy = new ArrayList<NetworkStatusListener>(observers);
		}
		for (NetworkStatusListener observer : copy) {
			if (connected) {
				observer.onNetworkChanged(type);
			} else {
				observer.onDisconnected();
			}
		}
	}
}
