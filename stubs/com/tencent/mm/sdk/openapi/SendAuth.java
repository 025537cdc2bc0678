// Stand-in for the old WeChat SDK's SendAuth (libammsdk, can't be had): the sign-in request and its answer
// (token carries the authorization code).
package com.tencent.mm.sdk.openapi;

public final class SendAuth {

	static final int TYPE = 1;

	public static class Req extends BaseReq {

		public String scope;

		public String state;

		@Override
		public int getType() {
			return TYPE;
		}
	}

	public static class Resp extends BaseResp {

		public String token;

		public String state;
	}
}
