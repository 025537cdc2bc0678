/*
 * Supplies the contest cells for the header strip: setEvents copies a new list and indexes it by
 * position, and getView builds or reuses an EventViewHolder and binds the event at that position.
 * Each cell is half the screen width wide and 80 dp high. The no-picture preference is read at
 * construction and again on each setEvents, and EventViewHolder reads it through this adapter's
 * noPictureMode field.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.utils.DisplayUtils;
import com.calmeto.headline.utils.PreferenceUtils;

import de.greenrobot.db.EventListData;

import java.util.ArrayList;
import java.util.List;

public class HeaderContestsAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	List<EventListData> events = new ArrayList<EventListData>();
	/**
	 * Maps position to event; getCount and getEvent read this map rather than the events list.
	 */
	SparseArray<EventListData> eventsByIndex;

	private AbsListView.LayoutParams itemLayoutParams;

	boolean noPictureMode;
	/**
	 * Scratch text that EventViewHolder writes and then sets on a score view.
	 */
	String scoreText = "";
	HeadLineApp app;

	public HeaderContestsAdapter(Context context) {
		this.context = context;
		itemLayoutParams = new AbsListView.LayoutParams(
				DisplayUtils.getScreenWidth(context) / 2,
				DisplayUtils.dpToPx(context, 80));
		this.inflater = LayoutInflater.from(context);
		app = HeadLineApp.initComponents();
		eventsByIndex = new SparseArray<>();
		noPictureMode = PreferenceUtils.getBoolean(
				"mobile_net_no_picture_mode", false);
	}

	public EventListData getEvent(int position) {
		return eventsByIndex.get(position);
	}

	public void setEvents(List<EventListData> events) {
		// An empty list returns early, so the previous events stay on screen.
		if (CollectionUtils.isEmpty(events)) {
			return;
		}
		noPictureMode = PreferenceUtils.getBoolean(
				"mobile_net_no_picture_mode", false);
		this.events.clear();
		this.events.addAll(events);
		eventsByIndex.clear();
		for (int i = 0; i < events.size(); i++) {
			EventListData event = events.get(i);
			eventsByIndex.append(i, event);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return eventsByIndex.size();
	}

	@Override
	public Object getItem(int position) {
		return getEvent(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		EventViewHolder eventViewHolder = null;
		if (convertView != null) {
			eventViewHolder = (EventViewHolder) convertView.getTag();
		} else {
			// A new cell gets the fixed layout params and its holder as tag; a recycled cell
			// yields its holder from the tag.
			eventViewHolder = new EventViewHolder(this,
					R.layout.item_news_header_event_against, inflater);
			convertView = eventViewHolder.findViews();
			convertView.setLayoutParams(itemLayoutParams);
			convertView.setTag(eventViewHolder);
		}

		EventListData event = getEvent(position);
		eventViewHolder.bind(event);
		return convertView;
	}
}
