package com.calmeto.headline.listenerimpl;

import android.support.v4.view.ViewPager.OnPageChangeListener;

/**
 * No-op adapter, so subclasses override only the page callbacks they need.
 */
public class SimplePageChangeListener implements OnPageChangeListener {

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {

    }

}
