/*
 * Partial ItemBinder that inflates its layout once in the constructor, with no parent, and returns
 * that root from getView.
 */
package com.calmeto.headline.adapter.base;

import android.view.LayoutInflater;
import android.view.View;

public abstract class BaseItemHolder<T> implements ItemBinder<T> {

	protected View rootView;

	public BaseItemHolder(int layoutId, LayoutInflater inflater) {
		rootView = inflater.inflate(layoutId, null);
	}

	@Override
	public View getView() {
		return rootView;
	}

}
