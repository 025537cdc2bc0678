package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

public class SettingActivityIntentBuilder extends org.a.a.a.a_2<SettingActivityIntentBuilder>
{

    public SettingActivityIntentBuilder(Context context)
    {
        super(context, SettingActivity_.class);
    }

    // Starts for a result through the attached fragment, if there is one
    @Override
    public void a(int i)
    {
        // A support fragment takes precedence over a platform fragment, and with neither set the
        // base builder's a(i) is used.
        if(supportFragment != null)
            supportFragment.startActivityForResult(b, i);
        else
        if(fragment != null)
            fragment.startActivityForResult(b, i);
        else
            super.a(i);
    }

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;
}
