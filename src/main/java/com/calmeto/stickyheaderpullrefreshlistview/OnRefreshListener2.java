package com.calmeto.stickyheaderpullrefreshlistview;

import android.view.View;

/**
 * Another name the screens use for OnPullRefreshListener: the same two callbacks.
 */
public interface OnRefreshListener2<V extends View> extends OnPullRefreshListener<V> {
}
