package com.calmeto.headline.business;

import android.graphics.Bitmap;
import android.view.View;

import com.calmeto.androidbasecore.util.log.Logger;

final class LauncherImageLoadListener extends com.d.a.b.f.c {

    final int position;

    LauncherImageLoadListener(int position) {
        this.position = position;
    }

    @Override
    public void a(String s, View view, Bitmap bitmap) {
        Logger.debug("load launcher image success:%s", s);
        LauncherImageManager.preloadImage(position + 1);
    }

    @Override
    public void a(String s, View view, com.d.a.b.a.b failReason) {
        LauncherImageManager.preloadImage(position);
    }
}
