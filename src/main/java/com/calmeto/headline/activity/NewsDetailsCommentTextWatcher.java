/*
 * Toggles loadMoreButton as the comment text changes. Non-empty text makes it clickable and gives
 * it the header color; empty text makes it unclickable and gray.
 */
package com.calmeto.headline.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.calmeto.headline.R;

class NewsDetailsCommentTextWatcher implements TextWatcher {
    final NewsDetailsActivity activity;

    NewsDetailsCommentTextWatcher(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // It reads the field's current text rather than the s argument, so deleting the last
        // character gives length 0 and disables the button.
        if (activity.commentInput.getText().toString().length() > 0) {
            activity.loadMoreButton.setTextColor(activity.getResources().getColor(R.color.header_bg));
            activity.loadMoreButton.setClickable(true);
        } else {
            activity.loadMoreButton.setTextColor(activity.getResources().getColor(R.color.gray_9));
            activity.loadMoreButton.setClickable(false);
        }
    }
}
