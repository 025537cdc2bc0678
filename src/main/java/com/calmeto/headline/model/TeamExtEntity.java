/*
 * One side's formation string and its list of LineupsData entries, both printed by toString under
 * the label ExtEntity.
 */
package com.calmeto.headline.model;

import com.calmeto.headline.b.sports.LineupsData;

import java.io.Serializable;
import java.util.List;

public class TeamExtEntity implements Serializable{
    EventDetailContestExtEntity outer;

    public String formation;

    public List<LineupsData> lineups;

    @Override
    public String toString() {
        return "ExtEntity{" +
                "formation='" + formation + '\'' +
                ", lineups=" + lineups +
                '}';
    }
}
