/*
 * Statistics payload built from pairs of fields, one per side: team totals as TeamStats, then
 * per-player rows and lineups as PlayerGameData lists.
 */
package com.calmeto.headline.model;

import com.calmeto.headline.b.sports.PlayerGameData;
import com.calmeto.headline.b.sports.TeamStats;

import java.io.Serializable;
import java.util.List;

/**
 * NBA实体类
 *
 */
public class NbaStatisticsEntity implements Serializable {

    /**
     * Fixed serial id: stored copies deserialize only while the field changes stay compatible.
     */
    private static final long serialVersionUID = 8301678178625101887L;
    NbaStatisticsResponse outer;

    public TeamStats h_team_statistics;

    public TeamStats a_team_statistics;


    public List<PlayerGameData> h_player_statistics;

    public List<PlayerGameData> a_player_statistics;

    /**
     * Lineups use the same PlayerGameData type as the player statistics lists, unlike the untyped
     * lists in NbaContestExt.
     */
    public List<PlayerGameData> home_lineups;

    public List<PlayerGameData> away_lineups;

    @Override
    public String toString() {
        return "NBAStatisticsEntity{" + "h_team_statistics=" + h_team_statistics + ", a_team_statistics=" + a_team_statistics +
                ", h_player_statistics=" + h_player_statistics + ", a_player_statistics=" + a_player_statistics + ", home_lineups=" +
                home_lineups + ", away_lineups=" + away_lineups + '}';
    }
}
