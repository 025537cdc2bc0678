/*
 * Single-method interface that maps a ChatMsg and an int type to an Android Notification.
 */
package com.calmeto.mqttsdk.core;

import android.app.Notification;

import com.calmeto.mqttsdk.dao.ChatMsg;

public interface MessageParser {
	/**
	 * 给定一条聊天消息，返回一个消息渲染过的通知栏消息,如果不能接受该消息，则返回null
	 */
	public Notification parse(ChatMsg message, int msgType);
}
