/*
 * Concrete activity for the binding screen. onCreate registers it as a view-change listener, runs
 * the base onCreate and then sets the layout. Every setContentView variant fires onViewChanged,
 * which looks up the view fields, wires the header back icon to the exit dialog and then calls
 * initAfterViews.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.widget.EditTextWrapper;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class BindPhoneActivity_
    extends BindPhoneActivity
    implements HasViews, OnViewChangedListener
{


    public final static BindPhoneIntentBuilder intentBuilder(Context context) {
        return new BindPhoneIntentBuilder(context);
    }

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BindPhoneActivity_() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is current only while injection and super.onCreate run, then the previous
        // one is restored, so registrations in that window go to this activity.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here, after BaseActivity chose the theme, gives it that theme and
        // triggers onViewChanged.
        setContentView(R.layout.activity_bind_phone);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below Eclair is Back routed to onBackPressed by hand; a zero repeat count ignores
        // auto-repeat.
        if ((SdkVersionHelper.getSdkInt()< Build.VERSION_CODES.ECLAIR )&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are filled before initAfterViews, which needs them; an id missing from the layout
        // leaves null.
        getCodeButton = (TextView) hasViews.findViewById(R.id.get_code);
        commitButton = (TextView) hasViews.findViewById(R.id.tv_commit);
        phoneCodeInput = ((EditTextWrapper) hasViews.findViewById(R.id.phone_code));
        headerTitle = (TextView) hasViews.findViewById(R.id.header_title);
        phoneNumInput = ((EditTextWrapper) hasViews.findViewById(R.id.phone_num));
        {
            // The back icon may be absent, hence the null check.
            View view = hasViews.findViewById(R.id.header_left_icon);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        BindPhoneActivity_.this.showExitDialog();
                    }
                }
                );
            }
        }
        initAfterViews();
    }

}
