/*
 * Handles the news-detail response for NewsDetailsActivity. A failure matters only while nothing
 * is shown yet: it may toast a not-found or no-network message, then schedules NewsDetailRetryTask
 * after 2 seconds. A success replaces activity.newsDetail with the server copy but keeps
 * local-only fields from the detail shown before. It then renders the detail, recommendations and
 * hot comments, and syncs the greenDAO row. Finally it starts the comment request and, unless
 * refreshNote is set, the note-count request, whose NoteCountCallback reads this callback's
 * activity field.
 */
package com.calmeto.headline.activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.business.NewsApi;
import com.calmeto.headline.model.NewsDetailResponse;
import com.calmeto.headline.utils.AppUtils;
import com.calmeto.headline.utils.PreferenceUtils;

import de.greenrobot.db.NewsDetailData;
import de.greenrobot.db.NewsDetailDataDao;

final class NewsDetailLoadCallback implements
		com.android.volley.c.a_2<NewsDetailResponse> {

	final NewsDetailsActivity activity;
	/**
	 * When true, the note-count request at the end of a successful load is skipped.
	 */
	boolean refreshNote = false;
	public NewsDetailLoadCallback(NewsDetailsActivity activity,
			boolean refreshNote) {
		this.activity = activity;
		this.refreshNote = refreshNote;
	}

	@Override
	public void a(com.android.volley.VolleyError error) {
		// Errors that arrive after a detail is already on screen are ignored, so a failed refresh
		// does not close the page.
		if (activity.newsDetail == null) {
			// Compares the error message with two string resources; a match with either one shows
			// the text of the first resource.
			if(activity.getString(R.string.resource_not_exist).equals(error.getMessage()) || activity.getString(R.string.resource_not_exist_2).equals(error.getMessage())) {
				Toast.makeText(activity, activity.getString(R.string.resource_not_exist), Toast.LENGTH_SHORT).show();
			}
			
			if (!NetworkUtils.isNetworkAvailable(activity)) {
				Toast.makeText(activity,
						activity.getString(R.string.no_network),
						Toast.LENGTH_SHORT).show();
			}

			// After 2000 ms the retry task leaves this screen and finishes the activity.
			activity.mainHandler.postDelayed(
					new NewsDetailRetryTask(this), 2000);
		}

	}

	@Override
	public void a(NewsDetailResponse response) {
		if (response.isSuccess()) {
			NewsDetailData nd_temp = response.data;// 原始数据来自于服务器
			// the detail shown so far (cached or passed in) keeps its local fields below
			NewsDetailData shown = activity.newsDetail;
			activity.newsDetail = nd_temp;// 采用数据来自于服务器
			activity.newsDetail.setName(response.data.user.name);

			activity.newsDetail.setPhotoes(response.data.text_images);
			activity.newsDetail
					.setText_content(AppUtils.toHalfWidth(response.data
							.getText_content()));
			PreferenceUtils.putFloat("js_version", activity.newsDetail
					.getJs_version().floatValue());

			Long add_timestamp = 0L;
			Integer type = 0;
			String imgString = "";
			Integer topType = 0;
			String label = "";
			// Type, collect time, image URLs, top type and label come from the detail shown before
			// when one exists. Otherwise they come from the server copy itself.
			if (shown != null) {
				type = shown.type;
				add_timestamp = shown.collectTime;
				imgString = shown.imageUrls;
				topType = shown.topType;
				label = shown.label;
			} else {
				type = nd_temp.type;
				add_timestamp = nd_temp.collectTime;
				imgString = nd_temp.imageUrls;
				topType = nd_temp.topType;
				label = nd_temp.label;
			}

			// image_type always comes from the server and is stored both on the activity and as
			// the detail's imgType.
			activity.imageType = nd_temp.image_type;
			activity.newsDetail.type = type;
			activity.newsDetail.collectTime = add_timestamp;
			activity.newsDetail.imgType = activity.imageType;
			activity.newsDetail.imageUrls = imgString;
			activity.newsDetail.topType = topType;
			activity.newsDetail.label = label;

			activity.showNewsDetail(activity.newsDetail);

			if (activity.newsDetail.recs != null
					&& activity.newsDetail.recs.size() > 0) {
				activity.showRecommend(activity.newsDetail.recs);
			}

			// Hot comments are saved as JSON in hotCommentGson and counted in the title, for
			// example "[3]" for three. They are then appended to hotComments, which the adapter
			// displays.
			if (activity.newsDetail.hot_comments != null
					&& !activity.newsDetail.hot_comments.isEmpty()) {
				activity.newsDetail.hotCommentGson = new Gson().toJson(activity.newsDetail.hot_comments);
				
				if (activity.newsDetail.hot_comments.size() == 0) {
				} else {
					activity.hotTitle.setText("["
							+ activity.newsDetail.hot_comments.size() + "]");

					activity.hotComments.addAll(activity.newsDetail.hot_comments);
					activity.commentListAdapter.setComments(activity.hotComments);
					activity.commentListAdapter.notifyDataSetChanged();
				}
			}

			// When no row exists for this id, an empty row holding only the id is inserted. An
			// existing row is overwritten with the new detail only while the item is not
			// collected.
			NewsDetailDataDao dao = activity.app.getDaoSession()
					.getNewsDetailDataDao();
			NewsDetailData nd = dao.load(nd_temp.id);
			if (nd == null) {
				NewsDetailData d = new NewsDetailData();
				d.setId(nd_temp.id);
				dao.insertOrReplace(d);
			} else {
				if (!activity.isCollected) {
					activity.app.getDaoSession().getNewsDetailDataDao().update(activity.newsDetail);
				}
			}

			// The activity's commentsRequested flag ensures the comment page is requested once,
			// even if this callback runs again for a refresh.
			if (!activity.commentsRequested) {
				activity.commentsRequested = true;
				NewsApi.getDashboardNews(activity.newsDetail.getDashboard_id().longValue(),
						activity.lastCommentId, activity.pageSize, activity.tag,
						activity.hotCommentsCallback);
			}
			
			// Refresh loads pass refreshNote as true, so the note count is fetched only on the
			// first load.
			if(!refreshNote) {
				NewsApi.postDashboardData(String.valueOf(activity.newsDetail.getDashboard_type()),
						String.valueOf(activity.newsDetail.getDashboard_data()),
						activity.tag, new NoteCountCallback(this));
			}
		}
	}
}
