package com.calmeto.headline.activity;

import android.view.View;

/**
 * Forwards a click on its view to the activity's doSearch (it is set on the search button).
 */
class SearchNewsSearchClickListener implements View.OnClickListener {
    final SearchNewsActivity_ activity;

    SearchNewsSearchClickListener(SearchNewsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.doSearch();
    }
}
