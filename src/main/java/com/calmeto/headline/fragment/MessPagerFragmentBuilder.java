/*
 * AndroidAnnotations fragment builder; build makes a MessPagerFragment_ and sets the builder's
 * arguments on it.
 */
package com.calmeto.headline.fragment;

public class MessPagerFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<MessPagerFragmentBuilder, MessPagerFragment> {

	public MessPagerFragment build() {
		MessPagerFragment_ fragment_ = new MessPagerFragment_();
		fragment_.setArguments(args);
		return fragment_;
	}
}
