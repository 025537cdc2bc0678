/*
 * Handles taps in the living fragment's news list, which reads from one of two sources. When
 * noTopic is set it uses the topic adapter's items, and otherwise, when hasRecContents is set, it
 * uses recContents. Each tap logs an analytics event first. Recommended items open the detail
 * screen with isRecommend true.
 */
package com.calmeto.headline.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.activity.NewsDetailsActivity_;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.NewsBrief;

class LivingNewsItemClickListener implements AdapterView.OnItemClickListener {
	final LivingFragment fragment;

	LivingNewsItemClickListener(LivingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 友盟事件统计
		MobclickAgent.onEvent(HeadLineApp.initComponents(), "CONTEST_FB_NEW_ITEM_VERTICAL");
		if (fragment.noTopic) {// 没有话题
			// Positions out of range are ignored here, and briefs with image type -1 open nothing.
			if (position < 0 || position >= fragment.topicAdapter.getItems().size())
				return;
			NewsBrief newsBrief = fragment.topicAdapter.getItems().get(position);
			if ((newsBrief.getImage_type()) != -1) {
				NewsDetailsActivity_.intentBuilder(fragment.getActivity()).extra("newsId", String.valueOf(newsBrief.getId()))
						.extra("image_url", newsBrief.getImage()).extra("text", newsBrief.getText()).start();
			}
		} else if (fragment.hasRecContents) {
			// Recommended rows index recContents directly by position.
			NewsBrief newsBrief = fragment.recContents.get(position);
			NewsDetailsActivity_.intentBuilder(fragment.getActivity()).extra("newsId", String.valueOf(newsBrief.getId()))
					.extra("image_url", newsBrief.getImage()).extra("text", newsBrief.getText()).extra("isRecommend", true).start();
		}
	}
}
