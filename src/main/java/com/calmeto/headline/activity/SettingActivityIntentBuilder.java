package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

public class SettingActivityIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<SettingActivityIntentBuilder>
{

    public SettingActivityIntentBuilder(Context context)
    {
        super(context, SettingActivity_.class);
    }

    // Starts for a result through the attached fragment, if there is one
    @Override
    public void startForResult(int requestCode)
    {
        // A support fragment takes precedence over a platform fragment, and with neither set the
        // base builder's startForResult(requestCode) is used.
        if(supportFragment != null)
            supportFragment.startActivityForResult(intent, requestCode);
        else
        if(fragment != null)
            fragment.startActivityForResult(intent, requestCode);
        else
            super.startForResult(requestCode);
    }

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;
}
