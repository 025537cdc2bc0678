// Stand-in for the old WeChat SDK's SendMessageToWX (libammsdk, can't be had): the share request and its answer.
package com.tencent.mm.sdk.openapi;

public final class SendMessageToWX {

	static final int TYPE = 2;

	public static class Req extends BaseReq {

		public static final int WXSceneSession = 0;

		public static final int WXSceneTimeline = 1;

		public WXMediaMessage message;

		public int scene;

		@Override
		public int getType() {
			return TYPE;
		}
	}

	public static class Resp extends BaseResp {
	}
}
