/*
 * Gives empty bodies for all three page-change callbacks, so a subclass can override only the ones
 * it needs.
 */
package com.calmeto.headline.listenerimpl;

import android.support.v4.view.ViewPager.OnPageChangeListener;

public class SimplePageChangeListener implements OnPageChangeListener {

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

}
