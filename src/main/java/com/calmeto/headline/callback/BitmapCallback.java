/*
 * Hands a loaded Bitmap to the listener together with its string key.
 */
package com.calmeto.headline.callback;

import android.graphics.Bitmap;

/**
 * 图片返回事件处理回调接口
 */
public interface BitmapCallback {
	void onBitmapLoaded(String key, Bitmap bitmap);
}
