/*
 * A final EventListAdapter subclass that is built only through the static create factory; it keeps
 * its own context copy and adds no behaviour.
 */
package com.calmeto.headline.adapter;

import android.content.Context;

public final class ScoreListAdapter extends EventListAdapter {

    private Context context_;

    private ScoreListAdapter(Context mContext) {
        super(mContext);
        this.context_ = mContext;
        init();
    }

    public static ScoreListAdapter create(Context context) {
        return new ScoreListAdapter(context);
    }

    private void init() {
    }

}
