/*
 * One-shot layout listener that starts a circular reveal animation on a view once it has been laid
 * out, using the codetail reveal library.
 */
package com.calmeto.headline.utils;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;

final class CircularRevealListener implements ViewTreeObserver.OnGlobalLayoutListener {
	
	final View view;
	final int centerX;
	final int centerY;
	final float startRadius;
	final float endRadius;
	
	CircularRevealListener(View view, int x, int y, float startRadius, float endRadius) {
		super();
		this.view = view;
		this.centerX = x;
		this.centerY = y;
		this.startRadius = startRadius;
		this.endRadius = endRadius;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onGlobalLayout() {
		// 实现只执行一次动画
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		} else {
			view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			
		}
		
		io.codetail.animation.SupportAnimator ani = io.codetail.animation.ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius);
		ani.setInterpolator(new AccelerateInterpolator());//先慢后快
		ani.setDuration(300);//持续时间毫秒数
		
		ani.start();
		
		
	}

}
