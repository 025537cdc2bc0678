// Stand-in for emojicon's EmojiconEditText (rockerhieu emojicon, not on Maven Central): a plain EditText; the
// platform's fonts draw the emoji, so the emoji size is only kept.
package com.rockerhieu.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EmojiconEditText extends EditText {

	private int emojiconSize;

	public EmojiconEditText(Context context) {
		super(context);
	}

	public EmojiconEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EmojiconEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setEmojiconSize(int pixels) {
		this.emojiconSize = pixels;
	}
}
