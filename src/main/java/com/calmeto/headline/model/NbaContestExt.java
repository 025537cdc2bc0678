/*
 * Extension block holding home and away lineups as untyped Object lists, so callers must cast each
 * element.
 */
package com.calmeto.headline.model;

import java.io.Serializable;
import java.util.List;

public class NbaContestExt implements Serializable{
    EventDetailContest outer;
    public List<Object> home_lineups;
    public List<Object> away_lineups;

    @Override
    public String toString() {
        return "NBAEventDetailContestExtEntity{" + "home_lineups=" + home_lineups + ", away_lineups=" + away_lineups + '}';
    }
}
