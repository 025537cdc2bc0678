/*
 * Exposes a static create method as the only way to build this HeadlineAdapter subclass, because
 * its constructor is private and passes the context on to the parent.
 */
package com.calmeto.headline.adapter;

import android.content.Context;

public final class HeadlineListHelper extends HeadlineAdapter {

    @SuppressWarnings("unused")
    private Context context;

    private HeadlineListHelper(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public static HeadlineListHelper create(Context context) {
        return new HeadlineListHelper(context);
    }

    private void init() {
    }

}
