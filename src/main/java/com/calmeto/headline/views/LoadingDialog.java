/*
 * Modal spinner that rotates an image about its centre while work runs. The back key dismisses the
 * dialog and also finishes the owning activity, while a touch outside only cancels the dialog.
 */
package com.calmeto.headline.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.calmeto.headline.R;

public class LoadingDialog extends Dialog {

	private ImageView loadingImage;

	private Context context;
	private Activity activity;

	public LoadingDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		// The cast requires an Activity context; any other Context throws ClassCastException at
		// construction.
		activity = (Activity) context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading_dialog);
		loadingImage = (ImageView) findViewById(R.id.loading_Img);
		RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F,
				Animation.RELATIVE_TO_SELF, 0.5F);
		rotateAnimation.setDuration(1500L);
		// 1000 repeats means 1001 turns of 1.5 s each, about 1500 s, or roughly 25 minutes of
		// spinning.
		rotateAnimation.setRepeatCount(1000);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		loadingImage.setAnimation(rotateAnimation);
		rotateAnimation.startNow();
		setCancelable(true);
		setCanceledOnTouchOutside(true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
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
