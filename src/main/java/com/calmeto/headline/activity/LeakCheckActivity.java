/*
 * Shows a text prompt and starts a SleepTask that is handed this activity, so the screen can be
 * rotated while the task is still running.
 */
package com.calmeto.headline.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.log.Logger;

public class LeakCheckActivity extends BaseActivity {

    private void startAsyncTask() {
        new SleepTask(this).execute();
        Logger.info("startAsyncTask...");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.info("onCreate...");
        TextView rotateInfo = new TextView(this);
        rotateInfo.setText("hold on for a while then rotate the screen.");
        setContentView(rotateInfo);

        startAsyncTask();

    }

}
