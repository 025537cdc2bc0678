package com.calmeto.headline.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows EditTextWrapper's clear icon while its focused field holds text, and passes every change
 * on to the watcher set on the wrapper.
 */
class ClearTextWatcher implements TextWatcher {

	final EditTextWrapper wrapper;

	ClearTextWatcher(EditTextWrapper wrapper) {
		this.wrapper = wrapper;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		if (wrapper.textWatcher != null) {
			wrapper.textWatcher.beforeTextChanged(s, start, count, after);
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (wrapper.clearImage != null) {
			boolean show = wrapper.editText.hasFocus() && s.length() > 0;
			wrapper.clearImage.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
		}
		if (wrapper.textWatcher != null) {
			wrapper.textWatcher.onTextChanged(s, start, before, count);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (wrapper.textWatcher != null) {
			wrapper.textWatcher.afterTextChanged(s);
		}
	}
}
