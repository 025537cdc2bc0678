package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

public class LoginActivityIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<LoginActivityIntentBuilder>
{

    public LoginActivityIntentBuilder(Context context)
    {
        super(context, LoginActivity_.class);
    }

    // Starts for a result through the attached fragment, if there is one
    @Override
    public void startForResult(int i)
    {
        if(supportFragment != null)
            supportFragment.startActivityForResult(intent, i);
        else
        if(fragment != null)
            fragment.startActivityForResult(intent, i);
        else
            super.startForResult(i);
    }

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;
}
