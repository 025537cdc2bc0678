/*
 * Orders SearchContent items by start_time_date, newest first. SearchResponseListener uses it to
 * sort merged contents and freshes.
 */
package com.calmeto.headline.activity;

import de.greenrobot.db.SearchContent;

import java.util.Comparator;

class StartTimeComparator implements Comparator<SearchContent> {

    final SearchResponseListener responseListener;

    StartTimeComparator(SearchResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public int compare(SearchContent object1, SearchContent object2) {
        return compareStartTime(object1, object2);
    }

    public int compareStartTime(SearchContent lhs, SearchContent rhs) {
        // rhs is compared to lhs, which reverses the date order. For dates 10 and 12, (10, 12)
        // gives a positive result, so 12 sorts first. Both dates must be set.
        return rhs.getStart_time_date().compareTo(lhs.getStart_time_date());
    }

}
