/*
 * Passes each click on its view straight to the clause activity's back handler; the view argument
 * is not used.
 */
package com.calmeto.headline.activity;

import android.view.View;

class ShowClauseClickListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.onBackClicked();
    }

    final ShowClauseActivity_ activity;

    ShowClauseClickListener(ShowClauseActivity_ activity)
    {
        this.activity = activity;
    }
}
