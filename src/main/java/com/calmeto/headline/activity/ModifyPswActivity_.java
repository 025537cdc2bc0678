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

public final class ModifyPswActivity_
    extends ModifyPswActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static ModifyPswActivityIntent intentFor(Context context) {
        return new ModifyPswActivityIntent(context);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_modify_password);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        confirmLabel = ((TextView) hasViews.findViewById(R.id.set_again_label));
        confirmPasswordInput = ((EditTextWrapper) hasViews.findViewById(R.id.set_again_password));
        newPasswordInput = ((EditTextWrapper) hasViews.findViewById(R.id.set_new_password));
        headerTitle = ((TextView) hasViews.findViewById(R.id.header_title));
        oldPasswordInput = ((EditTextWrapper) hasViews.findViewById(R.id.set_old_password));
        {
            View view = hasViews.findViewById(R.id.confirm_tv);
            if (view != null) {
                view.setOnClickListener(new ModifyPswSubmitListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.header_left_icon);
            if (view != null) {
                view.setOnClickListener(new ModifyPswCancelListener(this));
            }
        }
        setupInputs();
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

}
