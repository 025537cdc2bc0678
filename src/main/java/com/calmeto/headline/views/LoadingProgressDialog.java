/*
 * The same spinner dialog as LoadingDialog with a caption: the tip given at construction replaces
 * the layout's text unless it is null or empty. The rotation starts in onCreate. Back dismisses
 * the dialog and finishes the owning activity.
 */
package com.calmeto.headline.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.headline.R;

public class LoadingProgressDialog extends Dialog {

	private Context context;
	private String tip;
	private ImageView loadingImage;
	private TextView tipView;

	private Activity activity;

	public LoadingProgressDialog(Context context, String tip, int theme) {
		super(context, theme);
		this.context = context;
		this.tip = tip;
		// Requires an Activity context; any other Context fails the cast here.
		activity = (Activity) context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading_progress_dialog);
		loadingImage = (ImageView) findViewById(R.id.loading_Img);
		tipView = (TextView) findViewById(R.id.tv_tip);

		// A null or empty tip keeps whatever text the layout defines.
		if (!TextUtils.isEmpty(tip)) {
			tipView.setText(tip);
		}

		RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F,
				Animation.RELATIVE_TO_SELF, 0.5F);
		rotateAnimation.setDuration(1500L);
		// 1001 turns of 1.5 s each, roughly 25 minutes before the spinner stops.
		rotateAnimation.setRepeatCount(1000);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		loadingImage.setAnimation(rotateAnimation);
		rotateAnimation.startNow();
		setCancelable(true);
		setCanceledOnTouchOutside(true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A touch outside only cancels the dialog; back also finishes the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (isShowing()) {
				dismiss();
			}
			if (activity != null) {
				activity.finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

}
