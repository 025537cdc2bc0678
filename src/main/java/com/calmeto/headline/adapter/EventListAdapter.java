/*
 * Feeds a sticky-header list of events grouped under day headers. setEvents stores the events in
 * eventsByPosition under keys 1 to n and then repeats the first event under key 0, so position 0
 * is an unbound anchor row and positions 1 to n are event rows. Each load also hands a copy of the
 * list to ContestTimeUpTask through the app and rebuilds alarmIds from AlarmDao. Header ids come
 * from each event's contest start date, and rows with equal ids are grouped under one
 * DateViewHolder header.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.TimeUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.db.AlarmDao;
import com.calmeto.headline.task.ContestTimeUpTask;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.views.stickylist.PullToRefreshStickyList;

import de.greenrobot.db.AlarmInfo;
import de.greenrobot.db.EventListData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class EventListAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    List<EventListData> events = new ArrayList<EventListData>();

    Context context;

    LayoutInflater inflater;

    List<String> alarmIds = new ArrayList<String>();

    HeadLineApp app;
    
    /**
     * One Calendar is shared by every instance; getHeaderId sets its time before each read.
     */
    private static final Calendar calendar = Calendar.getInstance();
    
    public HashMap<String, String[]> headerCache = new HashMap<String, String[]>();
    
    /**
     * Keys run from 0 to n, so a key equals its list position and getEvent can look up by position
     * directly.
     */
    SparseArray<EventListData> eventsByPosition;

    List<String> sectionKeys;
    
    public EventListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        app = HeadLineApp.initComponents();
        eventsByPosition= new SparseArray<EventListData>();
        // noPictureMode is read here and again on each setEvents call, so a changed setting takes
        // effect at the next load.
        noPictureMode = PreferenceUtils.getBoolean("mobile_net_no_picture_mode", false);
    }

    /**
     * Keeps, as strings, the ids of stored alarms whose title is not TIME_UP. A null or empty
     * result from AlarmDao leaves the list empty.
     */
    void refreshAlarmIds() {
        alarmIds.clear();
        List<AlarmInfo> list = AlarmDao.getAll();
        if (!CollectionUtils.isEmpty(list)) {
            for (AlarmInfo alarmInfo : list) {
                if (!"TIME_UP".equals(alarmInfo.alarmTitle)) {
                    alarmIds.add(String.valueOf(alarmInfo.alarmId));
                }
            }
        }
        Logger.info("cached alarm ids :%s", alarmIds);
    }

    public void refresh() {
        refreshAlarmIds();
        this.notifyDataSetChanged();
	}

    public void setEvents(final List<EventListData> events) {
        // A null or empty list returns before anything is cleared, so the previous events stay
        // shown.
        if (CollectionUtils.isEmpty(events)) {
            return;
        }
        noPictureMode = PreferenceUtils.getBoolean("mobile_net_no_picture_mode", false);
        this.events.clear();
        this.events.addAll(events);
        eventsByPosition.clear();
        for (int i = 0; i < events.size(); i++) {
            final EventListData d = events.get(i);
            // Example: three events get keys 1, 2 and 3, and once key 0 is added below, getCount
            // returns 4.
            eventsByPosition.append(i+ 1, d);
        }
       List<EventListData> listDatas = new ArrayList<EventListData>();
       listDatas.addAll(this.events);
       // The task gets its own copy, so a later clear of events does not empty the list it holds.
       app.addTask(new ContestTimeUpTask(listDatas));
       // position 0 is the anchor row and repeats the first event
       if(eventsByPosition.size()>0){
    	   firstEvent = eventsByPosition.get(1);
    	   // SparseArray.append falls back to put when the key is smaller than the largest one,
    	   // which keeps the keys sorted, so key 0 lands at index 0.
    	   eventsByPosition.append(0, firstEvent);
       }
       refreshAlarmIds();
       this.notifyDataSetChanged();
    }
    
    /**
     * Loads events the same way setEvents does, then moves the inner sticky list to position after
     * notifying. Because position 0 is the anchor row, event i sits at position i + 1.
     */
    public void setEventsAndScroll(List<EventListData> events , int position,PullToRefreshStickyList listView){
    	if (CollectionUtils.isEmpty(events)) {
            return;
        }
        noPictureMode = PreferenceUtils.getBoolean("mobile_net_no_picture_mode", false);
        this.events.clear();
        this.events.addAll(events);
        eventsByPosition.clear();
        for (int i = 0; i < events.size(); i++) {
            final EventListData d = events.get(i);
            eventsByPosition.append(i+ 1, d);
        }
       List<EventListData> listDatas = new ArrayList<EventListData>();
       listDatas.addAll(this.events);
       app.addTask(new ContestTimeUpTask(listDatas));
       if(eventsByPosition.size()>0){
    	   firstEvent = eventsByPosition.get(1);
    	   eventsByPosition.append(0, firstEvent);
       }
       refreshAlarmIds();
       this.notifyDataSetChanged();
       StickyListHeadersListView stickyListHeadersListView = listView.getRefreshableView();
       stickyListHeadersListView.setSelection(position);
    }

    public EventListData getEvent(final int position) {
        return eventsByPosition.get(position);
        
    }

    @Override
    public int getCount() {
        return eventsByPosition.size();
    }

    @Override
    public Object getItem(final int position) {
        return getEvent(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(final int position) {
        // Position 0 is the anchor type. A view type count of 2 lets the list recycle anchor views
        // and event views separately.
        return position == 0 ? 0 : 1;
    }
    
    boolean noPictureMode;

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {

        RowHolder holder;
        final boolean recycle = convertView != null;
        View v = null;
        int type = getItemViewType(position);
        if (recycle) {
            v = convertView;
            // A recycled view arrives with the type of this position, so the holder stored in its
            // tag matches.
            holder = (RowHolder) v.getTag();
        } else {
            if (type == 1) {
                holder = new LiveEventViewHolder(this, R.layout.item_event_against, inflater);
            } else if (type == 0) {
                holder = new HeaderViewHolder(this, R.layout.item_headline_anchor, inflater);
            }else{
            	holder = null;
            }
            v = holder.getRootView();
            v.setTag(holder);
        }

        // The anchor row is never bound; every other row is bound with the event at its position.
        if (type == 0) {} else {
            final EventListData event = getEvent(position);
            holder.bind(event);
        }

        return v;
    }
    
    private EventListData firstEvent = new EventListData();
	@Override
	public long getHeaderId(int position) {
		 long id=0;
		try {
			final EventListData event = getEvent(position);
			// If the event is missing or its start time cannot be parsed, the catch returns 0, so
			// all such rows share one header.
			long startTime =TimeUtils.parseMillis(event.contest.start_time);  
			calendar.setTimeInMillis(startTime);
			// Year, zero-based month and day are joined, month and day padded to two digits: month
			// index 2 and day 7 give the year's digits followed by 0207. Rows with equal ids share one header.
			id = Long.parseLong(String.format("%d%02d%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
		} catch (Exception e) {
			Logger.error(e, "parse headerId error...");
			id = 0;
		}
		return id;
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		DateViewHolder dateViewHolder;
        if(null == convertView){
        	dateViewHolder = new DateViewHolder(this, R.layout.layout_upcoming_list_headerview, this.inflater);
        	convertView = dateViewHolder.getRootView();
        	convertView.setTag(dateViewHolder);
        }else{
        	dateViewHolder = (DateViewHolder)convertView.getTag();
        }
		// Position 0 repeats the first event, so the anchor row gets the same header as position
		// 1.
		dateViewHolder.bind(this.getEvent(position));
		return convertView;
	}


}
