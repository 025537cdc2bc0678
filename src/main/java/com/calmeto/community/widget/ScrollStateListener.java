/*
 * Callback that receives a ScrollState when the scroll phase changes.
 */
package com.calmeto.community.widget;

public interface ScrollStateListener {
	
	void onScrollStateChanged(ScrollState state);

}
