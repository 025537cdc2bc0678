/*
 * Stores and loads UpComingEvent rows, ordered by start time. Live info is kept as one
 * comma-separated string, which getAll splits back into a list on each entity.
 */
package com.calmeto.headline.db;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ListUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.headline.HeadLineApp;

import de.greenrobot.db.UpComingEvent;
import de.greenrobot.db.UpComingEventDao;

import java.util.List;

public class UpComingEventHelper {
    
    public static UpComingEventDao getDao() {
        return HeadLineApp.initComponents().getDaoSession().getUpComingEventDao();
    }
    
    public static List<UpComingEvent> getAll() {
    	List<UpComingEvent> result =  getDao().queryBuilder()
                .orderAsc(UpComingEventDao.Properties.Start_time_date).build().list();
    	if (!CollectionUtils.isEmpty(result)) {
    		for (UpComingEvent event : result) {
    			// 直播信息以逗号分隔保存
    			String live_info_str = event.live_info_str;
    			if (!StringUtils.isEmpty(live_info_str)) {
    				// For example "a,b" becomes ["a", "b"]; String.split drops trailing empty
    				// parts, so "a,," yields just ["a"]. An empty string leaves live_info
    				// untouched.
    				event.setLive_info(ListUtils.asList(live_info_str.split(",")));
    			}
    		}
    	}
    	return result;
    }
    
    public static void saveAll(List<UpComingEvent> events) {
    	// An empty list skips the insert transaction entirely.
    	if (!CollectionUtils.isEmpty(events)) {
    		getDao().insertInTx(events);
    	}
        
    }
    
    public static void deleteAll() {
        getDao().deleteAll();
    }
}
