/*
 * Factory subclass of PhotoViewAdapter: create calls the private constructor, and init has an
 * empty body, so nothing is added beyond the parent constructor's setup.
 */
package com.calmeto.headline.adapter;

import android.content.Context;

public final class PhotoViewAdapter_
        extends PhotoViewAdapter {

    private Context context;

    private PhotoViewAdapter_(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public static PhotoViewAdapter_ create(Context context) {
        return new PhotoViewAdapter_(context);
    }

    private void init() {
    }

}
