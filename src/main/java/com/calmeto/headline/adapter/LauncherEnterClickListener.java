/*
 * Relays a click on the launcher's enter button to the onEnterClickListener of the
 * LauncherImagesAdapter, which it reaches through the holder that created it.
 */
package com.calmeto.headline.adapter;

import android.view.View;

class LauncherEnterClickListener implements View.OnClickListener {
    final LauncherViewHolder holder;
    final LauncherImagesAdapter adapter;

    LauncherEnterClickListener(LauncherViewHolder ViewHolder, LauncherImagesAdapter launcherAdapter) {
        this.holder = ViewHolder;
        this.adapter = launcherAdapter;
    }

    @Override
    public void onClick(View v) {
        this.holder.adapter.onEnterClickListener.onClick(v);
    }
}
