package com.calmeto.headline.fragment;

public class RegisterVerifyFragmentBuilder extends org.a.a.a.c<RegisterVerifyFragmentBuilder, RegisterVerifyFragment> {

    /**
     * Always builds the RegisterVerifyFragment_ subclass and attaches the builder's arguments.
     */
    public RegisterVerifyFragment a() {
        RegisterVerifyFragment_ fragment_ = new RegisterVerifyFragment_();
        fragment_.setArguments(a);
        return fragment_;
    }
}
