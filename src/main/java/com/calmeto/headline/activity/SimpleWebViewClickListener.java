/*
 * Passes each click on its view straight to the simple web view activity's back handler; the view
 * argument is not used.
 */
package com.calmeto.headline.activity;

import android.view.View;

class SimpleWebViewClickListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.onBackClicked();
    }

    final SimpleWebViewActivity_ activity;

    SimpleWebViewClickListener(SimpleWebViewActivity_ activity)
    {
        this.activity = activity;
    }
}
