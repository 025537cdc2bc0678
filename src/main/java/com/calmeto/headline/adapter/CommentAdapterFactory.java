/*
 * Exposes a static create method as the only way to build this CommentListAdapter subclass,
 * because its constructor is private and passes the context on to the parent.
 */
package com.calmeto.headline.adapter;

import android.content.Context;

public final class CommentAdapterFactory extends CommentListAdapter {

    @SuppressWarnings("unused")
    private Context context;

    private CommentAdapterFactory(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public static CommentAdapterFactory create(Context context) {
        return new CommentAdapterFactory(context);
    }

    private void init() {
    }

}
