/*
 * Caches the views of a three-image row; imgA, imgB and imgC take the first, middle and last URL
 * split from the brief.
 */
package com.calmeto.headline.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ThreeImageViewHolder {

		final TopicAdapter adapter;
		
		ThreeImageViewHolder(TopicAdapter adapter) {
			this.adapter = adapter;
		}

		TextView top;
		TextView marker;
		TextView title;
		ImageView imgA;
		ImageView imgB;
		ImageView imgC;
		TextView commentTag;
		TextView source;
	}
