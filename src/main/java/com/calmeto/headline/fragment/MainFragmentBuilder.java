/*
 * AndroidAnnotations fragment builder; build creates a MainFragment_ and gives it the argument
 * bundle collected by the builder.
 */
package com.calmeto.headline.fragment;

public class MainFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<MainFragmentBuilder, MainFragment> {

	public MainFragment build() {
		MainFragment_ fragment_ = new MainFragment_();
		fragment_.setArguments(args);
		return fragment_;
	}
}
