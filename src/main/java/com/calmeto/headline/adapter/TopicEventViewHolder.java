/*
 * Caches the views of a contest row: team names, logos, scores, time and status. TopicAdapter
 * toggles scoreLayout by match state and attaches a ContestClickListener to eventItem on every
 * bind.
 */
package com.calmeto.headline.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class TopicEventViewHolder {

	final TopicAdapter adapter;

	TopicEventViewHolder(TopicAdapter adapter) {
		this.adapter = adapter;
		
	}
	TextView status;
	TextView homeScore;
	TextView awayScore;
	TextView homeName;
	TextView awayName;
	ImageView homeLogo;
	ImageView awayLogo;
	ImageView videoFlag;
	TextView time;
	RelativeLayout scoreLayout;
	RelativeLayout eventItem;
}
