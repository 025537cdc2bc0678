/*
 * Runnable that finishes a curiosities refresh when it is run. It calls
 * CuriositiesFragment_.callSuperOnRefreshFinished with the fragment and the refresh flag it was
 * given.
 */
package com.calmeto.headline.fragment;

class CuriositiesDelayedLoadRunnable
    implements Runnable
{

    final boolean refresh;
    final CuriositiesFragment_ fragment;

    CuriositiesDelayedLoadRunnable(final CuriositiesFragment_ fragment, final boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        CuriositiesFragment_.callSuperOnRefreshFinished(fragment, refresh);
    }
}
