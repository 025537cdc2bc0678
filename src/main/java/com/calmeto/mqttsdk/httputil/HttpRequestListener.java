/*
 * Callback pair through which HttpUtil reports either the response body or the status code and
 * error.
 */
package com.calmeto.mqttsdk.httputil;

public interface HttpRequestListener {

	/** 请求成功的回调 */
	void onSuccess(String responeseParams);

	/** 请求失败的回调 */
	void onError(int responseCode, Throwable throwable);

}
