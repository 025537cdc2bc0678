package com.calmeto.mqttsdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service-side base class. onTransact reads arguments in the same order the Proxy writes them,
 * calls the implementation, and writes the reply.
 */
public abstract class MQTTAdapter$Stub extends Binder implements MQTTAdapter {
    private static final String DESCRIPTOR = "com.calmeto.mqttsdk.MQTTAdapter";
    /**
     * These codes are the wire protocol. Changing a number here without changing the matching
     * transact call in the Proxy routes calls to the wrong method.
     */
    static final int TRANSACTION_basicTypes = 1;
    static final int TRANSACTION_connectAnonymous = 2;
    static final int TRANSACTION_connect = 3;
    static final int TRANSACTION_reconnectIfNecessary = 4;
    static final int TRANSACTION_disconnect = 5;
    static final int TRANSACTION_subscribe = 6;
    static final int TRANSACTION_unSubscribe = 7;
    static final int TRANSACTION_ping = 8;
    static final int TRANSACTION_publish = 9;
    static final int TRANSACTION_isConnected = 10;

    public MQTTAdapter$Stub() {
        // Registers this object under the descriptor, so queryLocalInterface finds it when the
        // caller is in the same process.
        this.attachInterface(this, "com.calmeto.mqttsdk.MQTTAdapter");
    }

    public static MQTTAdapter asInterface(IBinder obj) {
        // A null binder gives a null adapter. Callers check for null before use.
        if (obj == null) {
            return null;
        } else {
            // In the same process this returns the Stub itself and calls are direct. Only a binder
            // from another process gets wrapped in a Proxy.
            IInterface iin = obj.queryLocalInterface("com.calmeto.mqttsdk.MQTTAdapter");
            return (MQTTAdapter) (iin != null && iin instanceof MQTTAdapter ? (MQTTAdapter) iin : new com.calmeto.mqttsdk.MQTTAdapter$Stub$Proxy(obj));
        }
    }

    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case TRANSACTION_isConnected: {
                // Throws SecurityException if the token does not match DESCRIPTOR. No argument is
                // read for a foreign caller.
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.isConnected();
                reply.writeNoException();
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            case TRANSACTION_publish: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = data.readInt();
                // createByteArray returns null when the Proxy wrote a null array.
                byte[] _arg1 = data.createByteArray();
                int _arg2 = data.readInt();
                int _arg3 = data.readInt();
                this.publish(_arg0, _arg1, _arg2, _arg3);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_ping: {
                data.enforceInterface(DESCRIPTOR);
                this.ping();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_unSubscribe: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = data.readInt();
                int _arg1 = data.readInt();
                this.unSubscribe(_arg0, _arg1);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_subscribe: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = data.readInt();
                int _arg1 = data.readInt();
                this.subscribe(_arg0, _arg1);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_disconnect: {
                data.enforceInterface(DESCRIPTOR);
                this.disconnect();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_reconnectIfNecessary: {
                data.enforceInterface(DESCRIPTOR);
                this.reconnectIfNecessary();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_connect: {
                data.enforceInterface(DESCRIPTOR);
                long _arg0 = data.readLong();
                String _arg1 = data.readString();
                this.connect(_arg0, _arg1);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_connectAnonymous: {
                data.enforceInterface(DESCRIPTOR);
                long _arg0 = data.readLong();
                String _arg1 = data.readString();
                this.connectAnonymous(_arg0, _arg1);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_basicTypes: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = data.readInt();
                long _arg1 = data.readLong();
                // Mirrors the Proxy's 1-or-0 encoding of the boolean.
                boolean _arg2 = data.readInt() != 0;
                float _arg3 = data.readFloat();
                double _arg4 = data.readDouble();
                String _arg5 = data.readString();
                this.basicTypes(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
                reply.writeNoException();
                return true;
            }
            // Answers the framework's descriptor query. It has no token to enforce.
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            default: {
                // Unknown codes fall through to Binder, which returns false for them.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
