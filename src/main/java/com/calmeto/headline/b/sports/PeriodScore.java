/*
 * Score of one segment, identified by period_type plus period_number; toString labels it
 * SegScores, the form seen inside TeamStats.seg_scores.
 */
package com.calmeto.headline.b.sports;

import java.io.Serializable;

public class PeriodScore implements Serializable {

	private static final long serialVersionUID = 5857098638756143166L;
	public int period_type; // 阶段类型
	public int period_number; // 时段编号
	public int score; // 分数

	@Override
	public String toString() {
		return "SegScores{" + "period_type=" + period_type + ", period_number=" + period_number + ", score=" + score
				+ '}';
	}
}
