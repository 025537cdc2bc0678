/*
 * Once the topic header image has loaded, logs the image URI and reveals the image view with a
 * circular animation.
 */
package com.calmeto.headline.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.utils.RevealUtil;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class TopicHeadImageListener extends SimpleImageLoadingListener
{

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap)
    {
        Logger.report("updateHeadView.onLoadingComplete:", s);
        // The radius grows from 0 to the view's larger side around the centre point at half the
        // screen width and half the header height; for example, a 1080×600 view ends at radius
        // 1080.
        int max = Math.max(view.getWidth(), view.getHeight());
        RevealUtil.circularReveal(view, activity.screenWidth / 2, activity.headerImageHeight / 2, 0.0F, max);
    }

    final SpecialTopicAdvanceActivity activity;

    TopicHeadImageListener(SpecialTopicAdvanceActivity activity)
    {
        this.activity = activity;
    }
}
