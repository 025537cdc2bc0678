/*
 * Builds an intent aimed at LoginActivity_ on the AndroidAnnotations ActivityIntentBuilder, and
 * overrides startForResult to choose what launches it.
 */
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
    public void startForResult(int requestCode)
    {
        // The support fragment is checked first, so it wins when both are set; with neither, the
        // base builder starts the intent.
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
