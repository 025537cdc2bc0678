/*
 * AndroidAnnotations fragment builder; build creates a NABLivingFragment_ and gives it the
 * builder's argument bundle.
 */
package com.calmeto.headline.fragment;

public class NABLivingFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<NABLivingFragmentBuilder, NABLivingFragment> {
	public NABLivingFragment build() {
		NABLivingFragment_ fragment_ = new NABLivingFragment_();
		fragment_.setArguments(args);
		return fragment_;
	}
}
