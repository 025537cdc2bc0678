/*
 * Builds the launch intent for CommentActivity_ and starts it for a result. The constructor fixes
 * the target class, and startForResult sends the launch through a fragment when one is held, so
 * the result comes back to the component that started it.
 */
package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class CommentActivityIntentBuilder extends ActivityIntentBuilder<CommentActivityIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public CommentActivityIntentBuilder(Context context) {
        super(context, CommentActivity_.class);
    }

    // Starts from the attached fragment if there is one, otherwise from the context
    @Override
    public void startForResult(int requestCode) {
        // The support fragment is checked first, so if both fields are set, the support fragment
        // receives the result.
        if (supportFragment!=null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment!=null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }
}
