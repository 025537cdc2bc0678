/*
 * Creates a RegisterFragment_ instance, attaches the inherited args to it, and returns it typed as
 * RegisterFragment.
 */
package com.calmeto.headline.fragment;

public class RegisterFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<RegisterFragmentBuilder, RegisterFragment> {
	@Override
	public RegisterFragment build() {
		RegisterFragment_ fragment = new RegisterFragment_();
		fragment.setArguments(args);
		return fragment;
	}
}
