/*
 * Binder base that decodes incoming transactions and calls the matching interface method, which a
 * subclass supplies. For each known code it checks the interface token, reads a string argument
 * where the method takes one, calls the method and writes an empty reply with no exception.
 */
package com.calmeto.androidbasecore.download;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class DownloadServiceStub extends Binder implements DownloadServiceInterface{
	
	public DownloadServiceStub() {
		// Registering under this descriptor lets queryLocalInterface in the same process return
		// this object directly.
		this.attachInterface(this, "com.calmeto.androidbasecore.download.IDownloadService");
	}
	
	@Override
	public IBinder asBinder() {
		return this;
	}
	
	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		// Codes map as 1 start, 2 add, 3 pause, 4 pauseAll, 5 delete, 6 cancelWaiting, 7 stop. A
		// client must send the same numbers and write the descriptor before any argument.
		switch (code) {
		case 1:
			// enforceInterface throws SecurityException when the token in the parcel is not this
			// descriptor.
			data.enforceInterface("com.calmeto.androidbasecore.download.IDownloadService");
			this.start();
			reply.writeNoException();
			break;
		case 2:
			data.enforceInterface("com.calmeto.androidbasecore.download.IDownloadService");
			this.add(data.readString());
			reply.writeNoException();
			break;
		case 3:
			data.enforceInterface("com.calmeto.androidbasecore.download.IDownloadService");
			this.pause(data.readString());
			reply.writeNoException();
			break;
		case 4:
			data.enforceInterface("com.calmeto.androidbasecore.download.IDownloadService");
			this.pauseAll(data.readString());
			reply.writeNoException();
			break;
		case 5:
			data.enforceInterface("com.calmeto.androidbasecore.download.IDownloadService");
			this.delete(data.readString());
			reply.writeNoException();
			break;
		case 6:
			data.enforceInterface("com.calmeto.androidbasecore.download.IDownloadService");
			this.cancelWaiting(data.readString());
			reply.writeNoException();
			break;
		case 7:
			data.enforceInterface("com.calmeto.androidbasecore.download.IDownloadService");
			this.stop();
			reply.writeNoException();
			break;
		// Answers a descriptor query with the name this binder was attached under.
		case IBinder.INTERFACE_TRANSACTION:
			reply.writeString("com.calmeto.androidbasecore.download.IDownloadService");
			break;
		default:
			// Unknown codes go to Binder's default handling, which supplies the return value.
			return super.onTransact(code, data, reply, flags);

		}
		return true;
	}

}
