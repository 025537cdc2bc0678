// Stand-in for BubbleView's BubbleType, obfuscated to d: what fills the bubble (only a plain color here).
package com.github.library.bubbleview;

public enum d {
	COLOR
}
