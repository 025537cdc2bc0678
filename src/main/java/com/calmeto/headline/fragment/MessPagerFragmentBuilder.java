package com.calmeto.headline.fragment;

public class MessPagerFragmentBuilder extends org.a.a.a.c<MessPagerFragmentBuilder, MessPagerFragment> {

	/**
	 * Always builds the MessPagerFragment_ subclass, returned as MessPagerFragment.
	 */
	public MessPagerFragment a() {
		MessPagerFragment_ fragment_ = new MessPagerFragment_();
		fragment_.setArguments(a);
		return fragment_;
	}
}
