// Stand-in for QQ Connect's UiError (Tencent login/share SDK that can't be had).
package com.tencent.tauth;

public class UiError {

	public int errorCode;

	public String errorMessage;

	public String errorDetail;

	public UiError(int errorCode, String errorMessage, String errorDetail) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
		this.errorDetail = errorDetail;
	}
}
