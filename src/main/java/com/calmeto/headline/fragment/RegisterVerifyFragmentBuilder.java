/*
 * Builds a RegisterVerifyFragment by creating the RegisterVerifyFragment_ subclass and attaching
 * the arguments gathered by the inherited builder.
 */
package com.calmeto.headline.fragment;

public class RegisterVerifyFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<RegisterVerifyFragmentBuilder, RegisterVerifyFragment> {

    public RegisterVerifyFragment build() {
        RegisterVerifyFragment_ fragment_ = new RegisterVerifyFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
