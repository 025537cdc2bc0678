/*
 * Click listener that leaves the launch screen by calling the fragment's gotoMain on every click.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class LaunchSkipClickListener implements View.OnClickListener {
    final LaunchFragment fragment;

    LaunchSkipClickListener(LaunchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.gotoMain();
    }
}
