package com.calmeto.mqttsdk.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.calmeto.mqttsdk.MQTTAdapter$Stub;
import com.calmeto.mqttsdk.utils.Null;

/**
 * 绑定一个远程服务
 */
class ConnectionDelegate$1 implements ServiceConnection {
    /**
     * Owner whose fields this callback reads and writes.
     */
    final ConnectionDelegate delegate;

    ConnectionDelegate$1(ConnectionDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        // Runs again each time the service is rebound, so the login it sends repeats after every
        // reconnect.
        delegate.mMQTTAdapter = MQTTAdapter$Stub.asInterface(service);
        if (!Null.isNull(delegate.mMQTTAdapter)) {
            try {
                if (delegate.needAuthor) {
                    delegate.mMQTTAdapter.connect(delegate.userName, delegate.password);
                } else {
                    // The anonymous login always uses MQTTConfig.ANONYMOUS_USER_NAME (-8888),
                    // never the stored userName.
                    delegate.mMQTTAdapter.connectAnonymous(MQTTConfig.ANONYMOUS_USER_NAME, delegate.mEnryptIdentity);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        // Called when the service process dies. Calls through the delegate become no-ops until the
        // binding reconnects.
        delegate.mMQTTAdapter = null;
    }
}
