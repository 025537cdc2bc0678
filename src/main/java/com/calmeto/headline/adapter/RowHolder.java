/*
 * Row contract for EventListAdapter: bind fills a row with an event, and getRootView returns the
 * row's view.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import de.greenrobot.db.EventListData;

interface RowHolder {

    void bind(EventListData event);

    View getRootView();
}
