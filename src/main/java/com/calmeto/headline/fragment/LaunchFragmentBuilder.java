/*
 * Creates the generated LaunchFragment_ subclass, gives it the arguments gathered by the base
 * builder and returns it as a LaunchFragment.
 */
package com.calmeto.headline.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public class LaunchFragmentBuilder extends
		FragmentBuilder<LaunchFragmentBuilder, LaunchFragment> {
	@Override
	public LaunchFragment build() {
		LaunchFragment_ fragment_ = new LaunchFragment_();
		fragment_.setArguments(args);
		return fragment_;
	}
}
