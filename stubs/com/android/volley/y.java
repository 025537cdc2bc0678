// Stand-in for the obfuscated Volley RequestQueue (real: com.android.volley.RequestQueue); hands on to the real Volley.
package com.android.volley;

import android.content.Context;

import com.android.volley.toolbox.Volley;

public class y {
	private static y shared;

	private final RequestQueue queue;
	private final Context app;

	private y(RequestQueue queue, Context app) {
		this.queue = queue;
		this.app = app;
	}

	/**
	 * One started queue (Volley.newRequestQueue) for the application; responses arrive on the main looper. A new
	 * application (a test's, in one process) gets a new queue and the earlier one is stopped: requests it still held
	 * would never finish, and an unfinished cacheable request holds back every later one for the same URL.
	 */
	public static synchronized y a(Context context) {
		Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		if (shared == null || shared.app != app) {
			if (shared != null) {
				shared.queue.stop();
			}
			shared = new y(Volley.newRequestQueue(app), app);
		}
		return shared;
	}

	/** add(request), tagged with tag. */
	public <T> Request<T> a(Request<T> request, Object tag) {
		request.setTag(tag);
		queue.add(request);
		return request;
	}
}
