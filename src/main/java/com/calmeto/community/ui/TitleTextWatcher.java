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
        activity.wordLeftText.setText(editable.toString().trim().length() + "/40");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
