package com.calmeto.headline.adapter;

import android.view.View;
import android.widget.ImageView;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.utils.IpConfigUtil;

/**
 * Reloads a team logo from another host when the URI contains "l99".
 */
class EventImageLoadingListener extends com.d.a.b.f.c {

    final LiveItemHolder holder;

    EventImageLoadingListener(LiveItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(String imageUri, View view, com.d.a.b.a.b loadedImage) {
        super.a(imageUri, view, loadedImage);
        // 加载失败时，换一个地址重新加载
        if (imageUri.contains("l99")) {
        	// The retry goes into the same ImageView. No listener is passed, so the retry does not
        	// call back here.
        	holder.adapter.app.getImageLoader().a(IpConfigUtil.replaceHost(imageUri), (ImageView) view);
            Logger.log("event image loading:" + imageUri);
        }
    }

}
