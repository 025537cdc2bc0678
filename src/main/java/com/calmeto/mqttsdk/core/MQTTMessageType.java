/*
 * Message kinds with fixed int codes 0 to 8; MQTTMessageEventHandler maps a message's son type
 * through valueOfValue.
 */
package com.calmeto.mqttsdk.core;

public enum MQTTMessageType {

	TXT(0),

	IMG(1),

	AUDIO(2),

	MEDIA(3),

	COMMAND(4),

	GIFT(5),

	FORBENEFITS(6),

	FORGIFT(7),

	ATTRACT(8);

	int value;

	private MQTTMessageType(int v) {
		value = v;
	}

	/**
	 * Maps a code back to its constant. Any code outside 0 to 8, such as 9 or -1, becomes COMMAND,
	 * which gives such messages the command timeout in MQTTMessageEventHandler.
	 */
	public static MQTTMessageType valueOfValue(int type) {
		MQTTMessageType messageType;
		switch (type) {
		case 0:
			messageType = TXT;
			break;
		case 1:
			messageType = IMG;
			break;
		case 2:
			messageType = AUDIO;
			break;
		case 3:
			messageType = MEDIA;
			break;
		case 4:
			messageType = COMMAND;
			break;
		case 5:
			messageType = GIFT;
			break;
		case 6:
			messageType = FORBENEFITS;
			break;
		case 7:
			messageType = FORGIFT;
			break;
		case 8:
			messageType = ATTRACT;
			break;
		default:
			messageType = COMMAND;
			break;
		}
		return messageType;
	}

	public int getValue() {
		return value;
	}
}
