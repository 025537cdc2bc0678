package com.calmeto.headline.activity;

import android.view.View;

/**
 * Forwards a click on its view to the activity's onCancelClick.
 */
class SearchNewsClickListenerTwo implements View.OnClickListener {
    final SearchNewsActivity_ activity;

    SearchNewsClickListenerTwo(SearchNewsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onCancelClick();
    }
}
