/*
 * Forwards every click on its view to the basketball event activity's showChatTab, which changes
 * to the chat tab.
 */
package com.calmeto.headline.activity;

import android.view.View;

class BBEventClickListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.showChatTab();
    }

    final BBEventItemActivity_ activity;

    BBEventClickListener(BBEventItemActivity_ activity)
    {
        this.activity = activity;
    }
}
