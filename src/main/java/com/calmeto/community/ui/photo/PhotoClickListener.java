/*
 * Toggles one photo's selection when its check area is tapped. It updates both the activity's
 * selectedImages and the item's isSelected flag, and refuses a new pick once the remaining quota
 * is used up. It then redraws the check mark on the holder it was bound with.
 */
package com.calmeto.community.ui.photo;

import android.text.TextUtils;
import android.view.View;

import com.calmeto.community.DrawableIds;
import com.calmeto.community.model.PhotoItem;
import com.calmeto.community.util.ToastUtils;

class PhotoClickListener implements View.OnClickListener {
	
	final PhotoAdapter adapter;
	final int position;
	final PhotoViewHolder holder;

	PhotoClickListener(PhotoAdapter adapter, int position, PhotoViewHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}
	
	@Override
	public void onClick(View v) {
		PhotoItem item = adapter.activity.images.get(position);

		if (!item.isSelected) {
			// Remaining quota is selectLimit - selectedCount. With a limit of 9 and 3 already
			// chosen, six picks are allowed and the seventh shows the toast and changes nothing.
			if (adapter.activity.selectedImages.size() >= adapter.activity.selectLimit - adapter.activity.selectedCount) {
				ToastUtils.showToast(adapter.activity, "最多发"+adapter.activity.selectLimit+"张!");
				return;
			}
			adapter.activity.selectedImages.add(item);
		} else {
			adapter.activity.selectedImages.remove(item);
		}
		// The flag flips only after the list change, and never on the refused path, so the flag
		// and the list stay in agreement.
		item.isSelected = !item.isSelected;

		// If the holder has since been rebound to another path, the tag no longer matches and the
		// unchecked mark is shown.
		if (!item.isSelected || !TextUtils.equals((CharSequence) holder.imageView.getTag(), "file://" + item.path)) {
			holder.checkImageView
					.setImageResource(DrawableIds.icon_release_choose_1);
		} else {
			holder.checkImageView
					.setImageResource(DrawableIds.icon_release_choose_2);
		}
	}
}
