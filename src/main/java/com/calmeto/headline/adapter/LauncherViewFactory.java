/*
 * Creates the child views of the launcher's ImageSwitcher; each is a plain ImageView that crops
 * its image to fill the whole switcher.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

class LauncherViewFactory implements ViewSwitcher.ViewFactory {
    final LauncherViewHolder holder;
    final LauncherImagesAdapter adapter;
    final Context context;

    LauncherViewFactory(LauncherViewHolder launcherViewHolder, LauncherImagesAdapter launcherAdapter,
            Context context) {
        this.holder = launcherViewHolder;
        this.adapter = launcherAdapter;
        this.context = context;
    }

    @Override
    public View makeView() {
        // ImageSwitcher calls makeView from setFactory, twice, to create the two children it
        // alternates between.
        ImageView iView = new ImageView(this.context);
        iView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // FrameLayout params fit here because ImageSwitcher is a FrameLayout subclass.
        iView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        return iView;
    }
}
