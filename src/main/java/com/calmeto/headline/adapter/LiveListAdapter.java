/*
 * A final LivingListAdapter subclass that is built only through the static create factory; it
 * keeps its own context copy and adds no behaviour.
 */
package com.calmeto.headline.adapter;

import android.content.Context;

public final class LiveListAdapter extends LivingListAdapter {

    private Context context_;

    private LiveListAdapter(Context mContext) {
        super(mContext);
        this.context_ = mContext;
        init();
    }

    public static LiveListAdapter create(Context context) {
        return new LiveListAdapter(context);
    }

    private void init() {}

}
