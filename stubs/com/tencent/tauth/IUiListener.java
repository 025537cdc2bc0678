// Stand-in for QQ Connect's IUiListener (Tencent login/share SDK that can't be had).
package com.tencent.tauth;

public interface IUiListener {

	void onComplete(Object response);

	void onError(UiError error);

	void onCancel();
}
