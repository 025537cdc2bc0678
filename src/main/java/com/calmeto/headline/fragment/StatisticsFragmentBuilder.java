/*
 * Builds a StatisticsFragment by creating the StatisticsFragment_ subclass and attaching the
 * arguments gathered by the inherited builder.
 */
package com.calmeto.headline.fragment;

public class StatisticsFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<StatisticsFragmentBuilder, StatisticsFragment> {

    public StatisticsFragment build() {
        StatisticsFragment_ fragment_ = new StatisticsFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
