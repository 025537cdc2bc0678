package com.calmeto.headline.fragment;

public class SettingUserNameFragmentBuilder extends org.a.a.a.c<SettingUserNameFragmentBuilder, SettingUserNameFragment> {

    /**
     * Always builds the SettingUserNameFragment_ subclass and attaches the builder's arguments.
     */
    public SettingUserNameFragment a() {
        SettingUserNameFragment_ fragment_ = new SettingUserNameFragment_();
        fragment_.setArguments(a);
        return fragment_;
    }
}
