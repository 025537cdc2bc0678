/*
 * Runs one host probe on its own thread, passing the stored host and callback to
 * NetworkProbe.probeHost and doing nothing else.
 */
package com.calmeto.androidbasecore.util;

final class ProbeThread extends Thread {

	final ProbeCallback callback;
	final String host;

	ProbeThread(String host, ProbeCallback callback) {
		super();
		this.host = host;
		this.callback = callback;
	}

	@Override
	public void run() {
		NetworkProbe.probeHost(this.host, callback);
	}
}
