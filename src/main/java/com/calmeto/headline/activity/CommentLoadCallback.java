/*
 * Receives one page of comments for the comment screen and merges it into the list, adapter and
 * paging fields held on the activity.
 */
package com.calmeto.headline.activity;

import com.android.volley.VolleyError;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.feed.CommentItem;
import com.calmeto.headline.business.NewsApi;
import com.calmeto.headline.model.ObjectResponse;

/**
 * Handles comment page results. A failed request ends the refresh or load-more, shows a network
 * error toast and leaves the list unchanged.
 */
class CommentLoadCallback implements com.android.volley.c.a_2<ObjectResponse>{
	final CommentActivity activity;
	
	CommentLoadCallback(CommentActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void a(VolleyError error) {
		activity.listView.stopRefresh();
		activity.listView.stopLoadMore();
		ToastUtils.showToast(activity, R.string.toast_net_error);
	}

	@Override
	public void a(ObjectResponse response) {
		// 数据加载完成，底部刷新栏隐藏
		activity.listView.stopRefresh();
		activity.listView.stopLoadMore();
		// A response that is not a success or has no data only ends the loading indicators.
		if (response.isSuccess() && response.data != null) {
			// A full page means more may follow, e.g. with pageSize 20 a page of 20 keeps
			// load-more on and a page of 15 turns it off.
			activity.hasMore = (response.data.comments
					.size() == activity.pageSize);
			if (!activity.hasMore) {
				activity.listView.setPullLoadEnable(false);
				// Removing before adding keeps the end-of-list footer from being added twice when
				// several short pages arrive.
				activity.listView.removeFooterView(activity.footerView);
				activity.listView.addFooterView(activity.footerView);
			}
			// An empty page changes neither the list nor the paging cursor.
			if (response.data.comments.size() != 0) {
				// page 0 marks a first load or refresh, so the list is replaced and a dashboard
				// request is sent for the first comment's type and root id.
				if (activity.page == 0) {
					activity.comments.clear();
					activity.comments.addAll(response.data.comments);
					CommentItem commentItem = activity.comments.get(0);
					NewsApi.postDashboardData(commentItem.type,
							commentItem.root_id, activity.tag,
							new CommentCountListener(this));
				} else {
					activity.comments.addAll(response.data.comments);
				}
				// The next cursor is the id of the last comment held, not a page count.
				activity.page = activity.comments
						.get(activity.comments.size() - 1).comment_id;
				activity.commentAdapter.setComments(activity.comments);
				activity.commentAdapter.notifyDataSetChanged();
			}
		}
	}

}
