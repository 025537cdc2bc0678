/*
 * Player reference inside MatchStatistics: a name and substitute flag, logged under the
 * PlayerEntity label.
 */
package com.calmeto.headline.b.sports;

import java.io.Serializable;

/**
 * 统计球员
 */
public class StatPlayerEntity implements Serializable {
	public String name; // 名称
	public boolean substitute;

	@Override
	public String toString() {
		return "PlayerEntity{" + "name='" + name + '\'' + ", substitute=" + substitute + '}';
	}
}
