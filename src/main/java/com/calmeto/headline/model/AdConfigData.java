/*
 * Ad settings payload holding a number and a list of AdData; the package-private outer field is
 * left out of toString.
 */
package com.calmeto.headline.model;

import java.io.Serializable;
import java.util.List;

public class AdConfigData implements Serializable{
	AdConfig outer;
	public int number;

	public List<AdData> getAds() {
		return ads;
	}

	public List<AdData> ads;
	
	@Override
	public String toString() {
		return "AdData{" + "number=" + number + ", ads=" + ads +  '}';
	}
	
	
}
