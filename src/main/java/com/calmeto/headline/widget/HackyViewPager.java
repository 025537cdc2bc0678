/*
 * Keeps the pager working when interception throws. The failing event is treated as not
 * intercepted, so it goes on to the children, and the stack trace is printed. Touch handling
 * itself is unchanged.
 */
package com.calmeto.headline.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that swallows the IllegalArgumentException thrown from
 * onInterceptTouchEvent and then reports no interception.
 */

public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Starts false so that a thrown exception yields no interception.
        boolean ret = false;

        try {
            ret = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return ret;
    }


    /**
     * Only delegates; the catch covers interception alone, so this method can still throw.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return  super.onTouchEvent(ev);
    }
}
