// Stand-in for Tencent XG push's XGPushShowedResult (service SDK that can't be had).
package com.tencent.android.tpush;

public class XGPushShowedResult {

	private final String content;

	public XGPushShowedResult(String content) {
		this.content = content;
	}

	@Override
	public String toString() {
		return "XGPushShowedResult[content=" + content + "]";
	}
}
