/*
 * Handles the result of one curiosities load. On success it posts a ContestsInProgressEvent on the
 * app event bus. It then either turns loading off when the page is empty, or appends the page,
 * replacing list and stored FunNews rows first when refresh is set. On error it stops loading and
 * shows a message, unless a scroll-triggered load-more was pending. onRetry only ends the refresh.
 */
package com.calmeto.headline.fragment;

import android.widget.Toast;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.author.AuthorRetryListener;
import com.calmeto.headline.event.ContestsInProgressEvent;
import com.calmeto.headline.model.CuriositiesResponse;
import com.calmeto.headline.utils.UpdateTimeUtils;

import java.util.List;

class CuriositiesLoadCallback
    implements AuthorRetryListener<CuriositiesResponse>
{

    /**
     * When true, onSuccess clears the in-memory list and the FunNews table before adding the page.
     * When false, the page is appended to what is already shown.
     */
    final boolean refresh;
    final CuriositiesFragment fragment;

    CuriositiesLoadCallback(final CuriositiesFragment fragment, final boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onError(final com.android.volley.VolleyError error) {
        // The loading indicator stops and refreshing clears before any early return, so every
        // error ends the load state.
        fragment.finishLoading(refresh);
        fragment.refreshing = false;
        // hasMore is set by the scroll listener near the list end. A failure then only clears that
        // flag and shows no toast.
        if (fragment.hasMore) {
        	fragment.hasMore = false;
            return;
        }
        // With no network the nonet string is shown. Any other failure shows a fixed short toast.
        if (!NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
            ToastUtils.showToast(fragment.getActivity(), fragment.getActivity().getString(R.string.nonet));
            return;
        } else {
            Toast.makeText(fragment.getActivity(), "\u52a0\u8f7d\u5931\u8d25", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    @Override
    public void onRetry() {
        fragment.onRefreshFinished(refresh);
    }

    @Override
    public void onSuccess(final CuriositiesResponse funNewsResponse) {
        fragment.finishLoading(refresh);
        // A response parsed but flagged as failed only clears refreshing and leaves the list as it
        // is.
        if (!funNewsResponse.isSuccess()) {
            fragment.refreshing = false;
            return;
        }
        Logger.log("notice_num:", funNewsResponse.data.contest_ing_num);
        Object noticeEvent;
        // Any positive contest_ing_num posts state 1, and zero or less posts 0. Subscribers
        // therefore get a yes/no flag, not the count.
        if (funNewsResponse.data.contest_ing_num > 0) {
        	noticeEvent = new ContestsInProgressEvent(1, null);
			HeadLineApp.initComponents().getEventBus().post(noticeEvent);
        } else {
        	noticeEvent = new ContestsInProgressEvent(0, null);
			HeadLineApp.initComponents().getEventBus().post(noticeEvent);
        }
        List freshes = funNewsResponse.data.freshes;
        Logger.log("funnews print:" + freshes.toString());
        // An empty page clears loadEnabled. This stops the scroll and load-more listeners until a
        // pull-down sets it again. On a refresh the old list is kept in this case.
        if (CollectionUtils.isEmpty(freshes)) {
        	fragment.loadEnabled = false;
            ToastUtils.showToast(fragment.getActivity(), R.string.all_load);
            return;
        }
        // The clear must come before the addAll below, otherwise a refreshed page would be
        // appended after the old items. The table is emptied and refilled in one transaction with
        // the same page.
        if (refresh) {
        	fragment.funNewsList.clear();
        	fragment.headLineApp.getDaoSession().getFunNewsDao().deleteAll();
        	fragment.headLineApp.getDaoSession().getFunNewsDao().insertInTx(freshes);
        }
        fragment.funNewsList.addAll(freshes);
        fragment.adapter.setNews(fragment.funNewsList);
        UpdateTimeUtils.saveUpdateTime("curiosities_refresh_key", fragment.listView);
        // refreshing is cleared only after the adapter holds the new list.
        fragment.refreshing = false;
    }
}
