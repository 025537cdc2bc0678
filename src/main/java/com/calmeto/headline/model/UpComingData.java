/*
 * Upcoming events payload with notices, split keywords and contest_ing_num; it declares no
 * serialVersionUID and suppresses the serial warning, and outer stays out of toString.
 */
package com.calmeto.headline.model;

import de.greenrobot.db.UpComingEvent;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("serial")
public class UpComingData implements Serializable {
	
	UpcomingEventsResponse outer;
	public List<UpComingEvent> notices;
	public List<String> splitKeywords;
	public int contest_ing_num;

	@Override
	public String toString() {
		return "UpcomingReponseData{" + "notices=" + notices + ", splitKeywords=" + splitKeywords + ", contest_ing_num=" +
				contest_ing_num + '}';
	}

}
