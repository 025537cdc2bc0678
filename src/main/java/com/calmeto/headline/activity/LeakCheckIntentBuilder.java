package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

public class LeakCheckIntentBuilder
        extends
        org.a.a.a.a_2<LeakCheckIntentBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public LeakCheckIntentBuilder(Context context) {
        super(context, com.calmeto.headline.activity.LeakCheckActivity_.class);
    }

    /**
     * A support fragment wins over a platform fragment, so the result returns to that fragment.
     * With neither set, the superclass handles the request.
     */
    @Override
    public void a(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(b, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(b, requestCode);
        } else {
            super.a(requestCode);
        }
    }

}
