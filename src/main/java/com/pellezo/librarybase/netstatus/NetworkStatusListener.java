/*
 * Callbacks for a switch to another network type or for losing connectivity.
 */
package com.pellezo.librarybase.netstatus;

import com.pellezo.librarybase.util.NetType;

public interface NetworkStatusListener {
	
	void onNetworkChanged(NetType newNetType);
	void onDisconnected();
	
}
