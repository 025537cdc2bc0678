/*
 * One team's totals for a contest: per-segment scores as a PeriodScore list plus shooting, rebound
 * and foul counts named as in PlayerGameData. It has no getters; toString prints everything under
 * the TeamStatistics label.
 */
package com.calmeto.headline.b.sports;

import java.io.Serializable;
import java.util.List;

public class TeamStats implements Serializable {

	private static final long serialVersionUID = -1976106759853797356L;

    public long contest_id;
    public int team; // 团队
    /**
     * Null until assigned; when printed, each PeriodScore appears through its own toString inside
     * the list's text.
     */
    public List<PeriodScore> seg_scores; // 分节得分

    /**
     * Each made field pairs with the attempt field after it, for example 12 made of 30 attempted;
     * no total points field exists here, and seg_scores holds the scored points.
     */
    public int three_point_made; // 三分命中
    public int three_point_att; // 三分出手
    public int two_point_made; // 两分命中
    public int two_point_att; // 两分出手
    public int free_throw_made; // 罚球命中
    public int free_throw_att; // 罚球出手

    public int offensive_rebounds; // 进攻篮板
    public int defensive_rebounds; // 防守篮板
    public int assists; // 助攻
    public int turnovers; // 失误
    public int steals; // 抢断
    public int blocks; // 盖帽
    public int personal_fouls; // 犯规
    public int tech_fouls; // 技术犯规

	@Override
	public String toString() {
		return "TeamStatistics{" + "contest_id=" + contest_id + ", team=" + team + ", seg_scores=" + seg_scores
				+ ", three_point_made=" + three_point_made + ", three_point_att=" + three_point_att
				+ ", two_point_made=" + two_point_made + ", two_point_att=" + two_point_att + ", free_throw_made="
				+ free_throw_made + ", free_throw_att=" + free_throw_att + ", offensive_rebounds=" + offensive_rebounds
				+ ", defensive_rebounds=" + defensive_rebounds + ", assists=" + assists + ", turnovers=" + turnovers
				+ ", steals=" + steals + ", blocks=" + blocks + ", personal_fouls=" + personal_fouls + ", tech_fouls="
				+ tech_fouls + '}';
	}
}
