package com.calmeto.headline.activity;

import android.view.View;

import com.android.volley.VolleyError;
import com.android.volley.c.a_2;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.model.HeadlineResponse;

class MoreHeadlineLoadCallback implements a_2<HeadlineResponse> {

	final MoreHeadlineActivity activity;
	final boolean reload;

	MoreHeadlineLoadCallback(MoreHeadlineActivity activity, boolean reload) {
		this.activity = activity;
		this.reload = reload;
	}

	@Override
	public void a(VolleyError error) {
		// Stops the load-more footer and the refresh indicator, dismisses the dialog and shows a
		// network error toast.
		activity.listView.stopLoadMore();
		activity.listView.stopRefresh();
		activity.progressDialog.dismiss();
		ToastUtils.showToast(activity.context, R.string.toast_net_error);
	}

	@Override
	public void a(HeadlineResponse response) {
		if (null != response.data.heads && response.data.heads.size() > 0) {
			activity.keywords = response.data.splitKeywords;
			activity.adapter.setKeywords(activity.keywords);
			activity.progressDialog.dismiss();
			activity.listView.setVisibility(View.VISIBLE);
			// reload false replaces the list and scrolls to the top; reload true appends after the
			// existing headlines.
			if (!reload) {
				activity.listView.stopRefresh();
				activity.headlines.clear(); // clear the old feeds
				activity.headlines = response.data.heads;
				activity.adapter.setHeadlines(activity.headlines);
				activity.adapter.notifyDataSetChanged();
				activity.listView.setSelection(0);
			} else {
				activity.headlines.addAll(response.data.heads);
				activity.adapter.setHeadlines(activity.headlines);
				activity.adapter.notifyDataSetChanged();
				activity.listView.stopLoadMore();
			}
			// A page under 20 items is the last one: firstLoad false blocks further load-more
			// requests.
			if (response.data.heads.size() < 20) {
				activity.firstLoad = false;
				ToastUtils.showToast(activity.context, R.string.all_load);
			}
		} else {
			// An empty page while appending stops the footer and shows the all-loaded toast; an
			// empty first load stops the refresh and dismisses the dialog.
			if(reload){
				activity.listView.stopLoadMore();
				if(null == response.data.heads || response.data.heads.size() < 20){
					ToastUtils.showToast(activity.context, R.string.all_load);
				}
			}else{
				activity.listView.stopRefresh();
				activity.progressDialog.dismiss();
			}
		}
	}
}
