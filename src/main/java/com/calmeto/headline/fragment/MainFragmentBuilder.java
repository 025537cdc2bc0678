package com.calmeto.headline.fragment;

public class MainFragmentBuilder extends org.a.a.a.c<MainFragmentBuilder, MainFragment> {

	/**
	 * Always builds the MainFragment_ subclass, returned as MainFragment.
	 */
	public MainFragment a() {
		MainFragment_ fragment_ = new MainFragment_();
		fragment_.setArguments(a);
		return fragment_;
	}
}
