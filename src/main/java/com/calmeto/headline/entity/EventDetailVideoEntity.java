package com.calmeto.headline.entity;

import java.io.Serializable;

/**
 * One video of a contest's detail (EventDetailContestEntity.video).
 */
public class EventDetailVideoEntity implements Serializable {

	private static final long serialVersionUID = -5146316690135457716L;
}
