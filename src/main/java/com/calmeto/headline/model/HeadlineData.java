/*
 * Headline payload with the heads list, splitKeywords and contest_ing_num; the fixed
 * serialVersionUID keeps stored copies readable only while the fields stay compatible, and outer
 * is left out of toString.
 */
package com.calmeto.headline.model;

import de.greenrobot.db.Headline;

import java.io.Serializable;
import java.util.List;

public class HeadlineData implements Serializable {

	private static final long serialVersionUID = -6128062694073223159L;

	HeadlineResponse outer;

	public List<Headline> heads;
	public List<String> splitKeywords;
	public int contest_ing_num;

	@Override
	public String toString() {
		return "HeadlineResponseData{" +
				"heads=" + heads +
				", splitKeywords=" + splitKeywords +
				", contest_ing_num=" + contest_ing_num +
				'}';
	}
}
