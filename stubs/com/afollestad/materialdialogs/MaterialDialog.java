// Stand-in for material-dialogs' MaterialDialog (com.afollestad:material-dialogs, served only as AAR):
// a Dialog that shows a title, content text, an optional progress spinner and positive/negative buttons,
// and calls the button callbacks.
package com.afollestad.materialdialogs;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds the whole view tree once, in the constructor, from the builder's fields, using plain
 * platform widgets with fixed text sizes and dp paddings rather than the library's themed,
 * inflated layouts, so changing the Builder after build() has no effect on the dialog.
 */
public class MaterialDialog extends DialogBase {

	/** Called when a MaterialDialog button is pressed. */
	public interface SingleButtonCallback {

		void onClick(MaterialDialog dialog, DialogAction which);
	}

	MaterialDialog(Builder builder) {
		super(builder.context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Context context = builder.context;
		int pad = dp(context, 24);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(pad, pad, pad, dp(context, 8));
		if (builder.title != null) {
			TextView titleView = new TextView(context);
			titleView.setText(builder.title);
			titleView.setTextSize(20);
			titleView.setTypeface(Typeface.DEFAULT_BOLD);
			titleView.setGravity(builder.titleGravity.gravity);
			titleView.setPadding(0, 0, 0, dp(context, 16));
			root.addView(titleView, matchWidth());
		}
		if (builder.progress || builder.content != null) {
			LinearLayout body = new LinearLayout(context);
			body.setOrientation(LinearLayout.HORIZONTAL);
			body.setGravity(Gravity.CENTER_VERTICAL);
			if (builder.progress) {
				ProgressBar bar;
				if (builder.indeterminate) {
					bar = new ProgressBar(context);
					body.addView(bar);
				} else {
					bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
					bar.setMax(builder.max);
					body.addView(bar, new LinearLayout.LayoutParams(0,
							ViewGroup.LayoutParams.WRAP_CONTENT, 1));
				}
			}
			if (builder.content != null) {
				TextView contentView = new TextView(context);
				contentView.setText(builder.content);
				contentView.setTextSize(16);
				contentView.setGravity(builder.contentGravity.gravity);
				contentView.setPadding(builder.progress ? pad : 0, 0, 0, 0);
				body.addView(contentView, new LinearLayout.LayoutParams(0,
						ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			}
			root.addView(body, matchWidth());
		}
		if (builder.positiveText != null || builder.negativeText != null) {
			LinearLayout buttons = new LinearLayout(context);
			buttons.setOrientation(LinearLayout.HORIZONTAL);
			buttons.setGravity(Gravity.END);
			buttons.setPadding(0, dp(context, 16), 0, 0);
			if (builder.negativeText != null) {
				buttons.addView(button(context, builder.negativeText, DialogAction.NEGATIVE,
						builder.onNegative));
			}
			if (builder.positiveText != null) {
				buttons.addView(button(context, builder.positiveText, DialogAction.POSITIVE,
						builder.onPositive));
			}
			root.addView(buttons, matchWidth());
		}
		setContentView(root);
	}

	private Button button(Context context, CharSequence text, final DialogAction action,
			final SingleButtonCallback callback) {
		Button button = new Button(context);
		button.setText(text);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (callback != null) {
					callback.onClick(MaterialDialog.this, action);
				}
				// The dialog is always dismissed after the callback runs; this Builder has no
				// autoDismiss option, unlike the library, which dismisses only while autoDismiss
				// is left at its default of true.
				dismiss();
			}
		});
		return button;
	}

	private static LinearLayout.LayoutParams matchWidth() {
		return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	private static int dp(Context context, int value) {
		return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static class Builder {
		final Context context;
		CharSequence title;
		CharSequence content;
		GravityEnum titleGravity = GravityEnum.START;
		GravityEnum contentGravity = GravityEnum.START;
		CharSequence positiveText;
		CharSequence negativeText;
		SingleButtonCallback onPositive;
		SingleButtonCallback onNegative;
		boolean progress;
		boolean indeterminate;
		int max;

		public Builder(Context context) {
			this.context = context;
		}

		/** Title from a string resource. */
		public Builder title(int titleRes) {
			this.title = context.getText(titleRes);
			return this;
		}

		/** Content from a string resource. */
		public Builder content(int contentRes) {
			this.content = context.getText(contentRes);
			return this;
		}

		/** Content text. */
		public Builder content(CharSequence content) {
			this.content = content;
			return this;
		}

		/** Title alignment. */
		public Builder titleGravity(GravityEnum gravity) {
			this.titleGravity = gravity;
			return this;
		}

		/** Content alignment. */
		public Builder contentGravity(GravityEnum gravity) {
			this.contentGravity = gravity;
			return this;
		}

		/** Positive button text from a string resource. */
		public Builder positiveText(int positiveRes) {
			this.positiveText = context.getText(positiveRes);
			return this;
		}

		/** Negative button text from a string resource. */
		public Builder negativeText(int negativeRes) {
			this.negativeText = context.getText(negativeRes);
			return this;
		}

		/** Called when the positive button is pressed. */
		public Builder onPositive(SingleButtonCallback callback) {
			this.onPositive = callback;
			return this;
		}

		/** Called when the negative button is pressed. */
		public Builder onNegative(SingleButtonCallback callback) {
			this.onNegative = callback;
			return this;
		}

		/** Shows a progress spinner (indeterminate) or a bar up to max. */
		public Builder progress(boolean indeterminate, int max) {
			this.progress = true;
			this.indeterminate = indeterminate;
			this.max = max;
			return this;
		}

		/** Builds the dialog; the caller shows it. */
		public MaterialDialog build() {
			return new MaterialDialog(this);
		}
	}
}
