/*
 * Static helpers for screens. They build full-width share dialogs, set the side menu's color and
 * top padding, format date strings and show or hide the soft keyboard. They also fold full-width
 * characters to ASCII, strip punctuation, check connectivity and installed packages, and encode
 * bitmaps as JPEG. The class keeps no state of its own, and isAppInstalled alone reaches the
 * application context through HeadLineApp instead of a Context argument.
 */
package com.calmeto.headline.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.feed.CommentItem;
import com.calmeto.headline.views.CommentActionDialog;
import com.calmeto.headline.views.HeadVisibilityListener;
import com.calmeto.headline.views.ReloadListener;
import com.calmeto.headline.views.ShareDialogWithImage;
import com.calmeto.headline.views.slidemenu.SlidingMenu;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every SimpleDateFormat below uses the device's default locale and time zone; the annotation
 * silences the lint warning about that.
 */
@SuppressLint("SimpleDateFormat")
public class AppUtils {

	/**
	 * Wraps the comment item in a CommentActionDialog with the share slide animation, sets x to 0,
	 * y to the display height and width to the full display width from DisplayMetrics, and lets a
	 * touch outside cancel it. createShareDialogWithSize and createShareDialogWithStyle repeat
	 * this window setup, so a change to the placement has to be made in all three.
	 */
	public static Dialog createShareDialog(Activity activity, CommentItem commentItem, Handler handler) {
		Dialog shareDialog = new CommentActionDialog(activity, R.style.ShareDialogStyle, commentItem, handler);
		Window window = shareDialog.getWindow();
		window.setWindowAnimations(R.style.ShareDialog_animstyle);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0;
		lp.y = activity.getWindowManager().getDefaultDisplay().getHeight();
		WindowManager windowManager = activity.getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		lp.width = dm.widthPixels;
		window.setAttributes(lp);
		shareDialog.setCanceledOnTouchOutside(true);
		return shareDialog;
	}

	/**
	 * Gives the side menu the page background of the current theme (dark in night mode), then its
	 * status-bar room (updateSlidingMenu).
	 */
	public static void setupSlidingMenu(Activity activity, SlidingMenu menu) {
		int color = NightModeUtil.isNightMode(activity) ? R.color.dark_151618 : R.color.white;
		menu.getMenu().setBackgroundColor(activity.getResources().getColor(color));
		updateSlidingMenu(activity, menu);
	}

	/**
	 * While the window draws under a translucent status bar, the menu keeps that bar's height free
	 * at its top.
	 */
	public static void updateSlidingMenu(Activity activity, SlidingMenu menu) {
		boolean translucent = (activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
		menu.getMenu().setPadding(0, translucent ? DisplayUtils.getStatusBarHeight(activity) : 0, 0, 0);
	}

	/**
	 * Same window setup as createShareDialog, around a ShareDialogWithImage built with the page
	 * index, the reload listener and the visibility listener.
	 */
	public static Dialog createShareDialogWithSize(Activity activity, ShareContent shareData, int index, int currentPage,
			HeadVisibilityListener listener, ReloadListener reloadListener) {
		Dialog shareDialog = new ShareDialogWithImage(activity, R.style.ShareDialogStyle, shareData, index,
				currentPage, listener, reloadListener);
		Window window = shareDialog.getWindow();
		window.setWindowAnimations(R.style.ShareDialog_animstyle);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0;
		lp.y = activity.getWindowManager().getDefaultDisplay().getHeight();
		WindowManager windowManager = activity.getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		lp.width = dm.widthPixels;
		window.setAttributes(lp);
		shareDialog.setCanceledOnTouchOutside(true);
		return shareDialog;
	}

	/**
	 * Same window setup again, using the ShareDialogWithImage constructor that takes no index and
	 * no reload listener.
	 */
	public static Dialog createShareDialogWithStyle(Activity activity, ShareContent shareData, int currentPage,
			HeadVisibilityListener listener) {
		Dialog shareDialog = new ShareDialogWithImage(activity, R.style.ShareDialogStyle, shareData, currentPage,
				listener);
		Window window = shareDialog.getWindow();
		window.setWindowAnimations(R.style.ShareDialog_animstyle);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0;
		lp.y = activity.getWindowManager().getDefaultDisplay().getHeight();
		WindowManager windowManager = activity.getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		lp.width = dm.widthPixels;
		window.setAttributes(lp);
		shareDialog.setCanceledOnTouchOutside(true);
		return shareDialog;
	}

	public static Spannable buildWriteCommentSpan(Context context) {
		ImageSpan span = new ImageSpan(context, R.drawable.write_comment, ImageSpan.ALIGN_BASELINE);
		SpannableString text = new SpannableString(context.getString(R.string.write_comment));
		// Replaces characters 1 to 5 of the write_comment string with the write_comment drawable,
		// aligned to the text baseline; the string must be at least 6 characters long or setSpan
		// throws IndexOutOfBoundsException.
		text.setSpan(span, 1, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return text;
	}

	/**
	 * Parses dateTime with the Date(String) constructor, which throws IllegalArgumentException for
	 * text it cannot read, then prints two-digit month and day plus the 24-hour hour and minute.
	 */
	public static String formatDateTime(String dateTime) {
		return new java.text.SimpleDateFormat("MM-dd HH:mm").format(new Date(dateTime));
	}

	/**
	 * Same parsing as formatDateTime, keeping only the two-digit month and day.
	 */
	public static String formatShortDate(String dateTime) {
		return new java.text.SimpleDateFormat("MM-dd").format(new Date(dateTime));
	}

	/**
	 * Same parsing; pattern may be any SimpleDateFormat pattern, and an invalid one throws
	 * IllegalArgumentException.
	 */
	public static String formatDateWithPattern(String dateTime, String pattern) {
		return new java.text.SimpleDateFormat(pattern).format(new Date(dateTime));
	}

	/**
	 * Hides the keyboard only when the input method is active and view is non-null; view only
	 * supplies the window token.
	 */
	public static void hideKeyboardIfActive(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (null != view && imm.isActive()) {
			imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * Like hideKeyboardIfActive but without the isActive check; a null view still does nothing.
	 */
	public static void hideKeyboard(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (null != view) {
			imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}	

	/**
	 * SHOW_FORCED keeps the keyboard up until it is hidden explicitly; nothing happens for a null
	 * view or an inactive input method.
	 */
	public static void showKeyboard(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (null != view && imm.isActive()) {
			imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
		}
	}

	/**
	 * Returns an empty string for null. Otherwise the ideographic space U+3000 becomes an ASCII
	 * space, and each character from U+FF01 to U+FF5E is shifted down by 65248 (0xFEE0) to its
	 * ASCII twin. For example, U+FF21 minus 65248 is 0x41, 'A'. Every other character is copied
	 * unchanged.
	 */
	public static String toHalfWidth(String input) {
		if (input == null) {
			return "";
		}
		char c[] = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			if (c[i] == '\u3000') {
				c[i] = ' ';
			} else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
				c[i] = (char) (c[i] - 65248);
			}
		}
		return new String(c);
	}

	/**
	 * 检测网络
	 */
	public static boolean isNetworkAvailable(Context context, boolean hasToast) {
		// Returns false when there is no active network or it is not available, and then shows
		// network_not_connect if hasToast is true.
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean isAvailable = false;
		// A null active network means there is no default network, so isAvailable stays false.
		if (connectivityManager.getActiveNetworkInfo() != null) {
			isAvailable = connectivityManager.getActiveNetworkInfo().isAvailable();
		}
		if (!isAvailable && hasToast) {
			Toast.makeText(context, context.getString(R.string.network_not_connect), Toast.LENGTH_SHORT).show();
		}
		return isAvailable;
	}

	public static byte[] bitmapToJpegBytes(Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Quality 100 with no resizing, so the array's size grows with the bitmap's pixel count.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		return baos.toByteArray();
	}

	public static String removePunctuation(String cont) {
		// The class lists ASCII and full-width Chinese punctuation; each match is deleted, then
		// trim drops leading and trailing whitespace. A null cont throws NullPointerException from
		// matcher.
		Pattern p = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
		Matcher m = p.matcher(cont);
		return m.replaceAll("").trim();
	}

	public static boolean isAppInstalled(String uri) {
		boolean appInstalled = false;
		Context context = HeadLineApp.initComponents();
		PackageManager pm = context.getPackageManager();
		// Scans every installed package for an exact package-name match and stops at the first
		// one; a null uri matches nothing, so the result is false.
		List<PackageInfo> packages = pm.getInstalledPackages(0);
		for (int i = 0; i < packages.size(); i++) {
			if (TextUtils.equals(uri, (packages.get(i)).packageName)) {
				appInstalled = true;
				break;
			}
		}
		return appInstalled;
	}
}
