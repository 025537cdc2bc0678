/*
 * Builds an NBAStatisticsFragment_, attaches the inherited args to it, and returns it typed as
 * NBAStatisticsFragment.
 */
package com.calmeto.headline.fragment;

public class NbaStatisticsFragmentBuilder extends
		org.androidannotations.api.builder.FragmentBuilder<NbaStatisticsFragmentBuilder, NBAStatisticsFragment> {
	@Override
	public NBAStatisticsFragment build() {
		NBAStatisticsFragment_ fragment = new NBAStatisticsFragment_();
		fragment.setArguments(args);
		return fragment;
	}
}
