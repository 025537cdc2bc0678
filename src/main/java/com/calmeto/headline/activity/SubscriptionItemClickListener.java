/*
 * Opens the details screen for a tapped subscription row and passes the chosen subscription as the
 * "subscribe" extra.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.widget.AdapterView;

import com.calmeto.headline.utils.ClickUtils;

class SubscriptionItemClickListener
    implements AdapterView.OnItemClickListener
{

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Rapid repeat taps are ignored, as are taps made before the list has loaded and positions
        // past its end.
        if(!ClickUtils.isFastClick() && activity.subscribes != null && position < activity.subscribes.size())
        {
            // The tapped row is stored on the activity before the details screen starts.
            activity.selectedIndex = position;
            SubscriptionDetaisActivity_.intent(activity).extra("subscribe", activity.subscribes.get(position)).start();
        }
    }

    final SubscriptedActivity activity;

    SubscriptionItemClickListener(SubscriptedActivity activity)
    {
        this.activity = activity;
    }
}
