/*
 * Keeps the publish screen's character counter current and enables the top option once real text
 * appears. Only afterTextChanged does any work.
 */
package com.calmeto.community.ui;

import android.text.Editable;
import android.text.TextWatcher;

class PublishTextWatcher implements TextWatcher {
    final CBSPublishCommunityActivity activity;

    PublishTextWatcher(CBSPublishCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int length = editable.toString().trim().length();
        // Counts trimmed text, so "  hi  " shows "2/5000".
        activity.contentWordLeftText.setText(length + "/5000");
        // Only enables. Clearing the text later does not disable the top option again.
        if (editable.toString().trim().length() > 0) {
            activity.topOptionView.setEnabled(true);
            activity.topOptionLayout.setEnabled(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
