package com.calmeto.headline.fragment;

/**
 * When run, passes the refresh flag to CuriositiesFragment_.callSuperOnRefreshFinished.
 */
class CuriositiesDelayedLoadRunnable
    implements Runnable
{

    final boolean refresh;
    final CuriositiesFragment_ fragment;

    CuriositiesDelayedLoadRunnable(final CuriositiesFragment_ fragment, final boolean flag) {
        this.fragment = fragment;
        refresh = flag;
    }

    @Override
    public void run() {
        CuriositiesFragment_.callSuperOnRefreshFinished(fragment, refresh);
    }
}
