// Stand-in for Umeng update's UmengUpdateAgent (service SDK that can't be had). As the update server's stand-in, a check
// compares the app's version code with the JVM's setting "umeng.update.versionCode" (the latest version): a newer one
// answers "update" (UpdateStatus.Yes), anything else, or no setting, "no update" (UpdateStatus.No). The answer goes to
// the update listener on the main thread; with no listener an update shows the update dialog at once. The dialog is a
// plain AlertDialog whose buttons hand UpdateStatus.Update or NotNow to the dialog listener; nothing is downloaded.
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {

	private static UmengUpdateListener updateListener;

	private static UmengDialogButtonListener dialogListener;

	private static boolean updateOnlyWifi = true;

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
		updateOnlyWifi = onlyWifi;
	}

	public static void setUpdateListener(UmengUpdateListener listener) {
		updateListener = listener;
	}

	public static void setDialogListener(UmengDialogButtonListener listener) {
		dialogListener = listener;
	}

	public static void update(Context context) {
		check(context);
	}

	public static void forceUpdate(Context context) {
		check(context);
	}

	public static void showUpdateDialog(Context context, UpdateResponse updateInfo) {
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (dialogListener != null) {
					dialogListener.onClick(which == DialogInterface.BUTTON_POSITIVE ? UpdateStatus.Update : UpdateStatus.NotNow);
				}
			}
		};
		new AlertDialog.Builder(context).setTitle("发现新版本").setMessage("最新版本：" + updateInfo.version)
				.setPositiveButton("立即更新", answer).setNegativeButton("以后再说", answer).setCancelable(false).show();
	}

	private static void check(final Context context) {
		int latest = Integer.getInteger("umeng.update.versionCode", 0);
		int current;
		try {
			current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			current = 0;
		}
		final UpdateResponse response = latest > current ? new UpdateResponse(String.valueOf(latest)) : null;
		final UmengUpdateListener listener = updateListener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onUpdateReturned(response != null ? UpdateStatus.Yes : UpdateStatus.No, response);
				} else if (response != null) {
					showUpdateDialog(context, response);
				}
			}
		});
	}
}
