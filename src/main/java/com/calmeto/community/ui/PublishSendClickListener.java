/*
 * Starts publishing a post from the publish screen. It rejects an empty post and ignores clicks
 * while a send is running. It then shows a cancelable loading dialog and sets isInitialized as the
 * in-progress flag. Posts with photos first request one upload token per photo, and
 * PublishTokenCallback continues from there. Text-only posts go straight to publishPost with null
 * pictures.
 */
package com.calmeto.community.ui;

import android.text.TextUtils;
import android.view.View;

import com.pellezo.librarybase.util.CollectionUtil;
import com.calmeto.community.api.TokenApi;
import com.calmeto.community.util.ClickThrottle;
import com.calmeto.community.util.DialogHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

class PublishSendClickListener implements View.OnClickListener {
    final CBSPublishCommunityActivity activity;

    PublishSendClickListener(CBSPublishCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(activity, "NEW_POST_CLICK_SEND");
        // Rejected only when there are no photos and the trimmed text is empty; photos alone or
        // text alone is enough.
        if (activity.selectedPhotos.size() == 0 && TextUtils.isEmpty(
                activity.contentEdit.getText().toString().trim())) {
            activity.showToast("正文或图片不能为空");
            return;
        }
        // isInitialized, the click throttle and a visible loading dialog each block a second send
        // while one is running.
        if (activity.isInitialized || ClickThrottle.isRepeatedClick() ||
                (activity.loadingDialog != null && activity.loadingDialog.isShowing())) {
            return;
        }

        final String content = activity.contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content) && CollectionUtil.isEmpty(activity.selectedPhotos)) {
            activity.showToast("文字内容不能为空");
            return;
        }

        activity.loadingDialog = DialogHelper.createMessageDialog(activity, "发布中");
        // Cancelling the dialog aborts the activity's pending requests and clears the in-progress
        // flag.
        activity.loadingDialog.setOnCancelListener(new PublishCancelListener(this));
        activity.loadingDialog.show();
        // Set only after the dialog is shown; the callbacks clear it again when the send ends.
        activity.isInitialized = true;

        // upload images
        if (!CollectionUtil.isEmpty(activity.selectedPhotos)) {
            final ArrayList<String> pictures = new ArrayList<>();
            // Reset before any upload starts, because each successful upload increments it and
            // publishing waits until it equals the photo count.
            activity.selectedCount = 0;
            // Asks for as many keys as there are selected photos. The empty pictures list is
            // shared with the token callback, which fills it.
            TokenApi.getInstance().getUploadToken(activity, "lifeixroi",
                    activity.selectedPhotos.size(), 0,
                    new PublishTokenCallback(this, activity, pictures, content));
        } else {
            activity.publishPost(activity.loadingDialog, content, null);
        }
    }
}
