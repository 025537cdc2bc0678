/*
 * Opens the photo viewer when an image message is tapped, passing a one-element list that holds
 * the large image URL. The 0 and 1 arguments go to PageForward unchanged.
 */
package com.calmeto.headline.adapter.IMAdapter;

import android.view.View;

import com.calmeto.headline.im.util.PageForward;

import java.util.ArrayList;

class PhotoClickListener implements View.OnClickListener {

	final CBSChatMsgViewHolder holder;
	final String imageUrl;
	
	 PhotoClickListener(CBSChatMsgViewHolder holder, final String imageUrl) {
		 this.holder = holder;
		 this.imageUrl = imageUrl;
	}
	 
	 
	@Override
	public void onClick(View v) {
		ArrayList<String> imageUrls = new ArrayList<String>();
		imageUrls.add(imageUrl);
		PageForward.toPhotoViewer(holder.context, 0,
				imageUrls, 1);
	}
}
