/*
 * Keeps one process-wide Volley RequestQueue behind a lazily created singleton. Each request is
 * tagged as it is queued, so callers can later cancel every request that carries that tag.
 */
package com.pellezo.librarybase.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class VolleyManager {

	private static VolleyManager instance;
	public static String TAG = "Velley";
	private Context context;
	private static RequestQueue requestQueue;

	private VolleyManager(Context context) {

		this.context = context.getApplicationContext();
		requestQueue = Volley.newRequestQueue(context);
	}

	/**
	 * Only the first caller's context builds the queue; contexts passed on later calls are
	 * ignored.
	 */
	public static VolleyManager getInstance(Context context) {
		if (null == instance) {
			instance = new VolleyManager(context);
		}
		return instance;
	}
	
	public void addToRequestQueue(Request<?> req, Object tag) {
		synchronized (requestQueue) {
			req.setTag(tag);
			requestQueue.add(req);
		}
	}
	
	public void cancelAll(Object tag){
		requestQueue.cancelAll(tag);
	}

}
