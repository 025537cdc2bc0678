/*
 * A LinearLayout subclass that adds no behaviour of its own; each constructor only forwards to the
 * matching LinearLayout constructor.
 */
package com.calmeto.headline.views.stickylist;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class IndexView extends LinearLayout {

    public IndexView(Context context) {
        super(context);
    }

    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * TargetApi tells lint to check this constructor against the Honeycomb API level.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public IndexView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
