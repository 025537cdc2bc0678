package com.calmeto.headline.fragment;

public class StatisticsFragmentBuilder extends org.a.a.a.c<StatisticsFragmentBuilder, StatisticsFragment> {

    /**
     * Always builds the StatisticsFragment_ subclass and attaches the builder's arguments.
     */
    public StatisticsFragment a() {
        StatisticsFragment_ fragment_ = new StatisticsFragment_();
        fragment_.setArguments(a);
        return fragment_;
    }
}
