/*
 * Renders one head-to-head upcoming-event row in the search result list. The constructor inflates
 * the layout, createView looks up the child views, and bind fills them for an index within the
 * adapter's notices. bind reads counters, keywords, alarm ids and the no-picture flag straight
 * from the owning SearchResultAdapter, so the adapter must have set them before rows are bound.
 * Depending on start and end times, the row shows either a status icon or an alarm button. A tap
 * on that button goes to AlarmToggleClickListener, which writes back to the adapter's alarm cache
 * and redraws the list.
 */
package com.calmeto.headline.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.TimeUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.utils.DisplayUtils;
import com.calmeto.headline.utils.Highlights;
import com.calmeto.headline.utils.ImageLoaderUtil;
import com.calmeto.headline.utils.TextFontUtil;

import de.greenrobot.db.UpComingEvent;

import java.util.List;

/**
 * createView must run before bind, because bind uses the view fields that createView assigns and
 * they stay null until then.
 */
class AgainstEventHolder implements EventItemHolder {

	/**
	 * Supplies context, keywords, counts and alarm ids, and is how the click listeners reach the
	 * adapter.
	 */
	final SearchResultAdapter adapter;
	
	TextView titleView;
	TextView timeView;
	ImageView statusView;
	TextView hostTeamView;
	ImageView hostLogo;

	ImageView awayLogo;
	TextView awayTeamView;

	RelativeLayout groupItem;

	ImageView alarmButton;
	/**
	 * Inflated in the constructor with no parent view; createView only looks up children inside
	 * it.
	 */
	View rootView;

	/**
	 * Holds one TextView per live-info line and is emptied and refilled in bind.
	 */
	LinearLayout liveInfoContainer;

	ImageView linkArrow;
	LinearLayout moreLayout;
	ImageView groupLine;
	TextView moreView;

	public AgainstEventHolder(SearchResultAdapter adapter, int layoutId,
			LayoutInflater inflater) {
		this.adapter = adapter;
		this.rootView = inflater.inflate(layoutId, null);
	}

	@Override
	public View createView() {
		
		liveInfoContainer =(LinearLayout)rootView.findViewById(R.id.ll_live_show);

		titleView = (TextView) rootView.findViewById(R.id.txt_against_title);
		timeView = (TextView) rootView.findViewById(R.id.txt_against_time);
		statusView = (ImageView) rootView.findViewById(R.id.img_against_status);
		hostTeamView = (TextView) rootView
				.findViewById(R.id.txt_team_name_main);
		awayTeamView = (TextView) rootView
				.findViewById(R.id.txt_team_name_challenger);
		alarmButton = (ImageView) rootView.findViewById(R.id.img_alarm);
		hostLogo = (ImageView) rootView
				.findViewById(R.id.img_team_icon_main);
		awayLogo = (ImageView) rootView
				.findViewById(R.id.img_team_icon_challenger);

		linkArrow = (ImageView) rootView.findViewById(R.id.img_more);
		moreLayout = (LinearLayout) rootView.findViewById(R.id.more);
		groupLine = (ImageView) rootView.findViewById(R.id.group_line);
		moreView =(TextView) rootView.findViewById(R.id.gengduo2);
		groupItem = (RelativeLayout)rootView.findViewById(R.id.group_item);

		TextFontUtil.adjustTextSize(hostTeamView, 10);
		TextFontUtil.adjustTextSize(awayTeamView, 10);
		return rootView;
	}

	@Override
	public void bind(int position,UpComingEvent event) {
		
		// Index 0 always shows the header block: because noticeCount is capped at 2, the second
		// branch covers every other index-0 case. The 'more' text is made visible only when more
		// than two events exist, e.g. totalNoticeCount 5; other indexes hide the block.
		if (position==0&&adapter.totalNoticeCount>2) {
			moreLayout.setVisibility(View.VISIBLE);
			moreView.setVisibility(View.VISIBLE);
		} else if(position==0&&adapter.noticeCount<=2) {
			moreLayout.setVisibility(View.VISIBLE);
		} else {
			moreLayout.setVisibility(View.GONE);
		}
		
		// The divider goes under the last listed event. With two or fewer events that is index
		// totalNoticeCount-1 (0 for one event, 1 for two); with more than two, only two rows are
		// listed, so it is index 1.
		if (adapter.totalNoticeCount<=2&&position==adapter.totalNoticeCount-1) {
			groupLine.setVisibility(View.VISIBLE);
		} else if (adapter.totalNoticeCount>2&&position==1){
			groupLine.setVisibility(View.VISIBLE);
		} else {
			groupLine.setVisibility(View.GONE);
		}
		
		long eventId = event.getId();
		titleView.setText(Highlights.highlightAll(event.title, adapter.keywords));
		
		timeView.setText(TimeUtils.formatStartTime(event.start_time,TimeUtils.DEFAULT_FORMAT));
		// 5 * 60 * 1000 is five minutes in milliseconds; within and ended together choose one of
		// the three states below.
		boolean within = TimeUtils.isWithin(event.start_time_date, 5 * 60 * 1000);
		boolean ended = TimeUtils.isEnded(event.end_time_date);
		// About to start or running, and not ended: show the status icon and detach the alarm
		// listener from the hidden button.
		if (within && !ended) { 
			statusView.setVisibility(View.VISIBLE);
			alarmButton.setVisibility(View.GONE);
			alarmButton.setOnClickListener(null);
		} else if (!ended){
			alarmButton.setVisibility(View.VISIBLE);
			statusView.setVisibility(View.GONE);
			
			final boolean alarmOn = !CollectionUtils.isEmpty(adapter.alarmIds)
					&& adapter.alarmIds.contains(String.valueOf(eventId));

			if (alarmOn) {
				alarmButton.setImageResource(R.drawable.ic_alarm_on_black_36dp);
			} else {
				alarmButton.setImageResource(R.drawable.ic_alarm_black_36dp);
			}

			// The listener keeps alarmOn as it was at bind time; after a toggle the adapter
			// recaches ids and redraws, which binds again with the new state.
			alarmButton.setOnClickListener(new AlarmToggleClickListener(this,alarmOn,eventId,event));
			// The 'more' and row listeners are attached only in this branch, so rows that are live
			// or ended get neither.
			moreView.setOnClickListener(new SearchMoreClickListener(this));
			groupItem.setOnClickListener(new PositionClickListener(this, position));
		}
		
		hostTeamView.setText(Highlights.highlightAll(event.host_team, adapter.keywords));
		awayTeamView.setText(Highlights.highlightAll(event.away_team, adapter.keywords));

		// The default drawable is set first so it is in place before ImageLoaderUtil is asked to
		// display each logo URL.
		hostLogo.setImageBitmap(null);
		awayLogo.setImageBitmap(null);
		hostLogo.setImageResource(R.drawable.ic_upcoming_event_default);
		awayLogo.setImageResource(R.drawable.ic_upcoming_event_default);
		
		ImageLoaderUtil.displayImage(adapter.noPictureMode, event.host_logo, hostLogo);
		ImageLoaderUtil.displayImage(adapter.noPictureMode, event.away_logo, awayLogo);

		//实况显示
		List<String> live_info = event.getLive_info();
		// Only a non-empty live-info list rebuilds the container; otherwise it is left as
		// inflated.
		if (!CollectionUtils.isEmpty(live_info)) {
			Resources resources = adapter.context.getResources();
			// One drawable instance serves every line; its bounds (3 by 18 dp) are set before each
			// use because setCompoundDrawables needs bounds already set.
			Drawable drawable = resources.getDrawable(R.drawable.left_side_green);
			liveInfoContainer.removeAllViews();
			for (String info : live_info) {
				TextView textView =new TextView(adapter.context);
				textView.setTextColor(resources.getColor(R.color.event_live_color));
				textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
				// Three leading spaces pad the text away from the left drawable.
				textView.setText("   "+info);
				drawable.setBounds(0, 0, DisplayUtils.dpToPx(adapter.context, 3), DisplayUtils.dpToPx(adapter.context, 18));
				textView.setCompoundDrawables(drawable, null, null, null);
				liveInfoContainer.addView(textView);
			}
		}
		
		
		
		// The arrow shows only when the link is non-empty and the type is not 0.
		if (StringUtils.isEmpty(event.link)) {
			linkArrow.setVisibility(View.GONE);
		} else if (event.type==0) {
			linkArrow.setVisibility(View.GONE);
		} else {
			linkArrow.setVisibility(View.VISIBLE);
		}
	}
}
