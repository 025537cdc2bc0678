package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

import org.a.a.a.a_2;

/**
 * Builds the launch intent for CommentActivity_.
 */
public class CommentActivityIntentBuilder extends a_2<CommentActivityIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public CommentActivityIntentBuilder(Context context) {
        super(context, CommentActivity_.class);
    }

    // Starts from the attached fragment if there is one, otherwise from the context
    @Override
    public void a(int requestCode) {
        // If both fragment fields are set, the support fragment receives the result.
        if (supportFragment!=null) {
            supportFragment.startActivityForResult(b, requestCode);
        } else if (fragment!=null) {
            fragment.startActivityForResult(b, requestCode);
        } else {
            super.a(requestCode);
        }
    }
}
