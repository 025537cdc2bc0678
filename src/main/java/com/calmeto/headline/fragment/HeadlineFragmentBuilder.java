/*
 * Creates the generated HeadlineFragment_ subclass, gives it the arguments gathered by the base
 * builder and returns it as a HeadlineFragment.
 */
package com.calmeto.headline.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public class HeadlineFragmentBuilder extends
		FragmentBuilder<HeadlineFragmentBuilder, HeadlineFragment> {
	@Override
	public HeadlineFragment build() {
		HeadlineFragment_ fragment_ = new HeadlineFragment_();
		fragment_.setArguments(args);
		return fragment_;
	}
}
