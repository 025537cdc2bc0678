/*
 * Handles the server's answer to publishing a post. Either way the loading dialog is dismissed and
 * isInitialized, the in-progress flag, is cleared, unless the activity is already finishing. On
 * success it logs an event, empties the title, content and photo selection, and shows a toast. It
 * then returns RESULT_OK, finishes, and clears the draft.
 */
package com.calmeto.community.ui;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.VolleyError;
import com.pellezo.librarybase.net.response.NormalResponse;
import com.pellezo.librarybase.util.ErrorUtils;
import com.calmeto.community.util.ToastUtils;
import com.calmeto.community.util.http.AuthErrorHandler;
import com.umeng.analytics.MobclickAgent;

class PublishSendCallback extends AuthErrorHandler<NormalResponse> {
    final CBSPublishCommunityActivity activity;
    final MaterialDialog dialog;

    PublishSendCallback(CBSPublishCommunityActivity activity, Activity context,
                        MaterialDialog dialog) {
        super(context);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onError(VolleyError error) {
        MobclickAgent.onEvent(activity, "NEW_POST_SEND_FAIL");
        // The flag is reset only inside this guard, so it stays set if the activity is already
        // finishing.
        if (dialog != null && !activity.isFinishing()) {
            activity.isInitialized = false;
            dialog.dismiss();
        }
        ErrorUtils.showError(activity, error);
    }

    @Override
    public void onSuccess(NormalResponse response) {
        // Runs before the success check, so a failed response also closes the dialog and
        // re-enables sending.
        if (dialog != null && !activity.isFinishing()) {
            activity.isInitialized = false;
            dialog.dismiss();
        }

        super.onSuccess(response);
        if (response.isSuccess()) {
            MobclickAgent.onEvent(activity, "NEW_POST_SEND_SUCCESS");
            // The inputs and photos are cleared before the draft is cleared.
            activity.contentEdit.setText("");
            activity.titleEdit.setText("");
            activity.selectedPhotos.clear();
            ToastUtils.show(activity, "发布成功");
            // RESULT_OK lets the screen that started this one know that a post was published.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            activity.clearDraft();
        }
    }
}
