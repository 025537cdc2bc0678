/*
 * Thrown by sendKeepAlive when disconnected; it carries the service that failed the check.
 */
package com.calmeto.mqttsdk.core;

class MqttConnectivityException extends Exception {
	private static final long serialVersionUID = -7385866796799469420L;
	final MQTTService service;
	MqttConnectivityException(MQTTService service) {
		this.service = service;
	}
}
