/*
 * Builds a SettingUserNameFragment by creating the SettingUserNameFragment_ subclass and attaching
 * the arguments gathered by the inherited builder.
 */
package com.calmeto.headline.fragment;

public class SettingUserNameFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<SettingUserNameFragmentBuilder, SettingUserNameFragment> {

    public SettingUserNameFragment build() {
        SettingUserNameFragment_ fragment_ = new SettingUserNameFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
