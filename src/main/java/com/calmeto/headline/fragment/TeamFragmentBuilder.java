package com.calmeto.headline.fragment;

public class TeamFragmentBuilder extends org.a.a.a.c<TeamFragmentBuilder, TeamFragment> {

	/**
	 * Always builds the TeamFragment_ subclass, with the builder's arguments attached.
	 */
	public TeamFragment a() {
		TeamFragment_ fragment_ = new TeamFragment_();
		fragment_.setArguments(a);
		return fragment_;
	}
}
