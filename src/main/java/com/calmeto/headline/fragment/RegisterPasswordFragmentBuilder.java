package com.calmeto.headline.fragment;

/**
 * Returns a RegisterPasswordFragment_ typed as its base class, with the argument bundle attached.
 */
public class RegisterPasswordFragmentBuilder extends org.a.a.a.c<RegisterPasswordFragmentBuilder, RegisterPasswordFragment> {
	@Override
	public RegisterPasswordFragment a() {
		RegisterPasswordFragment_ fragment = new RegisterPasswordFragment_();
		fragment.setArguments(a);
		return fragment;
	}
}
