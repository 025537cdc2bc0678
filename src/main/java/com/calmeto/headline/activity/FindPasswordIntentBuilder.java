/*
 * Builds the intent that opens `FindPasswordActivity_`. Its `startForResult` prefers to start from
 * a support fragment, then from a framework fragment, and otherwise falls back to the base
 * builder's own start. Starting from a fragment sends the result to that fragment's
 * `onActivityResult` rather than to the hosting activity's.
 */
package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

public class FindPasswordIntentBuilder
        extends
        org.androidannotations.api.builder.ActivityIntentBuilder<FindPasswordIntentBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public FindPasswordIntentBuilder(Context context) {
        super(context, com.calmeto.headline.activity.FindPasswordActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }

}
