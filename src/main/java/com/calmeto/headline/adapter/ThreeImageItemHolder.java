/*
 * Binds view type 1: a title, up to three thumbnails and the same optional top, label, source and
 * comment indicators as the other news rows. bindData copies the item's image list into its URL
 * string, splits that string on commas and loads at most the first three entries. For the title
 * colour, keyword highlighting, no-picture mode and the ad flag, it relies on NewsFeedAdapter.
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

class ThreeImageItemHolder extends BaseItemHolder<NewsBrief> {
	TextView title;
	ImageView imageA;
	ImageView imageB;
	ImageView imageC;
	TextView topTag;
	TextView marker;
	TextView commentTag;
	TextView sourceText;
	final NewsFeedAdapter adapter;

	public ThreeImageItemHolder(final NewsFeedAdapter adapter, int layoutRes, LayoutInflater inflater) {
		super(layoutRes, inflater);
		this.adapter = adapter;
	}

	@Override
	public View createView() {
		title = (TextView) rootView.findViewById(R.id.img_type_1_title);
		imageA = (ImageView) rootView.findViewById(R.id.img_type_1_imgA);
		imageB = (ImageView) rootView.findViewById(R.id.img_type_1_imgB);
		imageC = (ImageView) rootView.findViewById(R.id.img_type_1_imgC);
		topTag = (TextView) rootView.findViewById(R.id.top);
		marker = (TextView) rootView.findViewById(R.id.marker);
		commentTag = (TextView) rootView.findViewById(R.id.comment_tag);
		sourceText = (TextView) rootView.findViewById(R.id.tv_source);
		return rootView;
	}

	@Override
	public void bindData(NewsBrief item) {
		adapter.updateTitleColor(title, item);
		title.setText(Highlights.highlightAll(item.getTitle(), adapter.keywords));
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
		if(item.getUser() != null && !TextUtils.isEmpty(item.getUser().name)){
			sourceText.setText(item.getUser().name);
		}else{
			sourceText.setText("");
		}
		// Positive counts show as, for example, "3评"; null or zero hides the tag.
		if(item.getNote_num() != null && item.getNote_num() > 0){
			commentTag.setVisibility(View.VISIBLE);
			commentTag.setText(item .getNote_num()+"评");
		}else{
			commentTag.setVisibility(View.GONE);
		}
		// All three are cleared first, so slots without a new image do not keep a recycled row's
		// pictures.
		imageA.setImageBitmap(null);
		imageB.setImageBitmap(null);
		imageC.setImageBitmap(null);
		// With a null or empty image list no load is started, and the three views remain cleared.
		if (item.getImages() != null && item.getImages().size() > 0) {
			// The list is stored on the item with setImgURLs and read back as one string, which is
			// then split on commas.
			item.setImgURLs(item.getImages());
			String imgUrls = item.getImgURLs();
			String urlA = "", urlB = "", urlC = "";
			String[] urlArray = imgUrls.split(",");
			// Entries beyond three are ignored; with two entries, for example, urlA and urlB are
			// built and urlC stays an empty string.
			if (urlArray.length >= 3) {
				urlA = ImageUrlHelper.buildImageUrl(urlArray[0], ImageType.TYPE_COMMON);
				urlB = ImageUrlHelper.buildImageUrl(urlArray[1], ImageType.TYPE_COMMON);
				urlC = ImageUrlHelper.buildImageUrl(urlArray[2], ImageType.TYPE_COMMON);
			} else if (urlArray.length >= 2) {
				urlA = ImageUrlHelper.buildImageUrl(urlArray[0], ImageType.TYPE_COMMON);
				urlB = ImageUrlHelper.buildImageUrl(urlArray[1], ImageType.TYPE_COMMON);
			} else if (urlArray.length >= 1) {
				urlA = ImageUrlHelper.buildImageUrl(urlArray[0], ImageType.TYPE_COMMON);
			}
			// 根据是否在无图模式下加载图片
			ImageLoaderUtil.displayImage(adapter.noPictureMode,urlA, imageA);
			// All three calls run even when a slot's URL is still an empty string.
			ImageLoaderUtil.displayImage(adapter.noPictureMode,urlB, imageB);
			ImageLoaderUtil.displayImage(adapter.noPictureMode,urlC, imageC);
		}
		adapter.updateAdFlag(rootView, item);
	}
}
