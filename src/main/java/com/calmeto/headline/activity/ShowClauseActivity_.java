/*
 * Builds ShowClauseActivity's runtime wiring: it inflates the clause layout, binds the web view
 * and back icon, attaches the back listener and starts page loading. onCreate installs this
 * instance's notifier while registering, calls the parent's onCreate, which shows the loading
 * dialog, restores the previous notifier and inflates the layout. Inflation notifies
 * onViewChanged, which calls initWebView only after webView has been assigned.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

public final class ShowClauseActivity_ extends ShowClauseActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Two builder factories let the screen be started from a Context or from a support-library
     * Fragment.
     */
    public static ShowClauseIntentBuilder createBuilder(Context context) {
        return new ShowClauseIntentBuilder(context);
    }

    public static ShowClauseIntentBuilder intent(Fragment fragment) {
        return new ShowClauseIntentBuilder(fragment);
    }

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Only registers for view notifications; this screen takes no extras and no injected fields.
     */
    private void injectFields(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved and restored after super.onCreate, so only this
        // activity's registration uses its own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the parent's onCreate, so the loading dialog is already requested when the
        // page starts to load.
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
        // The view lookups may return null if the layout lacks an id; the back icon is checked
        // before its listener is attached, but webView is not.
        webView = ((WebView) hasViews.findViewById(R.id.clause_webview));
        backIcon = ((ImageView) hasViews.findViewById(R.id.header_left_icon));
        if (backIcon != null) {
            backIcon.setOnClickListener(new ShowClauseClickListener(this));
        }
        {
            // Runs after webView is assigned, because initWebView dereferences it directly.
            initWebView();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies, so replacing content rebinds the views and
        // reloads the page.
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
}
