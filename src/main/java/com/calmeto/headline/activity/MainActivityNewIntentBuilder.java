package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

public class MainActivityNewIntentBuilder extends org.a.a.a.a_2<MainActivityNewIntentBuilder>
{

    public MainActivityNewIntentBuilder(Context context)
    {
        super(context, MainActivityNew_.class);
    }

    // Sets the intent action; MainActivityNew.onNewIntent reads it (e.g. "setColumn" rebuilds the news tab)
    public MainActivityNewIntentBuilder from(String action)
    {
        b.setAction(action);
        return this;
    }

    // Starts for a result through the attached fragment, if there is one
    @Override
    public void a(int i)
    {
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
