package com.calmeto.headline.fragment;

public class CuriositiesFragmentBuilder
    extends org.a.a.a.c<CuriositiesFragmentBuilder, CuriositiesFragment> {

	/**
	 * Always builds the CuriositiesFragment_ subclass, with the builder's arguments attached.
	 */
	public CuriositiesFragment a() {
		final CuriositiesFragment_ fragment = new CuriositiesFragment_();
		fragment.setArguments(a);
		return fragment;
	}
}
