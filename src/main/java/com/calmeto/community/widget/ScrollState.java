/*
 * The three scroll phases: idle, finger-driven scrolling, and fling.
 */
package com.calmeto.community.widget;

public enum ScrollState {
	
	SCROLL_STATE_IDLE, SCROLL_STATE_TOUCH_SCROLL, SCROLL_STATE_FLING;

}
