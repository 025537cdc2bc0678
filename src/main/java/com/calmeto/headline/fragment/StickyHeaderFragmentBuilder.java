/*
 * Builds a StickyHeaderFragment by creating the StickyHeaderFragment_ subclass and attaching the
 * arguments gathered by the inherited builder.
 */
package com.calmeto.headline.fragment;

public class StickyHeaderFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<StickyHeaderFragmentBuilder, StickyHeaderFragment> {

    public StickyHeaderFragment build() {
        StickyHeaderFragment_ fragment_ = new StickyHeaderFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
