/*
 * Keeps the process-wide binding to MQTTService and logs in through it, either with a user name
 * and password or anonymously with an identity string. The login fields are set before
 * bindService, because the connect call is made later from onServiceConnected using them.
 * loginWithAuthor stores the credentials and then reuses loginAnonymous with needAuthor true;
 * logout stops the TaskManager and unbinds. Calls through the adapter do nothing while it is null,
 * and RemoteExceptions are printed rather than thrown.
 */
package com.calmeto.mqttsdk.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.calmeto.mqttsdk.MQTTAdapter;
import com.calmeto.mqttsdk.dao.MQTTDbOperation;
import com.calmeto.mqttsdk.poster.TaskManager;
import com.calmeto.mqttsdk.utils.Null;

/**
 * mqtt连接维护类（A lonely soldier...）
 * 维护一个mqtt服务连接。
 * 以及连接的登录，注销以及重连
 */
public class ConnectionDelegate {

    /**
     * Set on bind and cleared on disconnect or logout. Null means no usable service, and every
     * wrapper checks it first.
     */
    MQTTAdapter mMQTTAdapter;

    long userName;
    String password;
    boolean needAuthor;
    String mEnryptIdentity;

    private ConnectionDelegate() {
    }

    /**
     * Created eagerly when the class loads; getInstance always returns this same object, so login
     * state is shared across the process.
     */
    static ConnectionDelegate INSTANCE = new ConnectionDelegate();

    public static ConnectionDelegate getInstance() {
        return INSTANCE;
    }

    protected MQTTAdapter getMQTTAdapter() {
        return mMQTTAdapter;
    }

    public long getUserName() {
        return userName;
    }

    /**
     * Returns false both when the service is not bound and when the remote call fails.
     */
    protected boolean isConnected() {
        boolean result = false;
        if (!Null.isNull(mMQTTAdapter)) {
            try {
                result = mMQTTAdapter.isConnected();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 绑定一个远程服务
     */
    private ServiceConnection mMQTTConnection = new ServiceConnection() {
        final ConnectionDelegate delegate = ConnectionDelegate.this;

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The connect call is made here rather than in the login methods because the adapter
            // exists only once the bind completes. Anonymous logins pass ANONYMOUS_USER_NAME,
            // widened from int to long.
            delegate.mMQTTAdapter = MQTTAdapter.Stub.asInterface(service);
            if (!Null.isNull(delegate.mMQTTAdapter)) {
                try {
                    if (delegate.needAuthor) {
                        delegate.mMQTTAdapter.connect(delegate.userName, delegate.password);
                    } else {
                        delegate.mMQTTAdapter.connectAnonymous(MQTTConfig.ANONYMOUS_USER_NAME, delegate.mEnryptIdentity);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Only the reference is dropped; a later onServiceConnected reuses the stored login
            // fields.
            delegate.mMQTTAdapter = null;
        }
    };

    protected void loginAnonymous(Context mCtx, String entryIdentity, boolean needAuthor) {

        // Anonymous mode drops any stored password and leaves userName as it was.
        if (needAuthor) {
            this.needAuthor = true;
        } else {
            this.needAuthor = false;
            this.password = null;
        }
        this.mEnryptIdentity = entryIdentity;

        Intent intent = new Intent(mCtx, MQTTService.class);

        try {
            // Bind failures are printed and swallowed, leaving mMQTTAdapter as it was.
            mCtx.bindService(intent, mMQTTConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Already bound: onServiceConnected will not run again, so send the authorised connect here.
        MQTTAdapter boundAdapter = mMQTTAdapter;
        if (needAuthor && !Null.isNull(boundAdapter)) {
            try {
                boundAdapter.connect(this.userName, this.password);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        if (!needAuthor) {
            // Authorised logins set up the database in loginWithAuthor with the real user name, so
            // only anonymous ones do it here, under ANONYMOUS_USER_NAME.
            MQTTDbOperation.getInstance().initWhenUserLogin(mCtx, MQTTConfig.ANONYMOUS_USER_NAME);
        }
    }

    protected void loginWithAuthor(Context mCtx, long userName, String password) {
        // The fields are set before loginAnonymous runs, since both the bind callback and the
        // already-bound path read userName and password from them.
        this.needAuthor = true;
        this.userName = userName;
        this.password = password;

        MQTTDbOperation.getInstance().initWhenUserLogin(mCtx, userName);
        loginAnonymous(mCtx, null, true);
    }

    protected void logout(Context mCtx) {
        TaskManager.getInstance().stop();
        try {
            // Cleared before unbinding, so the wrappers stop using the adapter even if
            // unbindService throws, for example when nothing is bound.
            mMQTTAdapter = null;
            mCtx.unbindService(mMQTTConnection);
        } catch (Throwable e) {
            // ignored
        }
    }

    protected void reconnectIfNecessary() {
        if (!Null.isNull(mMQTTAdapter)) {
            try {
                mMQTTAdapter.reconnectIfNecessary();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

}
