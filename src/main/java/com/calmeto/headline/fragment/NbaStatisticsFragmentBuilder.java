package com.calmeto.headline.fragment;

/**
 * Returns an NBAStatisticsFragment_ typed as its base class, with the builder's argument bundle
 * attached.
 */
public class NbaStatisticsFragmentBuilder extends
		org.a.a.a.c<NbaStatisticsFragmentBuilder, NBAStatisticsFragment> {
	@Override
	public NBAStatisticsFragment a() {
		NBAStatisticsFragment_ fragment = new NBAStatisticsFragment_();
		fragment.setArguments(a);
		return fragment;
	}
}
