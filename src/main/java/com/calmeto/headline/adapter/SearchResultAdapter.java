/*
 * Backs the search result list with three kinds of rows: one headline block, up to two upcoming
 * events, then every search content item, in that order. setHomeData resets the lists and counters
 * from a HomeData, computes imageHeight and caches alarm ids. setSearchContents replaces the
 * search items, and setKeywords stores the terms the holders highlight. getItemViewType maps a
 * position onto these sections with headCount and noticeCount, and getView builds a fresh holder
 * per call, choosing the event or search layout from the item's fields. Holders and listeners read
 * this adapter's package fields directly, and the alarm listener calls back into cacheAlarmIds and
 * notifyDataSetChanged.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.FileUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.activity.NewsDetailsActivity_;
import com.calmeto.headline.activity.SpecialTopicAdvanceActivity_;
import com.calmeto.headline.activity.VideoPlayActivity_;
import com.calmeto.headline.adapter.base.ItemBinder;
import com.calmeto.headline.db.AlarmDao;
import com.calmeto.headline.model.HomeData;
import com.calmeto.headline.utils.DisplayUtils;
import com.calmeto.headline.utils.NightModeUtil;
import com.calmeto.headline.utils.PreferenceUtils;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.AlarmInfo;
import de.greenrobot.db.Headline;
import de.greenrobot.db.SearchContent;
import de.greenrobot.db.UpComingEvent;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends BaseAdapter {
	HeadLineApp app = HeadLineApp.initComponents();
	Context context;
	LayoutInflater inflater;

	int imageHeight;
	int screenWidth;

	/**
	 * headCount is the size of heads; noticeCount is the number of events listed, capped at 2,
	 * while totalNoticeCount keeps the real size; searchCount is the size of searchContents.
	 */
	int headCount;
	int noticeCount;
	int searchCount;
	int totalNoticeCount;

	boolean noPictureMode;
	/**
	 * Event ids, as strings, that have a stored alarm; rebuilt by cacheAlarmIds and read by
	 * AgainstEventHolder.
	 */
	List<String> alarmIds = new ArrayList<String>();

	List<Headline> heads = new ArrayList<Headline>();
	List<SearchContent> searchContents = new ArrayList<SearchContent>();
	List<UpComingEvent> notices = new ArrayList<UpComingEvent>();

	/**
	 * Null until setKeywords is called.
	 */
	List<String> keywords;

	String searchKey;

	public SearchResultAdapter(Context context) {
		this.context = context;
		// Every holder inflates its layout with this inflater.
		inflater = NightModeUtil.createInflater(context);
	}

	/**
	 * Rebuilds alarmIds from every stored AlarmInfo except those titled "TIME_UP"; clearing first
	 * drops ids whose alarms were deleted.
	 */
	void cacheAlarmIds() {
		alarmIds.clear();
		List<AlarmInfo> infos = AlarmDao.getAll();
		if (!CollectionUtils.isEmpty(infos)) {
			for (AlarmInfo alarmInfo : infos) {
				if (!"TIME_UP".equals(alarmInfo.alarmTitle))
					alarmIds.add(String.valueOf(alarmInfo.alarmId));
			}
		}
		Logger.log("cached alarm ids :%s", alarmIds);
	}

	/**
	 * position indexes notices directly. With a non-empty link, type 2 opens news details and type
	 * 1 the special topic screen; a null or other type opens nothing, and an empty link does
	 * nothing at all.
	 */
	void onNoticeClick(int position) {
		UpComingEvent notice = notices.get(position);
		if (!StringUtils.isEmpty(notice.getLink())) {
			Integer type = notice.getType();
			if (type != null && type == 2) {
				NewsDetailsActivity_.intentBuilder(context)
						.extra("newsId", notice.getLink()).start();
				MobclickAgent.onEvent(context, "UPCOMINGEVENT_ITEM");
			} else if (type != null && type == 1) {
				SpecialTopicAdvanceActivity_.createIntent(context)
						.extra("newsId", notice.getLink()).start();
				MobclickAgent.onEvent(context, "UPCOMINGEVENT_ITEM");
			}
			Logger.log("touch successed");
		} 
	}

	/**
	 * Routes by type. Type 1 plays the link as a video only when it is an HTTP URL and otherwise
	 * shows an error toast; types 2 and 3 open news details; type 4 opens a special topic; other
	 * types do nothing.
	 */
	public static void openHeadline(Context context, Headline headline) {
		int type = headline.getType();
		if (1 == type) {
			if (FileUtils.isHttpUrl(headline.getLink())) {
				VideoPlayActivity_.intent(context)
						.extra("msg_key_vu", headline.getLink()).start();
			} else {
				Toast.makeText(context, "错误的URL，打开失败", Toast.LENGTH_SHORT).show();
			}

		} else if (2 == type
				|| 3 == type) {
			Logger.log("imageType:%s", headline.getImage_type().intValue());
			int topType = headline.getType().intValue() == 4 ? -1 : 1;
			NewsDetailsActivity_.intentBuilder(context)
						.extra("imageUrls", headline.getImage())
						.extra("newsId", headline.getLink())
						.extra("image_url", headline.getImage())
						.extra("text", headline.getText())
						.extra("topType", topType).start();
		} else if (4 == type) {
			SpecialTopicAdvanceActivity_.createIntent(context).extra("newsId", headline.getLink()).start();
		}
	}

	/**
	 * Sets the cover to screen width minus 20 dp, with height width / 3.3, e.g. width 1060 px
	 * gives height 321; the cover's layout params must be RelativeLayout params or the cast fails.
	 */
	void adjustCoverSize(ImageView coverImage) {
		int width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 20);
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) coverImage.getLayoutParams();
		layoutParams.height = (int) (width / 3.3);
		layoutParams.width = width;
		coverImage.setLayoutParams(layoutParams);
	}

	/**
	 * Replaces heads and notices with the lists held by homeData itself, so later changes to those
	 * lists show up here. Clears search results, so setSearchContents must come after this call.
	 */
	public void setHomeData(HomeData homeData) {
		// Read on every setHomeData, so a preference change takes effect at the next data load.
		noPictureMode = PreferenceUtils.getBoolean("mobile_net_no_picture_mode",
				false);
		heads.clear();
		notices.clear();
		searchContents.clear();
		headCount = 0;
		noticeCount = 0;
		totalNoticeCount=0;
		searchCount = 0;
		if (!CollectionUtils.isEmpty(homeData.heads)) {
			heads = homeData.heads;
			headCount = homeData.heads.size();
		}
		if (!CollectionUtils.isEmpty(homeData.notices)) {
			notices = homeData.notices;
			noticeCount = notices.size();
			totalNoticeCount=noticeCount;
			// Only two events are listed; e.g. 5 notices give totalNoticeCount 5 and noticeCount
			// 2.
			if (noticeCount > 2) {
				noticeCount = 2;
			}
		}
		screenWidth = DisplayUtils.getScreenWidth(context);
		// Cover height is 0.65 × 0.5 of the screen width, e.g. 1080 px gives 351.
		imageHeight = (int) (screenWidth * 0.65f * 0.5f);
		cacheAlarmIds();
		this.notifyDataSetChanged();
	}

	/**
	 * Copies the given list, which must be non-null, then redraws.
	 */
	public void setSearchContents(List<SearchContent> list) {
		searchContents.clear();
		searchContents.addAll(list);
		searchCount = searchContents.size();
		this.notifyDataSetChanged();
	}

	/**
	 * 设置需要加亮显示的关键字
	 */
	public void setKeywords(List<String> keywords, String searchKey) {
		// Stores the references only and triggers no redraw; holders read them when they next
		// bind.
		this.keywords = keywords;
		this.searchKey = searchKey;
	}

	@Override
	public int getCount() {
		
		// One row for the whole headline block, then listed events, then search items; e.g. 4
		// heads, 3 notices and 5 results give 1 + 2 + 5 = 8.
		return (headCount > 0 ? 1 : 0)+ searchCount + noticeCount;
	}

	@Override
	public Object getItem(int position) {
		// Items are not exposed here; getView reads the lists directly.
		return -1;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// 0: headline block, 1: event, 3: search content
	@Override
	public int getItemViewType(int position) {
		// With heads, position 0 is the block, 1..noticeCount are events and later positions are
		// search items; without heads, events start at 0. E.g. with heads and noticeCount 2,
		// position 2 is an event and position 3 is the first search item.
		if (headCount>0) {
			if (position == 0) {
				return 0;
			} else if (position>0&&position<=noticeCount) {
				return 1;
			} else if (position>noticeCount) {
				return 3;
			}
		} else {
			if (position>=0&&position<noticeCount) {
				return 1;
			} else if (position>=noticeCount) {
				return 3;
			}
		}
		
		return -1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new holder and view are built on every call; convertView is not used.
		View view = null;
		@SuppressWarnings({"unchecked", "rawtypes"})
		ItemBinder binder =null;
		int itemViewType = getItemViewType(position);
		int imageType=-1;
		int index=-1;
		if (itemViewType == 0) {
			binder = new HeadlineItemHolder(this,R.layout.search_headline_item,inflater);
			view = binder.createView();
			view.setTag(binder);
			// Passes the whole heads list; the holder shows at most its first two entries.
			binder.bindData(heads);
		} else if (1==itemViewType) {
			binder = null;
			EventItemHolder eventItem= null;
			UpComingEvent event=null;
			// Step past the headline row so index is the position within notices.
			if (headCount>0) {
				event =notices.get(position-1);
				index =position-1;
			} else {
				event =notices.get(position);
				index =position;
			}
			
			// notice_type 0 uses the head-to-head layout and 1 the broadcast layout.
			int notice_type =event.getNotice_type();
			if (notice_type == 0) {
				eventItem =new AgainstEventHolder(this,R.layout.search_event_item_against,inflater);
			} else if (notice_type==1) {
				eventItem =new UpComingEventHolder(this,R.layout.search_event_item_broadcast,inflater);
			}
			view =eventItem.createView();
			view.setTag(eventItem);
			eventItem.bind(index,notices.get(index));
		}  else if (3 == itemViewType) {
			if (headCount>0) {
				// Skips the headline row and the listed events, e.g. position 4 with heads and
				// noticeCount 2 gives 4 - 1 - 2 = 1.
				index=position-1-noticeCount;
				String type =searchContents.get(index).getType();
				// Items with a non-empty type always use layout 0. Otherwise image_type picks
				// layout 0, 1 or 2, and any other value uses layout 0.
				if (StringUtils.isEmpty(type)) {
					imageType=searchContents.get(index).getImage_type();
				} else {
					imageType=0;
				}
			} else {
				index=position-noticeCount;
				String type =searchContents.get(index).getType();
				if (StringUtils.isEmpty(type) ) {
					imageType=searchContents.get(index).getImage_type();
				} else {
					imageType=0;
				}
			}
			
			switch (imageType) {
			case 0:
				binder=new SearchNewsHolder(this,R.layout.search_content_imgtype_0,inflater);
				view = binder.createView();
				view.setTag(binder);
				binder.bindData(searchContents.get(index));
				break;
			case 1:
				binder = new SearchImageHolder(this,R.layout.search_content_imgtype_1,inflater);
				view = binder.createView();
				view.setTag(binder);
				binder.bindData(searchContents.get(index));
				break;
			case 2:
				binder = new SearchItemHolder(this,R.layout.search_content_imgtype_2,inflater);
				view = binder.createView();
				view.setTag(binder);
				binder.bindData(searchContents.get(index));
				break;
			default:
				binder=new SearchNewsHolder(this,R.layout.search_content_imgtype_0,inflater);
				view = binder.createView();
				view.setTag(binder);
				binder.bindData(searchContents.get(index));
				break;
			}
		}
		return view;
	}

}
