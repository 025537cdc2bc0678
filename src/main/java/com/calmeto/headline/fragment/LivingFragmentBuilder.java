/*
 * Creates the generated LivingFragment_ subclass, gives it the arguments gathered by the base
 * builder and returns it as a LivingFragment.
 */
package com.calmeto.headline.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public class LivingFragmentBuilder extends FragmentBuilder<LivingFragmentBuilder,
		LivingFragment> {

	@Override
	public LivingFragment build() {
		LivingFragment_ fragment_ = new LivingFragment_();
		fragment_.setArguments(args);
		return fragment_;
	}

}
