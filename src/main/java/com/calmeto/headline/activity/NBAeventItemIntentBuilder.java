/*
 * Builds the intent that opens the generated NBA event item activity. When started for a result,
 * it prefers a support fragment, then a platform fragment, then the base builder's context.
 */
package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

public class NBAeventItemIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<NBAeventItemIntentBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public NBAeventItemIntentBuilder(Context context) {
        super(context, NBAeventItemActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        // Starting from a fragment sends the result to that fragment's onActivityResult instead of
        // the activity's.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }
}
