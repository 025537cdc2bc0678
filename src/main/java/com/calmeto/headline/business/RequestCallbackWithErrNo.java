package com.calmeto.headline.business;

/**
 * Result of a request told in one call: the answer's code and message, its data (null on a
 * failure) and the server's error number (-1 when the request itself failed).
 */
public abstract class RequestCallbackWithErrNo<T> {

	public abstract void callback(long statusCode, String msg, T t, long errNo);
}
