/*
 * Builds the intent that opens the clause screen, either from a context or from a support
 * fragment. The fragment constructor takes its context from the fragment's activity and keeps the
 * fragment, so a later startForResult goes through that fragment and the result comes back to it.
 */
package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

public class ShowClauseIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<ShowClauseIntentBuilder>
{

    public ShowClauseIntentBuilder(Context context)
    {
        super(context, ShowClauseActivity_.class);
    }

    public ShowClauseIntentBuilder(android.support.v4.app.Fragment fragment)
    {
        // The fragment must already be attached to an activity, because getActivity() supplies the
        // context here.
        super(fragment.getActivity(), ShowClauseActivity_.class);
        supportFragment = fragment;
    }

    // Starts for a result through the attached fragment, if there is one
    @Override
    public void startForResult(int requestCode)
    {
        // The support fragment is checked first; with no fragment set, the base builder starts the
        // activity itself.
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
