/*
 * Opens the news details screen for one horizontal list item with the holder's adapter context,
 * passing the item's id as the string extra newsId and its image URL as image_url.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import com.calmeto.headline.activity.NewsDetailsActivity_;
import com.calmeto.headline.fragment.LivingNewsItem;

class NewsItemClickListener implements View.OnClickListener {

	final LivingNewsItem newsItem;
	final NewsItemViewHolder holder;

	NewsItemClickListener(NewsItemViewHolder holder, LivingNewsItem newsItem){
		this.holder = holder;
		this.newsItem = newsItem;
	}
	@Override
	public void onClick(android.view.View v) {

		NewsDetailsActivity_.intentBuilder(holder.adapter.context)
		.extra("newsId", String.valueOf(newsItem.getId())).extra("image_url", newsItem.getImageUrl())
		.start();
	}

	
}
