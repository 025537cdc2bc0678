/*
 * Builds SimpleWebViewActivity's runtime wiring: it reads the "webUrl" extra into url, inflates a
 * layout and binds the back icon and web view, then starts loading. injectFields runs before the
 * parent's onCreate, so url is already set when inflation notifies onViewChanged and initWebView
 * calls loadUrl. setIntent re-reads the extra so url follows a newer intent.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.calmeto.headline.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class SimpleWebViewActivity_ extends SimpleWebViewActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Returns a new intent builder for starting this screen from a Context.
     */
    public static SimpleWebViewIntentBuilder createBuilder(Context context) {
        return new SimpleWebViewIntentBuilder(context);
    }

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void injectFields(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read here, before super.onCreate and before the layout is inflated, so url is
        // ready when initWebView runs.
        injectExtras();
    }

    // Reads the page address passed with the launching intent
    private void injectExtras() {
        Bundle extras = getIntent().getExtras();
        // If the intent has no extras or no "webUrl" key, url keeps its previous value, which is
        // null on first creation.
        if (extras != null && extras.containsKey("webUrl")) {
            url = extras.getString("webUrl");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved and restored after super.onCreate, so only this
        // activity's registration uses its own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Reuses the clause screen's layout, which supplies the same clause_webview and
        // header_left_icon ids bound below.
        setContentView(R.layout.activity_show_clause);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Devices before API 5 do not route the back key to onBackPressed
        if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        backIcon = ((ImageView) hasViews.findViewById(R.id.header_left_icon));
        // webView is assigned before initWebView runs; the lookup may return null if the layout
        // lacks the id, and only backIcon is checked.
        webView = ((WebView) hasViews.findViewById(R.id.clause_webview));
        if (backIcon != null) {
            backIcon.setOnClickListener(new SimpleWebViewClickListener(this));
        }
        {
            // Runs last, once webView is bound and url has been read from the extras.
            initWebView();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies, so replacing content rebinds the views and loads
        // url again.
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reading extras after the intent is replaced updates url; the page already shown
        // changes only when initWebView runs again.
        super.setIntent(newIntent);
        injectExtras();
    }
}
