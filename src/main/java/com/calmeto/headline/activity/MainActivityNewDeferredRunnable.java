package com.calmeto.headline.activity;

/**
 * Posted one second after ensureFragments is called: builds the fragments in the superclass.
 */
class MainActivityNewDeferredRunnable implements Runnable {

    final MainActivityNew_ activity;

    MainActivityNewDeferredRunnable(MainActivityNew_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivityNew_.invokeSuperEnsureFragments(activity);
    }
}
