/*
 * An XListView that measures tall enough to show all of its rows and does not handle touch events
 * itself.
 */
package com.calmeto.headline.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.calmeto.headline.views.pullrefresh.XListView;

public class FixedListView extends XListView {
    public FixedListView(Context context, AttributeSet attrs) {

        super(context, attrs);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // AT_MOST with the largest size a spec can carry (the top two bits hold the mode) lets
        // every row be measured instead of scrolling.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);

    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves every touch unconsumed, so the parent views handle taps and
        // drags.
        return false;
    }
}
