/*
 * Creates the generated EventListFragment_ subclass, gives it the arguments gathered by the base
 * builder and returns it as an EventListFragment.
 */
package com.calmeto.headline.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public class EventListFragmentBuilder extends
		FragmentBuilder<EventListFragmentBuilder, EventListFragment> {
	@Override
	public EventListFragment build() {
		EventListFragment_ fragment_ = new EventListFragment_();
		fragment_.setArguments(args);
		return fragment_;
	}
}
