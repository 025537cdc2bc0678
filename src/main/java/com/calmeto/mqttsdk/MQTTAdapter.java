/*
 * Defines a Binder interface for controlling an MQTT connection held by another component,
 * together with the marshalling code for both ends of the call. A caller turns an IBinder into an
 * MQTTAdapter with Stub.asInterface. In the same process it gets the Stub implementation itself;
 * otherwise it gets a Proxy. Each Proxy method writes the interface token and its arguments into a
 * Parcel and calls transact with a numeric code. Stub.onTransact matches that code, checks the
 * token, reads the arguments back in the same order and calls the concrete implementation, so both
 * sides must agree on codes, argument order and argument types.
 */
package com.calmeto.mqttsdk;

import android.os.IInterface;
import android.os.RemoteException;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

public interface MQTTAdapter extends IInterface {
	public abstract void basicTypes(int anInt, long aLong, boolean aBoolean,
			float aFloat, double aDouble, String aString)
			throws RemoteException;

	public abstract void connectAnonymous(long userName, String entryIdentity)
			throws RemoteException;

	public abstract void connect(long userName, String password)
			throws RemoteException;

	public abstract void reconnectIfNecessary() throws RemoteException;

	public abstract void disconnect() throws RemoteException;

	public abstract void subscribe(int userName, int qos)
			throws RemoteException;

	public abstract void unSubscribe(int userName, int qos)
			throws RemoteException;

	public abstract void ping() throws RemoteException;

	public abstract void publish(int topic, byte[] payload, int qos,
			int retained) throws RemoteException;

	public abstract boolean isConnected() throws RemoteException;

	/**
	 * Service-side base class: a concrete subclass implements the MQTTAdapter methods, and this
	 * class turns incoming transactions into calls on them.
	 */
	public static abstract class Stub extends Binder implements MQTTAdapter {
	    /**
	     * Interface token that every Proxy call writes and every onTransact case except
	     * INTERFACE_TRANSACTION checks; the literal copies of this string in the constructor,
	     * asInterface and Proxy must stay equal to it.
	     */
	    private static final String DESCRIPTOR = "com.calmeto.mqttsdk.MQTTAdapter";
	    /**
	     * One transaction code per method. Proxy passes the same numbers as the literals 1 to 10
	     * to transact, so renumbering a constant here must be mirrored in the matching Proxy
	     * method.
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

	    public Stub() {
	        // Registering this object under the descriptor lets queryLocalInterface return it,
	        // which is how asInterface recognises an in-process caller.
	        this.attachInterface(this, "com.calmeto.mqttsdk.MQTTAdapter");
	    }

	    /**
	     * A null binder gives null. A binder from this process yields the local implementation, so
	     * calls skip Parcel marshalling; any other binder is wrapped in a new Proxy on every call.
	     */
	    public static MQTTAdapter asInterface(IBinder obj) {
	        if (obj == null) {
	            return null;
	        } else {
	            IInterface iin = obj.queryLocalInterface("com.calmeto.mqttsdk.MQTTAdapter");
	            return iin != null && iin instanceof MQTTAdapter ? (MQTTAdapter) iin : new Proxy(obj);
	        }
	    }

	    public IBinder asBinder() {
	        return this;
	    }

	    @Override
	    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
	        switch (code) {
	            case TRANSACTION_isConnected: {
	                // enforceInterface throws SecurityException when the caller's token is not
	                // DESCRIPTOR, so a transaction meant for another interface never reaches the
	                // implementation.
	                data.enforceInterface(DESCRIPTOR);
	                boolean _result = this.isConnected();
	                reply.writeNoException();
	                // Booleans cross the boundary as an int, 1 for true and 0 for false; the Proxy
	                // treats any nonzero value as true.
	                reply.writeInt(_result ? 1 : 0);
	                return true;
	            }
	            case TRANSACTION_publish: {
	                data.enforceInterface(DESCRIPTOR);
	                int _arg0 = data.readInt();
	                // createByteArray reads the length-prefixed array written by writeByteArray,
	                // so a null payload from the caller arrives here as null.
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
	                // The boolean was sent as an int, so any nonzero value reads as true.
	                boolean _arg2 = data.readInt() != 0;
	                float _arg3 = data.readFloat();
	                double _arg4 = data.readDouble();
	                String _arg5 = data.readString();
	                this.basicTypes(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
	                reply.writeNoException();
	                return true;
	            }
	            // INTERFACE_TRANSACTION is the framework's descriptor query. It answers with
	            // DESCRIPTOR and, unlike the other cases, checks no token.
	            case INTERFACE_TRANSACTION: {
	                reply.writeString(DESCRIPTOR);
	                return true;
	            }
	            default: {
	                // Codes not listed above are left to Binder.onTransact.
	                return super.onTransact(code, data, reply, flags);
	            }
	        }
	    }

		/**
		 * Client-side implementation over a remote IBinder. Every method follows one pattern:
		 * obtain request and reply Parcels, write the token and arguments, and call transact with
		 * flags 0 so the call blocks until the service replies. It then rethrows any exception
		 * carried in the reply and recycles both Parcels in finally, whether or not the call
		 * failed.
		 */
		static class Proxy implements MQTTAdapter {
			private IBinder mRemote;

			Proxy(IBinder remote) {
				this.mRemote = remote;
			}

			public IBinder asBinder() {
				// Returns the wrapped remote binder rather than the Proxy itself.
				return this.mRemote;
			}

			public String getInterfaceDescriptor() {
				return "com.calmeto.mqttsdk.MQTTAdapter";
			}

			public void basicTypes(int anInt, long aLong, boolean aBoolean,
					float aFloat, double aDouble, String aString)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.calmeto.mqttsdk.MQTTAdapter");
					_data.writeInt(anInt);
					_data.writeLong(aLong);
					// Written as 1 or 0 to match the Stub's readInt() != 0.
					_data.writeInt(aBoolean ? 1 : 0);
					_data.writeFloat(aFloat);
					_data.writeDouble(aDouble);
					_data.writeString(aString);
					// Code 1 is TRANSACTION_basicTypes; the Stub reads int, long, int, float,
					// double and String in exactly this order.
					this.mRemote.transact(1, _data, _reply, 0);
					// readException throws any exception the service side wrote into the reply;
					// after writeNoException it returns without effect.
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
		            // writeByteArray stores the length before the bytes, so the Stub's
		            // createByteArray can rebuild an array of the same size.
		            _data.writeByteArray(payload);
		            _data.writeInt(qos);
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
		        // Starts as false. If transact or readException throws, the exception propagates
		        // and this default is never returned.
		        boolean _result = false;
		        try {
		            _data.writeInterfaceToken("com.calmeto.mqttsdk.MQTTAdapter");
		            this.mRemote.transact(10, _data, _reply, 0);
		            _reply.readException();
		            // Read only after readException, matching the Stub, which writes the status
		            // before the int result.
		            _result = _reply.readInt() != 0?true:false;
		        } finally {
		            _reply.recycle();
		            _data.recycle();
		        }
		        return _result;
			}

		}
	}
}
