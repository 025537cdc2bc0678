package com.calmeto.headline.adapter.base;

import android.view.View;

/**
 * createView finds the item views once and returns the root; getView returns the view that
 * bindData fills with one item.
 */
public interface ItemBinder<T> {
 
	public View createView();

	public View getView();
	
	public void bindData(T data);
}
