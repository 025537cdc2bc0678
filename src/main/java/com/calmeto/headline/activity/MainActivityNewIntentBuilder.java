package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

public class MainActivityNewIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<MainActivityNewIntentBuilder>
{

    public MainActivityNewIntentBuilder(Context context)
    {
        super(context, MainActivityNew_.class);
    }

    // Sets the intent action; MainActivityNew.onNewIntent reads it (e.g. "setColumn" rebuilds the news tab)
    public MainActivityNewIntentBuilder from(String action)
    {
        intent.setAction(action);
        return this;
    }

    // Starts for a result through the attached fragment, if there is one
    @Override
    public void startForResult(int requestCode)
    {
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
