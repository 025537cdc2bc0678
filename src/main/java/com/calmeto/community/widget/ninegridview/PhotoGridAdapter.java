/*
 * Binds photo URLs to grid cells, choosing for each cell between a static image and an animated
 * GIF. GIFs load at once on Wi-Fi. On other connections they show the static image until tapped.
 * The shared gifLoaded array records which positions have loaded, so rebinding keeps them
 * animated. The third cell can carry a total-count label.
 */
package com.calmeto.community.widget.ninegridview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pellezo.librarybase.util.NetworkUtils;
import com.calmeto.community.CommunityLayoutIds;
import com.calmeto.community.DrawableIds;
import com.calmeto.community.ViewIds;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.DisplayOptions;
import com.calmeto.community.util.GifImageLoader;
import com.calmeto.community.util.PhotoUrlBuilder;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class PhotoGridAdapter extends NineGridAdapter {

	ImageLoader imageLoader = AppContextHolder.getAppContext().getImageLoader();
	
	DisplayImageOptions displayOptions = DisplayOptions.releaseMallOptions();
	
	/**
	 * Total count passed in separately from items, shown on the count label.
	 */
	int maxVisible;
	
	/**
	 * Indexed by position, so it must be at least getCount() long; a caller that passes the same
	 * array to a new adapter keeps earlier load choices.
	 */
	boolean gifLoaded[];
	
	public PhotoGridAdapter(Context context, ArrayList<String> items, int total,
			boolean gifLoaded[]) {
		super(context, items);
		this.maxVisible = total;
		this.gifLoaded = gifLoaded;
	}
	
	/**
	 * Swaps the static image for the GIF container and adds a new GifImageView on each call, with
	 * a placeholder background while GifImageLoader fetches the animation.
	 */
	final void loadGifItem(ImageView image, FrameLayout gifLayout, 
			String downloadUrl, int position) {
		
		gifLayout.setVisibility(View.VISIBLE);
		image.setVisibility(View.GONE);
	
		GifImageView gifView = new GifImageView(context);
		
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		layoutParams.gravity = Gravity.CENTER;
		
		gifLayout.addView(gifView, layoutParams);
		
		gifView.setBackgroundDrawable(context.getResources().
        getDrawable(DrawableIds.default_img_small));
		
		GifImageLoader.getInstance(context).loadGif(
				downloadUrl, gifView);
		
		// Later binds of this position load the GIF directly, even off Wi-Fi.
		gifLoaded[position] = true;
		
	}
	
	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public View getView(int position, View convertView) {
		View view;
		ViewHolder holder = null;
		// Only inflated views get a ViewHolder, so a reused view must already carry one in its
		// tag.
		if (convertView == null) {
			view = LayoutInflater.from(context).inflate(CommunityLayoutIds.item_photo_gridlayout_c, null);
			holder = new ViewHolder(this);
			holder.image = (ImageView) view.findViewById(ViewIds.image);
			holder.gifContainer = (FrameLayout) view.findViewById(ViewIds.imageGif);
			holder.gifIcon = (ImageView) view.findViewById(ViewIds.gif);
			holder.sizeLabel = (TextView) view.findViewById(ViewIds.size);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}
		
		String url = PhotoUrlBuilder.buildCommonUrl(getItemUrl(position), 1);
		
		imageLoader.displayImage(url, holder.image, displayOptions);
		
		// This tag can be replaced by the container below when tap-to-load is set up.
		if (TextUtils.isEmpty(url) == false) {
        	holder.image.setTag(url);
        }
		
		// Matches ".gif" anywhere in the URL, ignoring case.
		if (url.toLowerCase().contains(".gif")){
			holder.gifIcon.setVisibility(View.VISIBLE);
			if (NetworkUtils.isWifiAvailable(context)) {  // wifi网络直接加载
				loadGifItem(holder.image, holder.gifContainer, url, position);
				gifLoaded[position] = true;
			} else {  // 手机流量
				// Not yet loaded and not on Wi-Fi: show the static image and hide the GIF
				// container.
				if (!gifLoaded[position]) { //用户未点击,未指定加载
					holder.image.setVisibility(View.VISIBLE);
					holder.gifContainer.setVisibility(View.GONE);
					// The tap handler is attached only when a mobile connection is available and
					// in use.
					if (NetworkUtils.isMobileAvailable(context) &&
							NetworkUtils.isOnMobile(context)) {  //有手机网络,点击加载
						holder.image.setTag(holder.gifContainer);
						// Packs the URL and position, separated by one space, for GifClickListener
						// to read back.
						holder.gifContainer.setTag(url + " " + position);
						holder.image.setOnClickListener(new GifClickListener(this));
					}
				} else { //用户曾点击过 - gif
					loadGifItem(holder.image, holder.gifContainer, url, position);
				}
			}
		} else {
			holder.gifIcon.setVisibility(View.GONE);
			holder.image.setVisibility(View.VISIBLE);
			holder.gifContainer.setVisibility(View.GONE);
		}
		
		// With more than three photos the third cell shows the total, so a total of 7 gives "7图".
		if (maxVisible > 3 && position == 2) {
			holder.sizeLabel.setText(maxVisible + "图");
			holder.sizeLabel.setVisibility(View.VISIBLE);
		} else {
			holder.sizeLabel.setVisibility(View.GONE);
		}
		
		return view;
	}
	
	public String getItemUrl(int position) {
		// A null item maps to null, and any other item is cast to String.
		return getItem(position) == null ? null : (String) getItem(position);
	}

	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}
	
}
