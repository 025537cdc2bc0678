/*
 * Renders the single headline block at the top of the search results, showing up to two headlines
 * from the list passed to bindData. rootView comes from the base holder. createView finds the
 * child views and sets both cover heights to the adapter's imageHeight. bindData then fills text,
 * video flags, times, covers and click listeners. All three listeners reach the adapter through
 * this holder's adapter field.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.adapter.base.BaseItemHolder;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.utils.Highlights;
import com.calmeto.headline.utils.ImageLoaderUtil;
import com.calmeto.androidbasecore.util.TimeUtils;

import de.greenrobot.db.Headline;

import java.util.List;

class HeadlineItemHolder extends BaseItemHolder<List<Headline>> {

	final SearchResultAdapter adapter;

	/**
	 * Overwritten from the adapter in the constructor, so setHomeData must have computed the
	 * adapter's imageHeight before holders are created.
	 */
	int imageHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

	public HeadlineItemHolder(SearchResultAdapter adapter,int layoutId,LayoutInflater inflater) {
		super(layoutId,inflater);
		this.adapter = adapter;
		this.imageHeight = adapter.imageHeight;
	}

	ImageView coverImage1;
	ImageView videoFlag1;
	TextView titleView1;
	TextView timeView1;

	ImageView coverImage2;
	ImageView videoFlag2;
	TextView titleView2;
	TextView timeView2;

	TextView moreButton;
	LinearLayout moreLayout;
	View itemView1;
	View itemView2;

	@Override
	public View createView() {
		coverImage1 = (ImageView) rootView.findViewById(R.id.img_icon);
		videoFlag1 =(ImageView) rootView.findViewById(R.id.img_video_flag);
		titleView1 = (TextView) rootView.findViewById(R.id.txt_title);
		timeView1 = (TextView) rootView.findViewById(R.id.txt_time);

		coverImage2 = (ImageView) rootView.findViewById(R.id.img_icon2);
		videoFlag2 =(ImageView) rootView.findViewById(R.id.img_video_flag2);
		titleView2 = (TextView) rootView.findViewById(R.id.txt_title2);
		timeView2 = (TextView) rootView.findViewById(R.id.txt_time2);

		moreLayout =(LinearLayout) rootView.findViewById(R.id.more);
		moreButton = (TextView) rootView.findViewById(R.id.more_button);
		
		// Both covers get the same height even when only one headline is shown.
		coverImage1.getLayoutParams().height = imageHeight;
		coverImage2.getLayoutParams().height = imageHeight;
		itemView1 = rootView.findViewById(R.id.rl_item1);
		itemView2 = rootView.findViewById(R.id.rl_item2);


		return rootView;
	}

	@Override
	public void bindData(List<Headline> headlineList) {

		// 'More' appears only when more than two headlines exist, e.g. headCount 3.
		if (adapter.headCount > 2) {
			moreButton.setVisibility(View.VISIBLE);
		} else {
			moreButton.setVisibility(View.GONE);
		}
	
		// The list must be non-empty; getView builds this block only when headCount is above zero.
		Headline head1 = headlineList.get(0);
		titleView1.setText(Highlights.highlightAll(head1.getText(), adapter.keywords));
		videoFlag1.setVisibility(head1.getVideo_flag() ? View.VISIBLE :View.GONE) ;
		timeView1.setText(TimeUtils.formatTime(head1.getCreate_time()));
		
		// head2 stays null for a one-item list; the second listener still receives it, but that
		// slot is made invisible, which keeps its space in the layout.
		Headline head2 =null;
		if (headlineList.size() > 1) {
			itemView2.setVisibility(View.VISIBLE);
			head2 = headlineList.get(1);
			titleView2.setText(Highlights.highlightAll(head2.getText(), adapter.keywords));
			videoFlag2.setVisibility(head2.getVideo_flag() ? View.VISIBLE :View.GONE) ;
			timeView2.setText(TimeUtils.formatTime(head2.getCreate_time()));
		} else {
			itemView2.setVisibility(View.INVISIBLE);
		}

		itemView1.setOnClickListener(new HeadlineFirstClickListener(this,head1));
		itemView2.setOnClickListener(new HeadlineSecondClickListener(this,head2));
		moreButton.setOnClickListener(new MoreHeadlineClickListener(this));
		
		// Default images are set before the loader is asked to display the covers.
		coverImage1.setImageResource(R.drawable.default_img_small);
		coverImage2.setImageResource(R.drawable.default_img_small);

		String iconUrl = ImageUrlHelper.buildImageUrl(head1.getImage(),
				ImageType.TYPE_COMMON);
		ImageLoaderUtil.displayImage(adapter.noPictureMode, iconUrl, coverImage1);

		// head2 is non-null here because the same size check assigned it above.
		if (headlineList.size() > 1) {
			String iconUrl2 = ImageUrlHelper.buildImageUrl(
					head2.getImage(), ImageType.TYPE_COMMON);
			ImageLoaderUtil.displayImage(adapter.noPictureMode, iconUrl2, coverImage2);
		}
	}
}
