package com.calmeto.headline.activity;

import android.view.View;

/**
 * Forwards a click on its view to the activity's goBack (it is set on the back button).
 */
class SearchNewsClickListenerOne implements View.OnClickListener {
    final SearchNewsActivity_ activity;

    SearchNewsClickListenerOne(SearchNewsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBack();
    }
}
