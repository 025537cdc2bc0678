/*
 * Logs an error tag, starts the main screen and finishes the topic activity, so running it
 * replaces the topic page with the main one.
 */
package com.calmeto.headline.activity;

import android.util.Log;

class TopicErrorRunnable
    implements Runnable
{

    @Override
    public void run()
    {
        Log.e("special", "exception");
        MainActivityNew_.intentFor(activity).start();
        activity.finish();
    }

    final SpecialTopicAdvanceActivity activity;

    TopicErrorRunnable(SpecialTopicAdvanceActivity activity)
    {
        this.activity = activity;
    }
}
