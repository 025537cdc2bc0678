/*
 * Click handler bound to the generated NBA event item activity; every click calls that activity's
 * showLivingTab method.
 */
package com.calmeto.headline.activity;

import android.view.View;

class NBAeventItemFirstClickListener implements android.view.View.OnClickListener {
    final NBAeventItemActivity_ activity;

    NBAeventItemFirstClickListener(NBAeventItemActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showLivingTab();
    }
}
