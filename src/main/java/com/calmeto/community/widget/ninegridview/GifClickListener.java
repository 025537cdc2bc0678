/*
 * Turns a tap on a GIF placeholder image into a full GIF load. getView stores the container in the
 * image's tag and "url position" in the container's tag. Splitting on the space gets both back, so
 * "a.gif 4" gives url "a.gif" and position 4.
 */
package com.calmeto.community.widget.ninegridview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

class GifClickListener implements View.OnClickListener {
	
	final PhotoGridAdapter adapter;

	GifClickListener(PhotoGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		ImageView image = (ImageView) v;
		FrameLayout container = (FrameLayout) v.getTag();
        String tag = (String) container.getTag();
        
   		String urlAndPosition[] = tag.split(" ");
   		String downloadUrl = urlAndPosition[0];
   		int position = Integer.parseInt(urlAndPosition[1]);
        adapter.loadGifItem(image, container, downloadUrl, position);
	}

}
