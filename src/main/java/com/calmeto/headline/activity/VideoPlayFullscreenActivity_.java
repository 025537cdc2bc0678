/*
 * Binds VideoPlayFullscreenActivity to its layout through AndroidAnnotations. Before
 * super.onCreate it reads the "videoUrl" and "poster" extras. Setting the layout fires
 * onViewChanged, which finds the web view and calls loadVideoHtml, so the page is built only after
 * both fields are read. setIntent reads the extras again but does not reload the page.
 */
package com.calmeto.headline.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.calmeto.headline.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class VideoPlayFullscreenActivity_ extends VideoPlayFullscreenActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate, so the fields are set before the layout triggers loading.
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // Without an extras bundle both fields stay null, and loadVideoHtml then finishes the
        // screen.
        if (extras_ != null) {
            if (extras_.containsKey("videoUrl")) {
                videoUrl = extras_.getString("videoUrl");
            }
            // A missing poster key leaves posterUrl null, and the template's poster placeholder is
            // not replaced.
            if (extras_.containsKey("poster")) {
                posterUrl = extras_.getString("poster");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current while init_ registers on it, then restores the
        // previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout leads to loadVideoHtml, after super.onCreate.
        setContentView(R.layout.activity_video_play_fullscreen);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Found here because loadVideoHtml, called next, loads the page into it.
        webView = ((WebView) hasViews.findViewById(R.id.wv_video_play));
        loadVideoHtml();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before Eclair, a first back press is sent to onBackPressed by hand; super still handles
        // the key.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR)
                && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setIntent(Intent intent) {
        // Only updates the fields; the page already loaded stays as it is until loadVideoHtml runs
        // again.
        super.setIntent(intent);
        injectExtras_();
    }

}
