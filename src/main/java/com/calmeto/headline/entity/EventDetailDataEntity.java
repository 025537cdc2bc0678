package com.calmeto.headline.entity;

import com.google.l99gson.Gson;
import com.calmeto.headline.db.EventDetailDataHelper;

import de.greenrobot.db.EventDetailData;

import java.io.Serializable;

/**
 * One statistics entry of a contest's detail (EventDetailContestEntity.statistics_datas); it also
 * stores a fetched detail as the contest's EventDetailData row, which the statistics tab reads its
 * lineups (extentity) and records from.
 */
public class EventDetailDataEntity implements Serializable {

	private static final long serialVersionUID = -4006224711546880123L;

	/**
	 * Replaces the stored row of contest.id with this detail.
	 */
	public void insertOrUpdate(EventDetailContestEntity contest) {
		Gson gson = new Gson();
		EventDetailDataHelper.deleteByContestId(contest.id);
		EventDetailDataHelper.save(new EventDetailData(null, contest.id, null, null, null, null, null,
				gson.toJson(contest.records), gson.toJson(contest.extentity)));
	}
}
