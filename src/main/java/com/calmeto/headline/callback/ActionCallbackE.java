package com.calmeto.headline.callback;

/**
 * Plain action hook exposing onAction, which carries no data back.
 */
public interface ActionCallbackE {
	void onAction();
}
