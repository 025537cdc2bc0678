package com.calmeto.mqttsdk;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder contract between the app and MQTTService. Each method has a fixed transaction code (1 to
 * 10) in Proxy and Stub. Those codes and the argument order must stay identical on both sides.
 */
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
}
