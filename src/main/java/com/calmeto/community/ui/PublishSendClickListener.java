package com.calmeto.community.ui;

import android.text.TextUtils;
import android.view.View;

import com.pellezo.librarybase.util.CollectionUtil;
import com.calmeto.community.api.TokenApi;
import com.calmeto.community.util.ClickThrottle;
import com.calmeto.community.util.DialogHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * Validates and sends a new post. Selected photos are uploaded first when there are any.
 */
class PublishSendClickListener implements View.OnClickListener {
    final CBSPublishCommunityActivity ac;

    PublishSendClickListener(CBSPublishCommunityActivity activity) {
        ac = activity;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(ac, "NEW_POST_CLICK_SEND");
        if (ac.selectedPhotos.size() == 0 && TextUtils.isEmpty(
                ac.contentEdit.getText().toString().trim())) {
            ac.showToast("正文或图片不能为空");
            return;
        }
        // isInitialized marks a send in progress. It is set below and cleared on cancel, error or
        // completion, so repeated taps are ignored meanwhile.
        if (ac.isInitialized || ClickThrottle.isRepeatedClick() ||
                (ac.loadingDialog != null && ac.loadingDialog.isShowing())) {
            return;
        }

        final String content = ac.contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content) && CollectionUtil.isEmpty(ac.selectedPhotos)) {
            ac.showToast("文字内容不能为空");
            return;
        }

        ac.loadingDialog = DialogHelper.createMessageDialog(ac, "发布中");
        // Cancelling the dialog aborts pending requests and allows another send.
        ac.loadingDialog.setOnCancelListener(new PublishCancelListener(this));
        ac.loadingDialog.show();
        ac.isInitialized = true;

        // upload images
        if (!CollectionUtil.isEmpty(ac.selectedPhotos)) {
            final ArrayList<String> pictures = new ArrayList<>();
            // Reset before requesting tokens, because each finished upload increments it until it
            // equals selectedPhotos.size().
            ac.selectedCount = 0;
            TokenApi.getInstance().getUploadToken(ac, "lifeixroi",
                    ac.selectedPhotos.size(), 0,
                    new PublishTokenCallback(this, ac, pictures, content));
        } else {
            // With no photos, the post is sent directly with a null picture list.
            ac.publishPost(ac.loadingDialog, content, null);
        }
    }
}
