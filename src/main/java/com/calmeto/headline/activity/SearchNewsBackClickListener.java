package com.calmeto.headline.activity;

import android.view.View;

/**
 * Forwards a click on its view to the activity's goBack (it is set on the back button).
 */
class SearchNewsBackClickListener implements View.OnClickListener {
    final SearchNewsActivity_ activity;

    SearchNewsBackClickListener(SearchNewsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBack();
    }
}
