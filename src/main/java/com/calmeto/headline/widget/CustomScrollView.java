/*
 * A ScrollView that asks its callback to load more replies when its content has been scrolled
 * exactly to the bottom. Every scroll change is logged with its positions.
 */
package com.calmeto.headline.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    private NewsDetailsScrollCallback scrollChangedListener;

    /**
     * Only this constructor clears the fading edge length.
     */
    public CustomScrollView(Context context) {
        super(context);
        setFadingEdgeLength(0);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {

        // The last child is treated as the scrolled content.
        View contentView = getChildAt(getChildCount() - 1);
        // Distance left below the visible area. For example, content bottom 2000, height 800 and
        // scrollY 1200 give 0, which means the bottom has been reached.
        int d = contentView.getBottom() - (getHeight() + getScrollY());
        Log.i("CustomScrollView", "d:" + d + ",getScrollY():" + getScrollY() + ",getHeight():" + getHeight() + ",l:" + l + ",oldl:" + oldl + ",t:" + t + ",oldt:" + oldt);

        // Only an exact zero counts. At the bottom the callback replaces the superclass
        // notification; any other change goes to the superclass as usual.
        if (d == 0) {
            // 滚动到底部
            if (scrollChangedListener != null) {
                Log.i("NewsDetailsActivity", "onScrollToBottom");
                scrollChangedListener.onLoadMoreReplies();
            }
        } else {
            super.onScrollChanged(l, t, oldl, oldt);
        }

    }

    /**
     * Passing null turns off the bottom callback.
     */
    public void setScrollChangedListener(NewsDetailsScrollCallback scrollChangedListener) {
        this.scrollChangedListener = scrollChangedListener;
    }

}
