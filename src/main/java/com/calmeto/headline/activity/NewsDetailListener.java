/*
 * Handles the news detail response for WebNewsActivity. A success merges the new data with locally
 * kept fields, loads comments, fills the hot-comment list, binds the page and stores the record
 * through greenDAO. It then posts dashboard data, and NoteNumListener uses that reply to refresh
 * the comment count. A failure matters only when no detail is shown yet: it shows toasts and
 * closes the page two seconds later.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.business.NewsApi;
import com.calmeto.headline.model.NewsDetailResponse;

import de.greenrobot.db.NewsDetailData;
import de.greenrobot.db.NewsDetailDataDao;

/* package */class NewsDetailListener implements
		com.android.volley.c.a<NewsDetailResponse> {

	final WebNewsActivity activity;
	
	NewsDetailListener(WebNewsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(VolleyError error) {
		//如果没有数据
		if (activity.newsDetail == null) {
			// The two toasts are independent, so a missing resource while offline shows both; the
			// finisher is posted for any other error as well.
			if (activity.getString(R.string.resource_not_exist).equals(error.getMessage()) 
					|| activity.getString(R.string.resource_not_exist_2).equals(error.getMessage())) {
				Toast.makeText(activity.context, 
						activity.getString(R.string.resource_not_exist), Toast.LENGTH_SHORT).show();
			}
			if (!NetworkUtils.isNetworkAvailable(activity.context)) {
				Toast.makeText(activity.context, 
						activity.getString(R.string.no_network), Toast.LENGTH_SHORT).show();
			}
			activity.uiHandler.postDelayed(
					new NewsDetailFinisher(this), 2000);
		}
	}

	@Override
	public void a(NewsDetailResponse response) {
		if (response.isSuccess()) {
			NewsDetailData tempData = response.data;
			tempData.setName(response.data.user.name);

			// These five fields are local state the server reply should not overwrite. A detail
			// already on screen keeps them, so its collectTime survives a refetch; on a first load
			// the response's own values are kept.
			Integer type = 0;
			Long collectTime = 0l;
			String imageUrls = "";
			Integer topType = 0;
			String label = "";
			if (activity.newsDetail != null) {
				type = activity.newsDetail.type;
				collectTime = activity.newsDetail.collectTime;
				imageUrls = activity.newsDetail.imageUrls;
				topType = activity.newsDetail.topType;
				label = activity.newsDetail.label;
			} else {
				type = tempData.type;
				collectTime = tempData.collectTime;
				imageUrls = tempData.imageUrls;
				topType = tempData.topType;
				label = tempData.label;
			}
			// newsDetail must be replaced before loadNewsDetail reads its id.
			activity.newsDetail = tempData;
			//加载评论
			activity.loadNewsDetail(activity.newsDetail.getId());
			// Restores the saved fields onto the newly assigned detail, because the assignment
			// above replaced the object that held them.
			activity.imgType = activity.newsDetail.image_type;
			activity.newsDetail.type = type;
			activity.newsDetail.collectTime = collectTime;
			activity.newsDetail.imgType = activity.imgType;
			activity.newsDetail.imageUrls = imageUrls;
			activity.newsDetail.topType = topType;
			activity.newsDetail.label = label;

			// The list is also kept as a JSON string, and its size shows in brackets, so three
			// comments give "[3]". addAll appends to whatever hotComments already holds.
			if (activity.newsDetail.hot_comments != null
					&& !activity.newsDetail.hot_comments.isEmpty()) {
				Gson gson = new Gson();
				activity.newsDetail.hotCommentGson = gson
						.toJson(activity.newsDetail.hot_comments);

				if (activity.newsDetail.hot_comments.size() != 0) {
					activity.hotLayout.setVisibility(View.VISIBLE);
					activity.hotTitle.setText("["+ activity.newsDetail.hot_comments.size() + "]");
					activity.hotComments.addAll(activity.newsDetail.hot_comments);
					activity.articleAdapter.setComments(activity.hotComments);
					activity.articleAdapter.notifyDataSetChanged();
					activity.hotCommentList.setAdapter(activity.articleAdapter);
				}
			}
			
			//显示新闻详情
			activity.bindNewsDetail(activity.newsDetail);

			// 持久化
			NewsDetailDataDao newsDetailDataDao = activity.app.getDaoSession()
					.getNewsDetailDataDao();
			NewsDetailData newsDetailData = newsDetailDataDao
					.load(tempData.id);
			// A missing row gets a new entry that holds only the id; an existing row is updated
			// from the full newsDetail.
			if (newsDetailData == null) {
				newsDetailData = new NewsDetailData();
				newsDetailData.setId(tempData.id);
				newsDetailDataDao.insertOrReplace(newsDetailData);
			} else {
				activity.app.getDaoSession().getNewsDetailDataDao()
						.update(activity.newsDetail);
			}
			//更新评论数
			NewsApi.postDashboardData(
					String.valueOf(activity.newsDetail.getDashboard_type()),
					String.valueOf(activity.newsDetail.getDashboard_data()),
					activity.logTag, new NoteNumListener(this));
		}
	}

}
