/*
 * Feeds a sticky-header list of upcoming events. setEvents copies the events and maps them to
 * positions 1 to n in eventsByPosition. It then maps position 0 to the first event again, so an
 * anchor row sits above the events and the count is the event count plus one. Each row's view type
 * comes from its event's notice_type, and headers group rows by calendar day. alarmIds caches the
 * ids of stored alarms. removeExpiredEvents drops finished events and cancels and deletes their
 * alarms.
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
import com.calmeto.headline.utils.AlarmScheduler;
import com.calmeto.headline.utils.PreferenceUtils;

import de.greenrobot.db.AlarmInfo;
import de.greenrobot.db.UpComingEvent;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class UpcomingEventAdapter extends BaseAdapter implements StickyListHeadersAdapter {

	List<UpComingEvent> events = new ArrayList<UpComingEvent>();
	List<String> alarmIds = new ArrayList<String>();
	/**
	 * Holds the event at position 1, which setEvents also maps to the anchor position 0.
	 */
	private UpComingEvent firstEvent = new UpComingEvent();

	Context context;
	LayoutInflater inflater;
	HeadLineApp app;

	/**
	 * The keys are list positions: 0 for the anchor, then 1 to n for the events in order.
	 */
	SparseArray<UpComingEvent> eventsByPosition;

	/**
	 * A single static Calendar that getHeaderId changes on every call, so header ids must be
	 * computed on one thread.
	 */
	private static final Calendar calendar = Calendar.getInstance();

	/**
	 * Read at construction and read again on every non-empty setEvents.
	 */
	boolean noPictureMode;

	List<String> headerKeys;

	public void setHeaderKeys(List<String> headerKeys) {
		this.headerKeys = headerKeys;
	}

	public UpcomingEventAdapter(Context context) {
		super();
		this.context = context;
		inflater = LayoutInflater.from(context);
		app = HeadLineApp.initComponents();

		eventsByPosition = new SparseArray<UpComingEvent>();
		noPictureMode = PreferenceUtils.getBoolean("mobile_net_no_picture_mode", false);
	}

	/**
	 * Rebuilds alarmIds from every stored alarm except those titled TIME_UP, keeping each id as a
	 * string.
	 */
	void refreshAlarmIds() {
		alarmIds.clear();
		List<AlarmInfo> alarmInfos = AlarmDao.getAll();
		if (!CollectionUtils.isEmpty(alarmInfos)) {
			for (AlarmInfo alarmInfo : alarmInfos) {
				// 跳过TimeUp字符串
				if ("TIME_UP".equals(alarmInfo.alarmTitle)) {
					continue;
				}
				alarmIds.add(String.valueOf(alarmInfo.alarmId));
			}
		}
		Logger.debug("cached alarm ids :%s", alarmIds);
	}

	/**
	 * Returns null for a position that has no mapping.
	 */
	public UpComingEvent getEvent(int position) {
		return eventsByPosition.get(position);
	}

	public void removeExpiredEvents() {
		if (!CollectionUtils.isEmpty(events)) {
			// Expired events are collected first, because removing them while iterating over
			// events would throw ConcurrentModificationException.
			List<UpComingEvent> expiredEvents = new ArrayList<UpComingEvent>();
			for (UpComingEvent event : events) {
				if (TimeUtils.isExpired(event.end_time_date))
					expiredEvents.add(event);
			}
			boolean needRefresh = false;
			if (!CollectionUtils.isEmpty(expiredEvents)) {
				for (UpComingEvent event : expiredEvents) {
					events.remove(event);
					int eventId = event.id.intValue();
					AlarmScheduler.getInstance().cancelAlarms(new int[] { eventId });
					AlarmDao.deleteByAlarmId(event.id.longValue());
				}
				// The same list is reused to hold the surviving events.
				expiredEvents.clear();
				expiredEvents.addAll(events);
				needRefresh = true;
			}
			if (needRefresh) {
				// With nothing left, the positions are cleared directly, because setEvents ignores
				// empty lists. Otherwise setEvents rebuilds the positions, the picture mode and
				// the alarm ids.
				if (expiredEvents.isEmpty()) {
					eventsByPosition.clear();
					refreshAlarmIds();
					notifyDataSetChanged();
				} else {
					setEvents(expiredEvents);
				}
			}
		}

	}

	@Override
	public long getHeaderId(int position) {
		long id = 0L;
		try {
			final UpComingEvent event = getEvent(position);
			final long dateMillis = event.start_time_date;
			// The shared calendar is overwritten here, so its fields are valid only for this call.
			calendar.setTimeInMillis(dateMillis);

			// Year, zero-based month and day are joined, month and day padded to two digits. For
			// example, year 2000, month index 1 and day 5 give 20000105. Any exception, such as no
			// event at the position, leaves id 0.
			id = Long.parseLong(String.format("%d%02d%02d",
					calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH)));
		} catch (Exception e) {
			Logger.error(e, "parse headerId error...");
		}
		return id;
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		DateHeaderHolder itemHolder = null;
		if (convertView == null) {
			itemHolder = new DateHeaderHolder(this,R.layout.layout_upcoming_list_headerview,
					inflater);
			// getItemView also looks up the header's text views, so it must run before bind.
			convertView = itemHolder.getItemView();
			convertView.setTag(itemHolder);
		} else {
			itemHolder = (DateHeaderHolder) convertView.getTag();
		}
		itemHolder.bind(getEvent(position));
		return convertView;
	}

	public void refresh() {
		refreshAlarmIds();
		notifyDataSetChanged();
	}

	/**
	 * 赛事列表第一个手动设置为锚点
	 */
	public void setEvents(List<UpComingEvent> newEvents) {
		// A null or empty list is ignored and the previous events stay shown.
		if (!CollectionUtils.isEmpty(newEvents)) {
			noPictureMode = PreferenceUtils.getBoolean(
					"mobile_net_no_picture_mode", false);
			this.events.clear();
			this.events.addAll(newEvents);

			eventsByPosition.clear();
			// Positions start at 1, leaving 0 for the anchor. For example, three events map to 1,
			// 2 and 3, position 0 repeats the first, and getCount returns 4.
			for (int index = 0; index < newEvents.size(); index++) {
				UpComingEvent item = newEvents.get(index);
				eventsByPosition.append(index + 1, item);
			}

			List<UpComingEvent> data = new ArrayList<UpComingEvent>();
			data.addAll(events);
			if (eventsByPosition.size() > 0) {
				firstEvent = eventsByPosition.get(1);
				eventsByPosition.append(0, firstEvent);
			}

			refreshAlarmIds();
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return eventsByPosition.size();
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
		// ListView passes back only views of the same type, as getItemViewType reports, so the
		// holder in a recycled view's tag matches the type.
		boolean initialized = convertView != null;

		View view = convertView;

		int viewType = getItemViewType(position);

		ItemHolder itemHolder = null;
		if (initialized) {
			itemHolder = (ItemHolder) convertView.getTag();
		} else {
			// Type 1 uses the against layout with LiveItemHolder, type 2 the broadcast layout, and
			// type 0 the anchor.
			if (viewType == 1) {
				itemHolder = new LiveItemHolder(this,
						R.layout.item_upcomingevent_against, inflater);
			} else if (viewType == 2) {
				itemHolder = new BroadcastItemHolder(this,
						R.layout.item_upcomingevent_broadcast, inflater);
			} else if (viewType == 0) {
				itemHolder = new AnchorItemHolder(this,R.layout.item_headline_anchor, inflater);

			}
			view = itemHolder.getItemView();
			view.setTag(itemHolder);
		}

		// The anchor row is never bound; its layout stays as inflated.
		if (viewType != 0) {
			itemHolder.bind(getEvent(position));
		}
		return view;
	}

	@Override
	public int getViewTypeCount() {
		// Three types: the anchor, and the two notice types.
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		// Position 0 is always the anchor. Otherwise notice_type is shifted by one, so notice_type
		// 0 gives type 1 and notice_type 1 gives type 2.
		return position == 0 ? 0 : getEvent(position).notice_type + 1;
	}

}
