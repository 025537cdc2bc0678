/*
 * Opens a share dialog for the comment at a fixed position when its layout is clicked. Inside
 * NewsDetailsActivity the dialog opens only while isKeyboardDismissed is false; any other activity
 * always opens it.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import com.calmeto.headline.activity.NewsDetailsActivity;
import com.calmeto.headline.utils.AppUtils;

class CommentLayoutClickListener implements View.OnClickListener {

    final NewsItemView adapter;
    final int position;

    CommentLayoutClickListener(NewsItemView adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!(adapter.activity instanceof NewsDetailsActivity) || !((NewsDetailsActivity) adapter.activity).isKeyboardDismissed) {
            AppUtils.createShareDialog(adapter.activity, adapter.comments.get(position), adapter.handler).show();
        }
    }

}
