/*
 * Binds each path in the activity's images list to a grid cell. Each cell loads the file through
 * the app's image loader with the activity's display options, and shows a checked or unchecked
 * mark from the item's isSelected flag. Every bind installs a fresh PhotoClickListener for that
 * position and holder. This is what lets taps change the shared selection and update the mark in
 * place, without rebinding the cell.
 */
package com.calmeto.community.ui.photo;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmeto.community.CommunityLayoutIds;
import com.calmeto.community.DrawableIds;
import com.calmeto.community.model.PhotoItem;
import com.calmeto.community.util.AppContextHolder;

class PhotoAdapter extends RecyclerView.Adapter {

	final CBSPhotoSelectActivity activity;

	PhotoAdapter(CBSPhotoSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getItemCount() {
		// The count comes straight from the activity's list, so any change to images needs a
		// matching notify call before the grid can show it.
		return activity.images.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createPhotoViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// This cast holds because createPhotoViewHolder is the only source of holders and it
		// always returns PhotoViewHolder.
		bindPhotoViewHolder((PhotoViewHolder) holder, position);
	}

	public void bindPhotoViewHolder(final PhotoViewHolder holder,
			final int position) {
		final PhotoItem item = activity.images.get(position);
		AppContextHolder.getAppContext().getImageLoader().displayImage("file://" + item.path,
				holder.imageView, activity.imageOptions);
		// The tag records which path this holder now shows. PhotoClickListener compares against it
		// to spot a holder that has been rebound.
		holder.imageView.setTag("file://" + item.path);
		holder.checkTextView.setOnClickListener(new PhotoClickListener(this, position, holder));
		// The tag was just set to this same string, so here the mark depends only on
		// item.isSelected.
		if (!item.isSelected || !TextUtils.equals((CharSequence) holder.imageView.getTag(), "file://" + item.path)) {
			holder.checkImageView
					.setImageResource(DrawableIds.icon_release_choose_1);
		} else {
			holder.checkImageView
					.setImageResource(DrawableIds.icon_release_choose_2);
		}
	}

	public PhotoViewHolder createPhotoViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(
				CommunityLayoutIds.item_image_c, parent, false);
		return new PhotoViewHolder(activity, view);
	}
}
