/*
 * Binds one search result to its row. createView looks up the child views in the rootView that
 * BaseItemHolder inflated. bindData then fills them from a SearchContent, reading the keywords,
 * picture mode and cover sizing from the owning SearchResultAdapter. createView must run before
 * bindData, because bindData writes to the views that createView sets.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.TimeUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.base.BaseItemHolder;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.utils.Highlights;
import com.calmeto.headline.utils.ImageLoaderUtil;

import de.greenrobot.db.SearchContent;

class SearchItemHolder extends BaseItemHolder<SearchContent> {
	TextView titleView;
	ImageView imageView;
	TextView topView;
	TextView markerView;

	ImageView videoView;
	TextView timeView;
	final SearchResultAdapter adapter;

	public SearchItemHolder(SearchResultAdapter adapter,int layoutRes, LayoutInflater inflater) {
		super(layoutRes, inflater);
		this.adapter = adapter;
	}

	@Override
	public View createView() {
		titleView = (TextView) rootView.findViewById(R.id.img_type_2_title);
		imageView = (ImageView) rootView.findViewById(R.id.img_type_2_img);
		topView = (TextView) rootView.findViewById(R.id.top);
		markerView = (TextView) rootView.findViewById(R.id.marker);
		videoView = (ImageView) rootView.findViewById(R.id.img_type_2_video);
		timeView=(TextView) rootView.findViewById(R.id.txt_time);
		return rootView;
	}

	@Override
	public void bindData(SearchContent news) {
		 timeView.setText(TimeUtils.formatTime(news.getCreate_time()));
		 // The title goes through Highlights together with the adapter's current keywords, so the
		 // search terms stand out in the result.
		 titleView.setText(Highlights.highlightAll(news.getTitle(),
				adapter.keywords));
		// A null or empty label hides the marker.
		if (news.getLabel_name() == null
				|| news.getLabel_name().equals("")) {
			markerView.setVisibility(View.GONE);

		} else {
			markerView.setVisibility(View.VISIBLE);
			markerView.setText(news.getLabel_name());
		}

		// The cover is sized by the adapter before any image is set, so every result row gets the
		// same dimensions.
		adapter.adjustCoverSize(imageView);

		// Clearing the bitmap first keeps a recycled row from showing the previous result's image.
		imageView.setImageBitmap(null);

		String imgUrl=ImageUrlHelper.buildImageUrl(news.getImage(),
				ImageType.TYPE_BIGGER);
		// The view keeps the requested URL as its tag, which records which image it was last asked
		// to show.
		imageView.setTag(imgUrl);
		ImageLoaderUtil.displayImage(adapter.noPictureMode,
				imgUrl, imageView);

		// The video icon appears only when the video type is non-empty.
		if (StringUtils.isEmpty(news.getVideo_type())) {
			videoView.setVisibility(View.GONE);
		} else {
			videoView.setVisibility(View.VISIBLE);
		}
	}
}
