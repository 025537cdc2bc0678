/*
 * Delivers one int value to the listener through onValue.
 */
package com.calmeto.headline.callback;

/**
 * 简单数字返回事件处理回调接口
 */
public interface IntCallback {
	void onValue(int value);
}
