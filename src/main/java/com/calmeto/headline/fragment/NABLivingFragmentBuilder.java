package com.calmeto.headline.fragment;

public class NABLivingFragmentBuilder extends org.a.a.a.c<NABLivingFragmentBuilder, NABLivingFragment> {
	/**
	 * Always builds the NABLivingFragment_ subclass, returned as NABLivingFragment.
	 */
	public NABLivingFragment a() {
		NABLivingFragment_ fragment_ = new NABLivingFragment_();
		fragment_.setArguments(a);
		return fragment_;
	}
}
