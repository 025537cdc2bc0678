// Stand-in for Tencent XG push's XGPushRegisterResult (service SDK that can't be had).
package com.tencent.android.tpush;

public class XGPushRegisterResult {

	private final String token;

	public XGPushRegisterResult(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}

	@Override
	public String toString() {
		return "XGPushRegisterResult[token=" + token + "]";
	}
}
