/*
 * Caches the emoji dimension in pixels on the first request, with -1 meaning not read yet. The
 * first request needs AppContextHolder to be set.
 */
package com.calmeto.community.util;

import com.calmeto.community.CommunityDimens;

/**
 * emoji图大小
 * 
 */
public class EmojiSizeUtil {

	public static int emojiSize = -1;

	public static int secondSize = -1;

	/**
	 * 获取当前屏幕表情像素单位大小
	 * 
	 * @return
	 */
	public static int getEmojiSize() {
		if (-1 == emojiSize) {
			emojiSize = (int) AppContextHolder.getAppContext().getApplication()
					.getResources().getDimension(CommunityDimens.emoji_size);
		}
		return emojiSize;
	}
}
