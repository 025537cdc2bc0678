// Stand-in for the old WeChat SDK's WXAppExtendObject (libammsdk, can't be had).
package com.tencent.mm.sdk.openapi;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {

	public String extInfo;
}
