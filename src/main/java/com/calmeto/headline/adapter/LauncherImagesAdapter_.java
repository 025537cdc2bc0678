/*
 * Subclass whose only addition is filling the inherited app field from HeadLineApp_.getInstance()
 * right after the base constructor runs; instances come only from create, since the constructor is
 * private.
 */
package com.calmeto.headline.adapter;

import android.content.Context;

import com.calmeto.headline.HeadLineApp_;

public final class LauncherImagesAdapter_
    extends LauncherImagesAdapter
{

    private Context context_;

    private LauncherImagesAdapter_(Context context) {
        super(context);
        context_ = context;
        injectApp();
    }

    public static LauncherImagesAdapter_ create(Context context) {
        return new LauncherImagesAdapter_(context);
    }

    private void injectApp() {
        app = HeadLineApp_.getInstance();
    }

}
