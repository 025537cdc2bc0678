/*
 * Holds one grid cell's views: the thumbnail, the tap target for toggling, and the check-mark
 * image.
 */
package com.calmeto.community.ui.photo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.community.ViewIds;

class PhotoViewHolder extends RecyclerView.ViewHolder {

	final CBSPhotoSelectActivity activity;
	public ImageView imageView;
	public TextView checkTextView;
	public ImageView checkImageView;

	public PhotoViewHolder(CBSPhotoSelectActivity activity, View v) {
		super(v);
		this.activity = activity;
		imageView = (ImageView) v.findViewById(ViewIds.iv);
		// The check image only displays state, while taps are handled by checkTextView.
		checkImageView = (ImageView) v.findViewById(ViewIds.iv_click);
		checkTextView = (TextView) v.findViewById(ViewIds.tv_click);
	}
}
