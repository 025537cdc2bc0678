/*
 * Builds a standard alert dialog with a title, a message, an optional icon and OK and No buttons,
 * and routes each button click to its callback through a small listener class.
 */
package com.calmeto.community.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class ConfirmDialogFactory {
	
	public static Dialog createConfirmDialog(Context context, String title, String message, int justIfDrawableId,
			final PositiveCallback positiveCallback,
			final NegativeCallback negativeCallback) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(message);
		// Zero means no icon, so the builder keeps its default.
		if (justIfDrawableId != 0) {
			builder.setIcon(justIfDrawableId);
		}
		// The context must be an Activity; any other context throws ClassCastException at this
		// cast.
		builder.setPositiveButton(((Activity) context).getString(android.R.string.ok),
				new PositiveClickListener(positiveCallback));
		builder.setNegativeButton(((Activity) context).getString(android.R.string.no),
				new NegativeClickListener(negativeCallback));
		return builder.create();
	}

}
