package com.calmeto.headline.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Keeps an input at most maxLength characters (cutting what goes beyond) and shows how many are
 * used, e.g. "12/32", in the counter view.
 */
public class MaxLengthWatcher implements TextWatcher {

	private final EditText editText;
	private final TextView counterView;
	private final int maxLength;

	public MaxLengthWatcher(EditText editText, TextView counterView, int maxLength) {
		this.editText = editText;
		this.counterView = counterView;
		this.maxLength = maxLength;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() > maxLength) {
			s.delete(maxLength, s.length());
			editText.setSelection(s.length());
		}
		if (counterView != null) {
			counterView.setText(s.length() + "/" + maxLength);
		}
	}
}
