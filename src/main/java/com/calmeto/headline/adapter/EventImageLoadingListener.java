/*
 * Retries a failed image load under a different host. When a failed URI contains "l99", it passes
 * IpConfigUtil.replaceHost's rewrite to the app's image loader for the same view and logs the
 * original URI; other failures only run the base behaviour. The retry is issued without this
 * listener, so a second failure does not trigger another retry.
 */
package com.calmeto.headline.adapter;

import android.view.View;
import android.widget.ImageView;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.utils.IpConfigUtil;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.FailReason;

class EventImageLoadingListener extends SimpleImageLoadingListener {

    final LiveItemHolder holder;

    EventImageLoadingListener(LiveItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        super.onLoadingFailed(imageUri, view, failReason);
        // 加载失败时，换一个地址重新加载
        if (imageUri.contains("l99")) {
        	holder.adapter.app.getImageLoader().displayImage(IpConfigUtil.replaceHost(imageUri), (ImageView) view);
            Logger.log("event image loading:" + imageUri);
        }
    }

}
