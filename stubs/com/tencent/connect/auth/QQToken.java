// Stand-in for QQ Connect's QQToken (Tencent login SDK that can't be had): the signed-in identity of one Tencent instance.
package com.tencent.connect.auth;

public class QQToken {

	private final String appId;

	private String openId;

	private String accessToken;

	private long expiresAt;

	public QQToken(String appId) {
		this.appId = appId;
	}

	public String getAppId() {
		return appId;
	}

	public String getOpenId() {
		return openId;
	}

	public String getAccessToken() {
		return accessToken;
	}

	/** expiresInSeconds counts from now. */
	public void setAccessToken(String openId, String accessToken, long expiresInSeconds) {
		this.openId = openId;
		this.accessToken = accessToken;
		this.expiresAt = expiresInSeconds <= 0 ? 0 : System.currentTimeMillis() + expiresInSeconds * 1000;
	}

	public boolean isSessionValid() {
		return accessToken != null && System.currentTimeMillis() < expiresAt;
	}
}
