/*
 * Supplies the views an ImageSwitcher swaps between: each makeView call returns a new ImageView
 * that fills its FrameLayout parent.
 */
package com.calmeto.headline.switcher;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

final class ImageViewFactory implements ViewSwitcher.ViewFactory {
    final Context context;

    ImageViewFactory(Context context) {
        this.context = context;
    }

    @Override
    public View makeView() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(lp);
        return imageView;
    }
}
