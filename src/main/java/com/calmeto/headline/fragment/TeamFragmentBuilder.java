package com.calmeto.headline.fragment;

public class TeamFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<TeamFragmentBuilder, TeamFragment> {

	/**
	 * Always builds the TeamFragment_ subclass, with the builder's arguments attached.
	 */
	public TeamFragment build() {
		TeamFragment_ fragment_ = new TeamFragment_();
		fragment_.setArguments(args);
		return fragment_;
	}
}
