/*
 * Builds and binds the launcher page. The constructor inflates the given layout, gives its
 * ImageSwitcher a LauncherViewFactory, and wires the enter button to LauncherEnterClickListener.
 * bindImage then either shows a default ad picture for an empty URL or starts a load whose
 * LauncherImageLoadListener fills the switcher later, and in the load case it also sets whether
 * the enter button is shown.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageSwitcher;

import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.business.LauncherImageManager;

class LauncherViewHolder {
    final LauncherImagesAdapter adapter;
    ImageSwitcher imageSwitcher;
    private Button enterButton;
    private View rootView;

    public LauncherViewHolder(LauncherImagesAdapter launcherAdapter, Context context, int layout) {
        this.adapter = launcherAdapter;
        rootView = LayoutInflater.from(context).inflate(layout, null);
        imageSwitcher = (ImageSwitcher) rootView.findViewById(R.id.view_launcher);
        // The factory must be set here, before bindImage, because the switcher has no child views
        // to show an image in until makeView has run.
        imageSwitcher.setFactory(new LauncherViewFactory(this, launcherAdapter, context));
        enterButton = (Button) rootView.findViewById(R.id.btn_enter);
        enterButton.setOnClickListener(new LauncherEnterClickListener(this, launcherAdapter));
    }

    public View getRootView() {
        return rootView;
    }

    public void bindImage(String imageUrl, boolean showEnter) {
        Log.w("ViewHolder", "StringUtils.isEmpty(dataItem146)dataItem-->" + imageUrl);
        // An empty URL leaves the enter button's visibility as it was; showEnter is applied only
        // when a load is started.
        if (StringUtils.isEmpty(imageUrl)) {
            Log.w("ViewHolder", "StringUtils.isEmpty(dataItem)");
            imageSwitcher.setImageResource(R.drawable.default_ad);
        } else {
            // loadImage returns before the image arrives; the switcher is updated only when the
            // listener's callback runs.
            adapter.app.getImageLoader()
                    .loadImage(
                            LauncherImageManager
                                    .buildImageUrl(imageUrl),
                            new LauncherImageLoadListener(this));
            if (showEnter) {
                enterButton.setVisibility(View.VISIBLE);
            } else {
                enterButton.setVisibility(View.GONE);
            }
        }
    }
}
