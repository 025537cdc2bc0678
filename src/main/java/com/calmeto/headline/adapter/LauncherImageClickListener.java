/*
 * Relays a click on a loaded launcher image to the adapter's onSkipClickListener, found through
 * the load listener's holder, and ignores the click when no skip listener is set.
 */
package com.calmeto.headline.adapter;

import android.view.View;

class LauncherImageClickListener implements View.OnClickListener {
    final LauncherImageLoadListener listener;

    LauncherImageClickListener(LauncherImageLoadListener launcherImageLoadListener) {
        this.listener = launcherImageLoadListener;
    }

    @Override
    public void onClick(View v) {
        if (listener.holder.adapter.onSkipClickListener != null) {
            listener.holder.adapter.onSkipClickListener
                    .onClick(v);
        }
    }
}
