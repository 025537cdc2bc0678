/*
 * A compound input widget that inflates an edit text with a clear image and shows the image only
 * while the field has focus and holds text. The wrapper registers itself as the edit text's focus
 * listener and forwards focus changes to any listener given through setOnFocusChangeListener. That
 * listener is stored here rather than applied to the layout. Text changes go to ClearTextWatcher
 * and clicks on the image go to ClearTextClickListener, and both receive the wrapper itself.
 */
package com.calmeto.headline.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.community.util.ThemeUtil;
import com.calmeto.headline.R;

public class EditTextWrapper extends LinearLayout implements View.OnFocusChangeListener {

	protected EditText editText;
	ImageView clearImage;
	TextWatcher textWatcher;
	private OnFocusChangeListener focusChangeListener;
	/**
	 * Read once at construction, so a later theme change does not swap the clear icon.
	 */
	private boolean nightMode;

	public EditTextWrapper(Context context) {
		this(context, null);
	}

	public EditTextWrapper(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Inflation happens even in the layout editor, but the lookups and listeners are skipped
	 * there, so editText and clearImage stay null in previews.
	 */
	private void init() {
		nightMode = ThemeUtil.isNightMode(getContext());
		LayoutInflater.from(getContext()).inflate(R.layout.layout_edit_text_wrapper, this);
		if (!isInEditMode()) {
			editText = (EditText) findViewById(R.id.layout_edit_text);
			if (!isInEditMode()) {
				editText.setOnFocusChangeListener(this);
				editText.addTextChangedListener(new ClearTextWatcher(EditTextWrapper.this));
				clearImage = (ImageView) findViewById(R.id.layout_edit_text_clear);
				// Night mode replaces only the clear image's background; in day mode the
				// background from the inflated layout is kept.
				if (nightMode) {
					clearImage.setBackgroundResource(R.drawable.icon_clear_night);
				}
				clearImage.setOnClickListener(new ClearTextClickListener(EditTextWrapper.this));
			}
		}
	}

	public EditText getEditText() {
		return editText;
	}

	public ImageView getClear() {
		return clearImage;
	}

	public Editable getText() {
		return editText.getText();
	}

	/**
	 * Returns the same image as getClear.
	 */
	public ImageView getmClear() {
		return clearImage;
	}

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus or emptying the field hides the image with INVISIBLE, which keeps its space
        // in the layout so the row width does not shift.
        if(hasFocus&&editText.getText().toString().length()>0){
            clearImage.setVisibility(View.VISIBLE);
        }else{
            clearImage.setVisibility(View.INVISIBLE);
        }
        // The outside listener runs after the visibility update and receives the edit text as v.
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }

	public void setHintText(CharSequence charSequence) {
		editText.setHint(charSequence);
	}

	public void setHintTextColor(int color) {
		editText.setHintTextColor(color);
	}

	public void setInputType(int inputType) {
		if (editText != null) {
			editText.setInputType(inputType);
		}
	}

	public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
		editText.setOnEditorActionListener(listener);
	}

	/**
	 * Overridden so the listener is kept for forwarding from the edit text; the layout itself
	 * never gets it, since super is not called.
	 */
	@Override
	public void setOnFocusChangeListener(OnFocusChangeListener focusChangeListener) {
		this.focusChangeListener = focusChangeListener;
	}

	public void setTextChangedListener(TextWatcher textWatcher) {
		this.textWatcher = textWatcher;
	}

	public void setTextColor(int color) {
		editText.setTextColor(color);
	}

	/**
	 * Replaces only the stored reference. Later focus changes set the visibility of the new image,
	 * while the click listener from init stays on the inflated one.
	 */
	public void setmClear(ImageView imageView) {
		this.clearImage = imageView;
	}

}
