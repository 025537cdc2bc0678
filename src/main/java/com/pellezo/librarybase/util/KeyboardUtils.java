/*
 * Hides or shows the soft keyboard through the input method service. Both hide variants skip the
 * call when the input method is not active.
 */
package com.pellezo.librarybase.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    /**
     * 收起键盘
     */
	public static void hideKeyboard(Activity context) {
		// Uses the focused view's window token; without a focused view nothing is hidden.
		InputMethodManager imm =
			            (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			    if (imm.isActive() && context.getCurrentFocus() != null) {
			        // Flag 0 asks for an unconditional hide.
			        imm.hideSoftInputFromWindow(
			            context.getCurrentFocus().getWindowToken(), 0 );
			    }
	}

	public static void hideKeyboard(Context context, View view) {
		InputMethodManager imm =	(InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			    if (imm.isActive()) {
			        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with the forced flag.
			        imm.hideSoftInputFromWindow(
			            view.getWindowToken(),  InputMethodManager.HIDE_NOT_ALWAYS);
			    }
	}

    
    /**
     * 显示键盘
     */
    public static void showKeyboard(Context context, View view) {
    	((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
		.showSoftInput(view, 0);
    }

}
