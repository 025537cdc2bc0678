/*
 * Receives the full decoded text of a reply before GsonRequest parses it.
 */
package com.pellezo.librarybase.net.request;

public interface StringResponseListener {
	void onResponse(String response);
}
