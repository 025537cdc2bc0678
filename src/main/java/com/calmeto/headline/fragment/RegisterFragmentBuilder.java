package com.calmeto.headline.fragment;

/**
 * Returns a RegisterFragment_ typed as RegisterFragment, with the argument bundle attached.
 */
public class RegisterFragmentBuilder extends org.a.a.a.c<RegisterFragmentBuilder, RegisterFragment> {
	@Override
	public RegisterFragment a() {
		RegisterFragment_ fragment = new RegisterFragment_();
		fragment.setArguments(a);
		return fragment;
	}
}
