/*
 * Hides the page indicator while the last image page of the launch pager is shown and shows it on
 * every other page.
 */
package com.calmeto.headline.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

class LaunchPageChangeListener implements ViewPager.OnPageChangeListener {
    final LaunchFragment fragment;

    LaunchPageChangeListener(LaunchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // E.g. with 3 image URLs only position 2 hides it; with no URLs the indicator always stays
        // visible.
        if (fragment.imageUrls.size() > 0 && (position + 1) == fragment.imageUrls.size()) {
            fragment.indicator.setVisibility(View.INVISIBLE);
        } else {
            fragment.indicator.setVisibility(View.VISIBLE);
        }
    }
}
