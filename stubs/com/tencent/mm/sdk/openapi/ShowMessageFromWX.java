// Stand-in for the old WeChat SDK's ShowMessageFromWX (libammsdk, can't be had): WeChat asking the app to show a
// message (request type 4, as the app's WXEntryActivity reads it).
package com.tencent.mm.sdk.openapi;

public final class ShowMessageFromWX {

	public static class Req extends BaseReq {

		public WXMediaMessage message;

		@Override
		public int getType() {
			return 4;
		}
	}
}
