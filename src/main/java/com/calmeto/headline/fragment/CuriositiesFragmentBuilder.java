/*
 * Builds a CuriositiesFragment by creating the CuriositiesFragment_ subclass and handing it the
 * argument bundle filled through the FragmentBuilder setters.
 */
package com.calmeto.headline.fragment;

public class CuriositiesFragmentBuilder
    extends org.androidannotations.api.builder.FragmentBuilder<CuriositiesFragmentBuilder, CuriositiesFragment> {

	public CuriositiesFragment build() {
		final CuriositiesFragment_ fragment = new CuriositiesFragment_();
		fragment.setArguments(args);
		return fragment;
	}
}
