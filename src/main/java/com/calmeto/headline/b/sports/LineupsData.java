/*
 * One lineup entry: position, name, shirt number, substitute flag and team, with getters for
 * position, name and shirt number only.
 */
package com.calmeto.headline.b.sports;

import java.io.Serializable;

public class LineupsData implements Serializable {

	/**
	 * Keep unchanged so instances serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = -3279663152799517750L;
	public int pos; // 位置
	public String name; // 名称
	public int shirt_number; // 球员号码
	public boolean substitute; // 是否是替补
	public int team; // 队伍

	public int getPos() {
		return pos;
	}

	public String getName() {
		return name;
	}

	public int getShirtNumber() {
		return shirt_number;
	}

	@Override
	public String toString() {
		return "LineupsData{" +
				"pos=" + pos +
				", name='" + name + '\'' +
				", shirt_number=" + shirt_number +
				", substitute=" + substitute +
				", team=" + team +
				'}';
	}
}
