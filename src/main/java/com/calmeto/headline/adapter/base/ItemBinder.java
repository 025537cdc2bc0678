package com.calmeto.headline.adapter.base;

import android.view.View;

/**
 * getView returns the view that bindData fills with one item.
 */
public interface ItemBinder<T> {
 
	public View getView();
	
	public void bindData(T data);
}
