/*
 * Subclass of PlayerNameAdapter built only through create(); it stores the context again in its
 * own private field, which hides the parent's field of the same name, and init() does nothing.
 */
package com.calmeto.headline.adapter;

import android.content.Context;

public final class PlayerNameAdapterFactory extends PlayerNameAdapter {

    private Context context;

    public static PlayerNameAdapterFactory create(Context context) {
        return new PlayerNameAdapterFactory(context);
    }

    private PlayerNameAdapterFactory(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {

    }

}
