/*
 * Binds view type 2: a title, one wide image sized from the screen width, and optional top, label,
 * comment, source and video indicators. createView looks up the views inside the base class's
 * rootView, and bindData fills them. For the title colour, highlighted keywords, image height,
 * no-picture mode and the ad flag, bindData relies on NewsFeedAdapter.
 */
package com.calmeto.headline.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.base.BaseItemHolder;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.utils.Highlights;
import com.calmeto.headline.utils.ImageLoaderUtil;

import de.greenrobot.db.NewsBrief;

class SingleImageItemHolder extends BaseItemHolder<NewsBrief> {
	TextView title;
	ImageView image;
	TextView topTag;
	TextView marker;
	TextView commentTag;
	ImageView videoIcon;
	final NewsFeedAdapter adapter;
	TextView sourceText;

	public SingleImageItemHolder(final NewsFeedAdapter adapter, int layoutRes, LayoutInflater inflater) {
		super(layoutRes, inflater);
		this.adapter = adapter;
	}

	@Override
	public View createView() {
		title = (TextView) rootView.findViewById(R.id.img_type_2_title);
		image = (ImageView) rootView.findViewById(R.id.img_type_2_img);
		topTag = (TextView) rootView.findViewById(R.id.top);
		marker = (TextView) rootView.findViewById(R.id.marker);
		videoIcon = (ImageView) rootView.findViewById(R.id.img_type_2_video);
		commentTag = (TextView) rootView.findViewById(R.id.comment_tag);
		sourceText = (TextView) rootView.findViewById(R.id.tv_source);
		return rootView;
	}

	@Override
	public void bindData(NewsBrief item) {
		adapter.updateTitleColor(title, item);
		title.setText(Highlights.highlightAll(item.getTitle(), adapter.keywords));
		// Only a top type of 1 shows the top tag.
		if(item.getTopType() == 1){
			topTag.setVisibility(View.VISIBLE);
		}else{
			topTag.setVisibility(View.GONE);
		}
		if (item.getLabel_name() != null && !item.getLabel_name().equals("")) {
			marker.setVisibility(View.VISIBLE);
			marker.setText(item.getLabel_name());
		} else {
			marker.setVisibility(View.GONE);
		}
		// A positive note count shows, for example, 5 as "5评"; null or zero hides the tag.
		if(item.getNote_num() != null && item.getNote_num() > 0){
			commentTag.setVisibility(View.VISIBLE);
			commentTag.setText(item.getNote_num()+"评");
		}else{
			commentTag.setVisibility(View.GONE);
		}
		// Without a user name the source text is set to empty rather than left over from the
		// previous row.
		if(item.getUser() != null && !TextUtils.isEmpty(item.getUser().name)){
			sourceText.setText(item.getUser().name);
		}else{
			sourceText.setText("");
		}
		// Resizes the image to the screen-derived width and height on every bind.
		adapter.adjustImageHeight(image);
		// Cleared so a recycled row does not show the old picture while the new one loads.
		image.setImageBitmap(null);
		String url = ImageUrlHelper.buildImageUrl(item.getImage(),ImageType.TYPE_BIGGER);
		image.setTag(url);
		ImageLoaderUtil.displayImage(adapter.noPictureMode,url, image);
		// A non-empty video type shows the video icon.
		if(StringUtils.isEmpty(item.getVideo_type())){
			videoIcon.setVisibility(View.GONE);
		}else{
			videoIcon.setVisibility(View.VISIBLE);
		}
		adapter.updateAdFlag(rootView, item);
	}
}
