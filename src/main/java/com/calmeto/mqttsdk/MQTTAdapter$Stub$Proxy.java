package com.calmeto.mqttsdk;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side stub for a binder in another process. Each call writes the interface token and then
 * the arguments, sends a blocking transaction, and rethrows any exception the service wrote into
 * the reply.
 */
class MQTTAdapter$Stub$Proxy implements MQTTAdapter {
	private IBinder mRemote;

	MQTTAdapter$Stub$Proxy(IBinder remote) {
		this.mRemote = remote;
	}

	public IBinder asBinder() {
		return this.mRemote;
	}

	public String getInterfaceDescriptor() {
		return "com.calmeto.mqttsdk.MQTTAdapter";
	}

	public void basicTypes(int anInt, long aLong, boolean aBoolean,
			float aFloat, double aDouble, String aString)
			throws RemoteException {
		// Both parcels come from the pool and are recycled in finally, so they are returned even
		// when transact or readException throws.
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			// The token must come first. The Stub's enforceInterface checks it before it reads any
			// argument.
			_data.writeInterfaceToken("com.calmeto.mqttsdk.MQTTAdapter");
			_data.writeInt(anInt);
			_data.writeLong(aLong);
			// A boolean goes over as an int, 1 or 0. The Stub turns any nonzero value back into
			// true.
			_data.writeInt(aBoolean ? 1 : 0);
			_data.writeFloat(aFloat);
			_data.writeDouble(aDouble);
			_data.writeString(aString);
			// Flags 0 make this a two-way call, so the caller blocks until the service's method
			// returns.
			this.mRemote.transact(1, _data, _reply, 0);
			// Rethrows the exception the service wrote into the reply. Without this call, remote
			// failures would pass silently.
			_reply.readException();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	public void connectAnonymous(long userName, String entryIdentity)
			throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken("com.calmeto.mqttsdk.MQTTAdapter");
			_data.writeLong(userName);
			_data.writeString(entryIdentity);
			this.mRemote.transact(2, _data, _reply, 0);
			_reply.readException();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	public void connect(long userName, String password) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken("com.calmeto.mqttsdk.MQTTAdapter");
			_data.writeLong(userName);
			_data.writeString(password);
			this.mRemote.transact(3, _data, _reply, 0);
			_reply.readException();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	public void reconnectIfNecessary() throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.calmeto.mqttsdk.MQTTAdapter");
            this.mRemote.transact(4, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
	}

	public void disconnect() throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.calmeto.mqttsdk.MQTTAdapter");
            this.mRemote.transact(5, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
	}

	public void subscribe(int userName, int qos) throws RemoteException {
		Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.calmeto.mqttsdk.MQTTAdapter");
            _data.writeInt(userName);
            _data.writeInt(qos);
            this.mRemote.transact(6, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

	}

	public void unSubscribe(int userName, int qos) throws RemoteException {
		Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.calmeto.mqttsdk.MQTTAdapter");
            _data.writeInt(userName);
            _data.writeInt(qos);
            this.mRemote.transact(7, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
	}

	public void ping() throws RemoteException {
		Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.calmeto.mqttsdk.MQTTAdapter");
            this.mRemote.transact(8, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
	}

	public void publish(int topic, byte[] payload, int qos, int retained)
			throws RemoteException {
		Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.calmeto.mqttsdk.MQTTAdapter");
            _data.writeInt(topic);
            // The byte array is written with its length. A null payload arrives at the Stub as
            // null.
            _data.writeByteArray(payload);
            _data.writeInt(qos);
            // Retained is sent as an int, not a boolean. The receiving side gets exactly the
            // number written here.
            _data.writeInt(retained);
            this.mRemote.transact(9, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
	}

	public boolean isConnected() throws RemoteException {
		Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result = false;
        try {
            _data.writeInterfaceToken("com.calmeto.mqttsdk.MQTTAdapter");
            this.mRemote.transact(10, _data, _reply, 0);
            _reply.readException();
            // Reads the int that the Stub wrote after writeNoException. Any nonzero value means
            // connected.
            _result = _reply.readInt() != 0?true:false;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
	}

}
