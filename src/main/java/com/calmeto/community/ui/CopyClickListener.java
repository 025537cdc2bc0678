/*
 * Handles a click by only hiding the soft keyboard tied to the post details activity's comment
 * input field; nothing else happens.
 */
package com.calmeto.community.ui;

import android.view.View;

import com.pellezo.librarybase.util.KeyboardUtils;

class CopyClickListener implements android.view.View.OnClickListener {
    final CBSCPostDetailsActivity activity;

    CopyClickListener(CBSCPostDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideKeyboard(this.activity, this.activity.commentEdit);
    }
}
