package com.calmeto.headline.entity;

import java.io.Serializable;

/**
 * The report of a contest's detail (EventDetailContestEntity.report).
 */
public class EventDetailReportEntity implements Serializable {

	private static final long serialVersionUID = 1406327419227815563L;
}
