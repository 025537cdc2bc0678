/*
 * Factory subclass: create builds the adapter, and after NewsAdapter's constructor finishes,
 * initAdapter fills the app field from HeadLineApp_.getInstance(). The parent constructor leaves
 * that field unset.
 */
package com.calmeto.headline.adapter;

import android.content.Context;

import com.calmeto.headline.HeadLineApp_;

public final class NewsAdapter_
        extends NewsAdapter {

    private Context context;

    private NewsAdapter_(Context context) {
        super(context);
        this.context = context;
        initAdapter();
    }

    public static NewsAdapter_ create(Context context) {
        return new NewsAdapter_(context);
    }

    private void initAdapter() {
        app = HeadLineApp_.getInstance();
    }

}
