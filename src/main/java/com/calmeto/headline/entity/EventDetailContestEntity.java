package com.calmeto.headline.entity;

import com.calmeto.headline.b.sports.ContestRecord;
import com.calmeto.headline.model.EventDetailContestExtEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A football contest's detail as the statistics tab stores it: the lineups (extentity), the
 * statistics, the past records, videos and report. game_id 0 means the contest has no game data.
 */
public class EventDetailContestEntity implements Serializable {

	private static final long serialVersionUID = 3340937221561784406L;

	public long id;
	public long game_id;
	public EventDetailContestExtEntity extentity;
	public List<EventDetailDataEntity> statistics_datas;
	public List<ContestRecord> records;
	public List<EventDetailVideoEntity> video;
	public EventDetailReportEntity report;
}
