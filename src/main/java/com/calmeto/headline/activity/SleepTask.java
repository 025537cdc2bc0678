/*
 * Background task that blocks its worker thread for 20,000 ms, returns null and does nothing else.
 * It holds a reference to the `LeakCheckActivity` passed in for as long as the task object is
 * referenced.
 */
package com.calmeto.headline.activity;

import android.os.AsyncTask;
import android.os.SystemClock;

class SleepTask extends AsyncTask<Void, Void, Void> {
    final LeakCheckActivity activity;

    SleepTask(LeakCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        SystemClock.sleep(20000);
        return null;
    }
}
