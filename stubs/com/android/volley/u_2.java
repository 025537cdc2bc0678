// Stand-in for the obfuscated Volley VolleyError (real: com.android.volley.VolleyError); extends the real one.
package com.android.volley;

public class u_2 extends VolleyError {
	private final String detail;

	public u_2(String message) {
		super(message);
		this.detail = null;
	}

	public u_2(Throwable cause) {
		super(cause);
		this.detail = null;
	}

	/** Takes over a real Volley error: its message, cause, stack and response. */
	public u_2(VolleyError source) {
		super(source.networkResponse);
		this.detail = source.getMessage();
		if (source.getCause() != null) {
			initCause(source.getCause());
		}
		setStackTrace(source.getStackTrace());
	}

	@Override
	public String getMessage() {
		return detail != null ? detail : super.getMessage();
	}

	/** The real Volley error as the obfuscated type the app's listeners test with instanceof. */
	static u_2 wrap(VolleyError error) {
		if (error == null || error instanceof u_2) {
			return (u_2) error;
		}
		if (error instanceof NoConnectionError) {
			return new com.android.volley.a.b(error);
		}
		if (error instanceof NetworkError) {
			return new com.android.volley.a.a_2(error);
		}
		if (error instanceof AuthFailureError) {
			return new a_2(error);
		}
		if (error instanceof ParseError) {
			return new com.android.volley.a.c(error);
		}
		if (error instanceof ServerError) {
			return new com.android.volley.a.d(error);
		}
		if (error instanceof TimeoutError) {
			return new com.android.volley.a.e(error);
		}
		return new u(error);
	}
}
