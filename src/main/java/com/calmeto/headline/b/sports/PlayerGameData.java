/*
 * One player's box score for one contest: identity fields, playing time, points and made/attempted
 * pairs for threes, twos and free throws, plus rebounds, assists and fouls. Fields are public and
 * read directly; getStatus is the only accessor. toString prints every field under the PlayerData
 * label.
 */
package com.calmeto.headline.b.sports;

import java.io.Serializable;

public class PlayerGameData implements Serializable {

	private static final long serialVersionUID = 6374728027140522085L;
	/**
	 * The player id is text here, while contest_id is a long.
	 */
	public String player_id;

	public int pos; // 位置
	public String name; // 名称
	public int shirt_number; // 球员号码。
	public int team; // 团队
	public int status; // 状态
    public long contest_id;
    public int play_time; // 比赛时间
    public int points; // 得分
    /**
     * Each made count pairs with the attempt count after it, e.g. 3 made of 8 attempted; nothing
     * here keeps made at or below attempts.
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
		return "PlayerData{" + "player_id='" + player_id + '\'' + ", pos=" + pos + ", name='" + name + '\''
				+ ", shirt_number=" + shirt_number + ", team=" + team + ", status=" + status + ", contest_id="
				+ contest_id + ", play_time=" + play_time + ", points=" + points + ", three_point_made="
				+ three_point_made + ", three_point_att=" + three_point_att + ", two_point_made=" + two_point_made
				+ ", two_point_att=" + two_point_att + ", free_throw_made=" + free_throw_made + ", free_throw_att="
				+ free_throw_att + ", offensive_rebounds=" + offensive_rebounds + ", defensive_rebounds="
				+ defensive_rebounds + ", assists=" + assists + ", turnovers=" + turnovers + ", steals=" + steals
				+ ", blocks=" + blocks + ", personal_fouls=" + personal_fouls + ", tech_fouls=" + tech_fouls + '}';
	}

	public int getStatus() {
		return status;
	}
}
