// Stand-in for emojicon's EmojiconTextView (rockerhieu emojicon, not on Maven Central): a plain TextView; the
// platform's fonts draw the emoji, so the emoji size is only kept.
package com.rockerhieu.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiconTextView extends TextView {

	private int emojiconSize;

	public EmojiconTextView(Context context) {
		super(context);
	}

	public EmojiconTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EmojiconTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setEmojiconSize(int pixels) {
		this.emojiconSize = pixels;
	}
}
