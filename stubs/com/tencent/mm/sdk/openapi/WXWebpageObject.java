// Stand-in for the old WeChat SDK's WXWebpageObject (libammsdk, can't be had).
package com.tencent.mm.sdk.openapi;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {

	public String webpageUrl;
}
