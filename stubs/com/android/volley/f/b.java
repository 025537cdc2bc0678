// Stand-in for the fork's base response model of the obfuscated Volley fork ({code, msg} answer); the app's responses extend it.
package com.android.volley.f;

import java.io.Serializable;

public class b implements Serializable {
	public int code;
	public String msg;

	public b(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	/** The server answers code 200 on success. */
	public boolean isSuccess() {
		return code == 200;
	}
}
