// Stand-in for the obfuscated Volley RequestQueue (real: com.android.volley.RequestQueue); hands on to the real Volley.
package com.android.volley;

import android.content.Context;

import com.android.volley.toolbox.Volley;

public class y {
	private static y shared;

	private final RequestQueue queue;

	private y(RequestQueue queue) {
		this.queue = queue;
	}

	/** One started queue (Volley.newRequestQueue) for the application; responses arrive on the main looper. */
	public static synchronized y a(Context context) {
		if (shared == null) {
			Context app = context.getApplicationContext();
			shared = new y(Volley.newRequestQueue(app != null ? app : context));
		}
		return shared;
	}

	/** add(request), tagged with tag. */
	public <T> m<T> a(m<T> request, Object tag) {
		request.setTag(tag);
		queue.add(request);
		return request;
	}
}
