/*
 * Creates a RegisterPasswordFragment_ instance, attaches the inherited args to it, and returns it
 * typed as RegisterPasswordFragment.
 */
package com.calmeto.headline.fragment;

public class RegisterPasswordFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<RegisterPasswordFragmentBuilder, RegisterPasswordFragment> {
	@Override
	public RegisterPasswordFragment build() {
		RegisterPasswordFragment_ fragment = new RegisterPasswordFragment_();
		fragment.setArguments(args);
		return fragment;
	}
}
