// Stand-in for the old WeChat SDK's BaseReq (libammsdk, can't be had).
package com.tencent.mm.sdk.openapi;

public abstract class BaseReq {

	public String transaction;

	public abstract int getType();
}
