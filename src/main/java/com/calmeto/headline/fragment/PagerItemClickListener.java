/*
 * Opens the news entry tapped in PagerFragment's list. It converts the tapped position to an index
 * in newsBriefs. On page 0, a NewsItem of type 1 opens its link in SimpleWebViewActivity. Every
 * other case logs an analytics event and opens NewsDetailsActivity, with the brief's fields as
 * extras.
 */
package com.calmeto.headline.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.activity.NewsDetailsActivity_;
import com.calmeto.headline.activity.SimpleWebViewActivity_;
import com.calmeto.headline.feed.NewsItem;
import com.calmeto.headline.utils.ClickUtils;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.NewsBrief;

class PagerItemClickListener implements AdapterView.OnItemClickListener {
	final PagerFragment fragment;

	PagerItemClickListener(PagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Clicks that ClickUtils.isFastClick() reports as too quick are ignored.
		if (!ClickUtils.isFastClick()) {
			Logger.debug("Listview is clicked on position:" + position + ", id:"
					+ id + ", hvc:" + fragment.newsListView.getHeaderViewsCount());
			// Header views take the first list positions, so their count is subtracted. With two
			// headers, a tap at position 2 maps to newsBriefs[0]. A tap on a header gives a
			// negative index, which the bounds check drops.
			final int correctPosition = position
					- fragment.newsListView.getHeaderViewsCount();
			if (correctPosition >= 0
					&& correctPosition < fragment.newsBriefs.size()) {
				final NewsBrief brief = fragment.newsBriefs
						.get(correctPosition);
				// On page 0, a NewsItem whose type is not 1 opens nothing. A brief on page 0 that
				// is not a NewsItem still goes to the details screen.
				if (fragment.pagePosition == 0 && brief instanceof NewsItem) {

					NewsItem item = (NewsItem) brief;
					if (item.getType() == 1) {
						SimpleWebViewActivity_
								.createBuilder(fragment.getActivity())
								.extra("webUrl", item.getLink())
								.start();
					}

				} else {
					MobclickAgent.onEvent(fragment.getActivity(),
							"MAIN_CLICK_NEWS_ITEM",
							String.valueOf(brief.getId()));
					NewsDetailsActivity_
							.intentBuilder(fragment.getActivity())
							.extra("imageType",
									brief.getImage_type())
							.extra("imageUrls",
									brief.getImgURLs())
							.extra("newsId",
									String.valueOf(brief.getId()))
							.extra("image_url",
									brief.getImage())
							.extra("text", brief.getText())
							.extra("topType",
									brief.getTopType())
							.extra("s_channel_id",
									fragment.categoryId)
							.extra("label", brief.getLabel_name())

							.start();
				}
			}
		}

	}

}
