// Stand-in for BubbleView's BubbleLinearLayout (lguipeng BubbleView, partly obfuscated, served only as AAR):
// a plain LinearLayout; the app's subclass reads the bubble attributes and sets the bubble drawable itself.
package com.github.library.bubbleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BubbleLinearLayout extends LinearLayout {

	public BubbleLinearLayout(Context context) {
		super(context);
	}

	public BubbleLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
