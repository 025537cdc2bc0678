/*
 * Builds the sticky date header for the upcoming event list. The constructor inflates the layout,
 * getItemView looks up the three text views, and bind fills them from an event's start time.
 * getItemView must run before bind, because until then the text view fields are still null.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.utils.TimeUtils;
import com.calmeto.headline.R;

import de.greenrobot.db.UpComingEvent;

class DateHeaderHolder extends Object implements ItemHolder {

	View itemView;

	TextView dateView;
	TextView weekdayView;
	TextView dayView;

	final UpcomingEventAdapter owner;

	public DateHeaderHolder(UpcomingEventAdapter owner, int resId, LayoutInflater inflater) {
		super();
		this.owner=owner;
		this.itemView = inflater.inflate(resId, null);
	}

	@Override
	public View getItemView() {
		dateView = (TextView) itemView.findViewById(R.id.txt_date);
		dayView = (TextView) itemView.findViewById(R.id.txt_day);
		weekdayView=(TextView) itemView.findViewById(R.id.txt_weekday);
		return itemView;
	}

	@Override
	public void bind(UpComingEvent item) {
		// A null event, such as one for a position with no mapping, leaves whatever text a
		// recycled header already showed.
		if (!ObjectUtils.isNull(item)) {
			dateView.setText(TimeUtils.formatDate(item.start_time));
			weekdayView.setText(" "+TimeUtils.formatWeekday(item.start_time)+" ");
			String date=TimeUtils.formatLunarDate(item.start_time);
			// With no lunar date the day view is cleared, so the header never shows an empty pair
			// of parentheses.
			if(StringUtils.isEmpty(date)){
				dayView.setText("");
			}else{
				date=String.format("(%s)", date);
				dayView.setText(date);
			}
		}
	}

}
