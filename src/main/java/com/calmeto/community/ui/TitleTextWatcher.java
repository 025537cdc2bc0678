/*
 * Writes the title length to the publish screen's wordLeftText after every edit; the callbacks
 * before and during a change do nothing.
 */
package com.calmeto.community.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the title counter current: trimmed length out of the 40 the title allows.
 */
class TitleTextWatcher implements TextWatcher {
    final CBSPublishCommunityActivity activity;

    TitleTextWatcher(CBSPublishCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Spaces at either end are not counted, so "  ab " shows 2/40.
        activity.wordLeftText.setText(editable.toString().trim().length() + "/40");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
