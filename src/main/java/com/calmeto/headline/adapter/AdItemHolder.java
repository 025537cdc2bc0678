/*
 * Binds an app-promotion row: the title with keywords highlighted, a large image, and a button
 * labelled open or install depending on whether the promoted package is already on the device.
 * Each bind recomputes installed and attaches new InstallButtonClickListener and
 * CancelDownloadClickListener instances that hold this holder. Those listeners read its installed
 * flag at click time and toggle its progressView and installButton.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.adapter.base.BaseItemHolder;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.feed.NewsItem;
import com.calmeto.headline.utils.Highlights;
import com.calmeto.headline.utils.ImageLoaderUtil;
import com.calmeto.headline.utils.PackageUtil;
import com.calmeto.headline.views.CircleProgressView;

import de.greenrobot.db.NewsBrief;

class AdItemHolder extends BaseItemHolder<NewsBrief> {
	TextView appName;
	ImageView image;
	CircleProgressView progressView;
	TextView installButton;
	final NewsFeedAdapter adapter;
	/**
	 * Set on every bind and read later by InstallButtonClickListener to choose between launching
	 * the app and downloading it.
	 */
	boolean installed = false;

	public AdItemHolder(NewsFeedAdapter adapter, int layoutRes, LayoutInflater inflater) {
		super(layoutRes, inflater);
		this.adapter = adapter;
	}

	@Override
	public View createView() {
		appName = (TextView) rootView.findViewById(R.id.tv_apk_name);
		image = (ImageView) rootView.findViewById(R.id.img_type_2_img);
		progressView = (CircleProgressView) rootView.findViewById(R.id.circle_progress_view);
		installButton = (TextView) rootView.findViewById(R.id.tv_install_or_open);
		return rootView;
	}

	@Override
	public void bindData(final NewsBrief item) {
		appName.setText(Highlights.highlightAll(item.getTitle(), adapter.keywords));
		// Cleared first so a recycled row does not show the previous item's picture while the new
		// one loads.
		image.setImageBitmap(null);
		String url = ImageUrlHelper.buildImageUrl(item.getImage(),ImageType.TYPE_BIGGER);
		image.setTag(url);
		ImageLoaderUtil.displayImage(adapter.noPictureMode,url, image);
		// These casts hold when bound through NewsFeedAdapter, which routes only NewsItem rows
		// with ad_type 2 to this holder.
		final String apk = ((NewsItem) item).getAndroidUri();
		final String packageName = ((NewsItem) item).getAndroidPack();
		installed = PackageUtil.isPackageInstalled(adapter.activity, packageName);
		if(installed){
			installButton.setText(adapter.activity.getString(R.string.open));
		}else{
			installButton.setText(adapter.activity.getString(R.string.install));
		}
		installButton.setOnClickListener(new InstallButtonClickListener(this, packageName, apk));
		progressView.setOnClickListener(new CancelDownloadClickListener(this, apk));
	}
}
