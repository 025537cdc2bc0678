/*
 * Static helpers that show or hide the soft keyboard through the system InputMethodManager and
 * read the window's requested soft input state.
 */
package com.calmeto.headline.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * 输入法工具类
 *
 */
public class InputMethodUtil {

	/**
	 * 隐藏对应布局下的输入法(仅窗口隐藏，输入框焦点仍在可以调出输入法键盘)
	 * @param context
	 * @param view
	 */
	public static void hideSoftInput(Context context,View view)
	{
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		
		// isActive() reports whether any view is currently active in the input method; if none is,
		// the hide call is skipped.
		if (imm.isActive()) { //隐藏键盘
			imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	
	/**
	 * 输入法窗口的状态是否为显示
	 * @param mActivity 输入法窗口所属的activity类
	 * @return
	 */
	public static boolean isSoftInputStateVisible(Activity mActivity) {
		Window window = mActivity.getWindow();
		// The whole softInputMode is compared, so an adjust flag set alongside the visible state
		// makes this return false; it reflects the requested mode, not the keyboard on screen.
		return (window.getAttributes().softInputMode == (WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE));
	}
	
	public static void showSoftInput(Context context,View view){
		InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.showSoftInput(view, 0);
	}
	
	public static void hideSoftInputFromAppWindow(Context context,View view){
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (view != null) {
			// Uses the application window token and, unlike hideSoftInput, tolerates a null view
			// and skips the active check.
			imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		
	}
}
