/*
 * Wraps LeakCheckActivity with a view-change notifier and a static intentBuilder for starting it.
 * It registers no view listener and sets no layout of its own; the base class builds its own
 * TextView. Each setContentView override passes to super and then notifies the injector with this
 * activity.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class LeakCheckActivity_
    extends LeakCheckActivity
    implements HasViews
{
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    /**
     * Returns a new builder for the given context on each call.
     */
    public static LeakCheckIntentBuilder intentBuilder(Context context) {
        return new LeakCheckIntentBuilder(context);
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // The injector is made current for init_ and super.onCreate and the previous one is put
        // back afterwards, so registrations made during creation attach to this activity's
        // notifier.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    private void init_(Bundle savedInstanceState) {}

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Below Eclair, the first Back press is forwarded to onBackPressed by hand; on
                // later levels super handles it.
                if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) && (event.getRepeatCount() == 0)) {
                    onBackPressed();
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

}
