/*
 * Holder for the anchor row at position 0: it inflates the layout without binding anything and
 * tags the root with itself, so getView can recover it from a recycled view.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

class AnchorViewHolder extends HeadlineCardHolder {

	final HeadlineAdapter adapter;
	
	public AnchorViewHolder(HeadlineAdapter adapter, int layoutRes) {
		super(adapter, layoutRes);
		this.adapter = adapter;
	}

	@Override
	public View createView(Context context, LayoutInflater inflater) {
		View rootView = inflater.inflate(layoutRes, null);
		rootView.setTag(this);
		return rootView;
	}

}
