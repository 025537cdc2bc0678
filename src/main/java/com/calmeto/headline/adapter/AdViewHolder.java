/*
 * Binds a headline list row that advertises an app: bindAd fills in the title and picture, checks
 * whether the advertised package is already installed, and wires the action button and progress
 * ring to click listeners. ApkButtonClickListener reads the stored installed flag when the button
 * is tapped, so the flag reflects the state at the last bind. Both listeners switch this holder's
 * button and ring between visible and hidden.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.feed.AdItem;
import com.calmeto.headline.utils.ImageLoaderUtil;
import com.calmeto.headline.utils.PackageUtil;
import com.calmeto.headline.views.CircleProgressView;

import de.greenrobot.db.Headline;

class AdViewHolder extends HeadlineCardHolder {
	View space;
	TextView apkNameView;
	ImageView imageView;
	TextView actionButton;
	CircleProgressView progressView;
	final HeadlineAdapter adapter;
	boolean installed = false;
	public AdViewHolder(HeadlineAdapter adapter, int layoutRes) {
		super(adapter, layoutRes);
		this.adapter = adapter;
	}
	
	@Override
	public View createView(Context context, LayoutInflater inflater) {
		View rootView = inflater.inflate(layoutRes, null);
		// The tag lets HeadlineAdapter.getView recover this holder from a recycled row.
		rootView.setTag(this);
		space = rootView.findViewById(R.id.v_item_space);
		apkNameView=(TextView) rootView.findViewById(R.id.tv_apk_name);
		imageView=(ImageView) rootView.findViewById(R.id.img_type_2_img);
		progressView=(CircleProgressView) rootView.findViewById(R.id.circle_progress_view);
		actionButton=(TextView) rootView.findViewById(R.id.tv_install_or_open);
		return rootView;
	}
	/**
	 * The caller must pass an AdItem, or the casts below throw; HeadlineAdapter only calls this
	 * for AdItems with ad_type 2.
	 */
	public void bindAd(Headline headline) {
		
		apkNameView.setText(((AdItem) headline).title);
		// Clears the picture left by the row's previous item before the new load starts.
		imageView.setImageBitmap(null);
		final String imageUrl = ImageUrlHelper.buildImageUrl(headline.getImage(), ImageType.TYPE_BIGGER);
		imageView.setTag(imageUrl);
		ImageLoaderUtil.displayImage(adapter.noPictureMode, imageUrl, imageView);
		// Both listeners use this android_uri value as the download URL.
		final String apkName = ((AdItem) headline).android_uri;
		final String packageName = ((AdItem) headline).android_pack;
		installed = PackageUtil.isPackageInstalled(adapter.context,
				packageName);
		if (installed) {
			actionButton.setText(adapter.context.getString(R.string.open));
		} else {
			actionButton.setText(adapter.context.getString(R.string.install));
		}
		actionButton.setOnClickListener(new ApkButtonClickListener(this, packageName, apkName));
		progressView.setOnClickListener(new ApkCancelClickListener(this, apkName));
	}

}
