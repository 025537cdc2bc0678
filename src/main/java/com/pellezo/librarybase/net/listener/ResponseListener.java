/*
 * Receives either the parsed response or the Volley error for one request.
 */
package com.pellezo.librarybase.net.listener;

import com.android.volley.VolleyError;

public interface ResponseListener<T> {
	void onSuccess(T response);
	void onError(VolleyError error);
}
