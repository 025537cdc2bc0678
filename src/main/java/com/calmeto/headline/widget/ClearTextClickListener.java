package com.calmeto.headline.widget;

import android.view.View;

/**
 * The clear icon of EditTextWrapper empties its field.
 */
class ClearTextClickListener implements View.OnClickListener {

	final EditTextWrapper wrapper;

	ClearTextClickListener(EditTextWrapper wrapper) {
		this.wrapper = wrapper;
	}

	@Override
	public void onClick(View v) {
		wrapper.editText.setText("");
	}
}
