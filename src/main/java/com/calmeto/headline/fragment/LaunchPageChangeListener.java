package com.calmeto.headline.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

class LaunchPageChangeListener implements ViewPager.OnPageChangeListener {
    final LaunchFragment fragment;

    LaunchPageChangeListener(LaunchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        // Hides the indicator only on the last image page, e.g. page 2 of 3 URLs. With no images
        // it stays visible.
        if (fragment.imageUrls.size() > 0 && (arg0 + 1) == fragment.imageUrls.size()) {
            fragment.indicator.setVisibility(View.INVISIBLE);
        } else {
            fragment.indicator.setVisibility(View.VISIBLE);
        }
    }
}
