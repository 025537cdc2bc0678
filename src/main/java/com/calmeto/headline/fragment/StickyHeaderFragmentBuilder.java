package com.calmeto.headline.fragment;

public class StickyHeaderFragmentBuilder extends org.a.a.a.c<StickyHeaderFragmentBuilder, StickyHeaderFragment> {

    /**
     * Always builds the StickyHeaderFragment_ subclass and attaches the builder's arguments.
     */
    public StickyHeaderFragment a() {
        StickyHeaderFragment_ fragment_ = new StickyHeaderFragment_();
        fragment_.setArguments(a);
        return fragment_;
    }
}
