/*
 * Focus listener for the comment input. Gaining focus swaps the footer for loadMoreButton and
 * makes the button clickable only when there is text. It then sends a logged-out user to login, or
 * shows a user with no bound phone a non-cancelable phone link dialog. Losing focus restores the
 * footer, unless text remains; then the button stays visible and clickable.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.widget.Toast;

import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.utils.SharedPrefs;
import com.calmeto.headline.views.LinkMobileDialog;
import com.umeng.analytics.MobclickAgent;

class NewsDetailsReplyFocusListener implements View.OnFocusChangeListener {
    final NewsDetailsActivity activity;

    NewsDetailsReplyFocusListener(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.commentFooterLayout.setVisibility(View.GONE);
            activity.loadMoreButton.setVisibility(View.VISIBLE);
            if (activity.commentInput.getText().length() > 0) {
                activity.loadMoreButton.setClickable(true);
            } else {
                activity.loadMoreButton.setClickable(false);
            }
            if (!UserManager.getInstance().isLoggedIn()) {
                // Clearing focus first keeps the input from staying active while login opens; it
                // also triggers this listener's lost-focus branch.
                activity.commentInput.clearFocus();
                Toast.makeText(activity, R.string.comment_login, Toast.LENGTH_SHORT).show();
                LoginActivity_.intentBuilder(activity).extra("isComeFromMe", false).start();
            } else if (activity.isBindPhone || SharedPrefs.getBoolean("islinkphone", false)) {
            } else {
                LinkMobileDialog dialog = new LinkMobileDialog(activity);
                // Not cancelable, so neither back nor an outside tap dismisses the dialog.
                dialog.setCancelable(false);
                dialog.show();
                MobclickAgent.onEvent(activity, "detail_reply_bind");
            }
        } else {
            activity.commentFooterLayout.setVisibility(View.VISIBLE);
            activity.loadMoreButton.setVisibility(View.GONE);
            // The footer is shown first and swapped back when text exists, so a half-written reply
            // keeps the button visible.
            if (activity.commentInput.getText().length() > 0) {
                activity.commentFooterLayout.setVisibility(View.GONE);
                activity.loadMoreButton.setVisibility(View.VISIBLE);
                activity.loadMoreButton.setClickable(true);
            } else {
                activity.loadMoreButton.setClickable(false);
            }
        }
    }
}
