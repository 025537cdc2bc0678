/*
 * PlayerResultAdapter subclass reachable only through the static create(). Its constructor keeps
 * its own private copy of the context, separate from the parent's private field, and calls the
 * empty init().
 */
package com.calmeto.headline.adapter;

import android.content.Context;

public final class PlayerResultAdapterFactory extends PlayerResultAdapter {

    private Context context;

    private PlayerResultAdapterFactory(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public static PlayerResultAdapterFactory create(Context context) {
        return new PlayerResultAdapterFactory(context);
    }

    private void init() {

    }

}
