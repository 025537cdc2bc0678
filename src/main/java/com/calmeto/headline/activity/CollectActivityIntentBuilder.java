/*
 * Builds the intent that opens CollectActivity_ and, when a result is wanted, launches it from a
 * support fragment, a platform fragment or the context, in that order.
 */
package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class CollectActivityIntentBuilder
    extends ActivityIntentBuilder<CollectActivityIntentBuilder>
{

    private android.support.v4.app.Fragment supportFragment;
    private Fragment fragment;

    public CollectActivityIntentBuilder(Context context) {
        super(context, CollectActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        // The support fragment wins when both are set; with neither set, the base builder starts
        // the screen from the context given at construction.
        if (supportFragment!= null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else {
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }
    }

}
