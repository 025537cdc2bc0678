/*
 * Binds view type 0, in its light or night layout, with a small icon, title, body text and
 * optional badges. createView looks up the views inside the base class's rootView, and bindData
 * fills them. For the title colour, keywords, no-picture mode, the hide-content switch and the ad
 * flag, bindData relies on NewsFeedAdapter.
 */
package com.calmeto.headline.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.adapter.base.BaseItemHolder;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.utils.Highlights;
import com.calmeto.headline.utils.ImageLoaderUtil;

import de.greenrobot.db.NewsBrief;

class ImageType0ItemHolder extends BaseItemHolder<NewsBrief> {
	TextView title;
	TextView content;
	TextView marker;
	ImageView icon;
	ImageView videoIcon;
	TextView topTag;
	TextView commentTag;
	TextView sourceText;
    final NewsFeedAdapter adapter;

	public ImageType0ItemHolder(final NewsFeedAdapter adapter, int layRes, LayoutInflater inflater) {
		super(layRes, inflater);
		this.adapter = adapter;
	}

	@Override
	public View createView() {
		icon = (ImageView) rootView.findViewById(R.id.img_icon);
		title = (TextView) rootView.findViewById(R.id.title);
		content = (TextView) rootView.findViewById(R.id.content);
		marker = (TextView) rootView.findViewById(R.id.marker);
		videoIcon = (ImageView) rootView.findViewById(R.id.img_video);
		topTag = (TextView) rootView.findViewById(R.id.top);
		commentTag = (TextView) rootView.findViewById(R.id.comment_tag);
		sourceText = (TextView) rootView.findViewById(R.id.tv_source);
		return rootView;
	}

	@Override
	public void bindData(NewsBrief item) {
		title.setText(Highlights.highlightAll(item.getTitle(), adapter.keywords));
		adapter.updateTitleColor(title, item);
		content.setText(Highlights.highlightAll(item.getText(), adapter.keywords));
		// getTopType is checked for null before the comparison; only a value of 1 shows the top
		// tag, anything else hides it.
		if(item.getTopType() != null && item.getTopType() == 1){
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
		if(item.getUser() != null && !TextUtils.isEmpty(item.getUser().name)){
			sourceText.setText(item.getUser().name);
		}else{
			sourceText.setText("");
		}
		// A positive count shows, for example, 12 as "12评"; null or zero hides the tag.
		if(item.getNote_num() != null && item.getNote_num() > 0){
			commentTag.setVisibility(View.VISIBLE);
			commentTag.setText(item.getNote_num()+"评");
		}else{
			commentTag.setVisibility(View.GONE);
		}
		// Any non-empty video type shows the play icon; the value itself is not inspected.
		if(item.getVideo_type() != null && !item.getVideo_type().equals("")){
			videoIcon.setVisibility(View.VISIBLE);
		}else{
			videoIcon.setVisibility(View.GONE);
		}
		// Cleared before loading so a recycled row does not keep the old icon in the meantime.
		icon.setImageBitmap(null);
		String url = ImageUrlHelper.buildImageUrl(item.getImage(), ImageType.TYPE_COMMON);
		ImageLoaderUtil.displayImage(adapter.noPictureMode, url, icon);
		// When the adapter's switch is on, the body text is hidden and the title may use up to two
		// lines.
		if(adapter.hideContent) {
			content.setVisibility(View.GONE);
			title.setMaxLines(2);
		}
		// Shows tv_ad_flag for NewsItem rows and hides it for plain briefs.
		adapter.updateAdFlag(rootView, item);
	}
}
