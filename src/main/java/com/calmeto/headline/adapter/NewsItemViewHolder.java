/*
 * Binds one item of a horizontal news list: createView looks up the title, image, video tip and
 * container views in the root view the base holder provides, and bindData fills them from a
 * LivingNewsItem. The holder's HorizontalListAdapter loads the image using the image's layout
 * params, and a tap on the image opens the item's details.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.adapter.base.BaseItemHolder;
import com.calmeto.headline.fragment.LivingNewsItem;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;

public class NewsItemViewHolder extends BaseItemHolder<LivingNewsItem> {
	ImageView imageView;
	TextView titleView;
	ImageView videoTipView;
	FrameLayout itemContainer;
	final HorizontalListAdapter adapter;

	public NewsItemViewHolder(HorizontalListAdapter adapter, int layoutId,
			LayoutInflater inflater) {
		super(layoutId, inflater);
		this.adapter = adapter;
	}

	@Override
	public View createView() {
		titleView = (TextView) rootView.findViewById(R.id.item_title);
		imageView = (ImageView) rootView.findViewById(R.id.item_image);
		videoTipView=(ImageView) rootView.findViewById(R.id.video_tip);
		itemContainer=(FrameLayout) rootView.findViewById(R.id.item);
		return rootView;
	}
	


	@Override
	public void bindData(LivingNewsItem newsItem) {
		titleView.setText(newsItem.getTitle());
		// Video type 1 shows the play tip; any other value hides it, which also clears it on a
		// reused row.
		if(newsItem.getVideoType()==1){
			videoTipView.setVisibility(View.VISIBLE);
		}else{
			videoTipView.setVisibility(View.GONE);
		}
		final String imageUrl = ImageUrlHelper.buildImageUrl(newsItem.getImageUrl(), ImageType.TYPE_COMMON);
		// The cast holds only while the image view sits inside a FrameLayout.
		FrameLayout.LayoutParams item = (FrameLayout.LayoutParams) imageView
				.getLayoutParams();
		adapter.loadImage(imageView, imageUrl, item);
		imageView.setOnClickListener(new NewsItemClickListener(this, newsItem));
	}

}
