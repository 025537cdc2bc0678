/*
 * Links a bound download service to HeadLineApp: on connect it stores the binder in the app and at
 * once starts downloading the app's pendingApkUrl into adProgressView, so both must be set before
 * binding; disconnects are ignored.
 */
package com.calmeto.headline;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.calmeto.headline.service.DownLoadBinder;

class DownLoadServiceConnection implements ServiceConnection {
    final HeadLineApp app;

    DownLoadServiceConnection(HeadLineApp app) {
        this.app = app;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Log.i("zzz","zzz--DownLoadService--onServiceConnected=");
        app.downloadBinder = (DownLoadBinder) iBinder;
        app.downloadBinder.download(app.pendingApkUrl, app.adProgressView);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {

    }
}
