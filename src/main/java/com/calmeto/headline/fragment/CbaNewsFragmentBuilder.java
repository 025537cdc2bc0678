/*
 * Creates a CBAnewsFragment_ instance, attaches the inherited args to it, and returns it typed as
 * CBAnewsFragment.
 */
package com.calmeto.headline.fragment;

public class CbaNewsFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<CbaNewsFragmentBuilder, com.calmeto.headline.fragment.CBAnewsFragment> {
	@Override
	public com.calmeto.headline.fragment.CBAnewsFragment build() {
		com.calmeto.headline.fragment.CBAnewsFragment_ fragment = new com.calmeto.headline.fragment.CBAnewsFragment_();
		fragment.setArguments(args);
		return fragment;
	}
}
