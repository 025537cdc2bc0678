package com.calmeto.headline.activity;

import android.view.View;
import android.widget.AdapterView;

import com.calmeto.headline.utils.ClickUtils;

import java.io.Serializable;

class SubscriptionItemClickListener
    implements AdapterView.OnItemClickListener
{

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        // The null and size checks keep a stale position from reaching subscribes.get.
        if(!ClickUtils.isFastClick() && activity.subscribes != null && i < activity.subscribes.size())
        {
            // The chosen index is recorded before the detail page opens.
            activity.selectedIndex = i;
            SubscriptionDetaisActivity_.intent(activity).extra("subscribe", (Serializable)activity.subscribes.get(i)).start();
        }
    }

    final SubscriptedActivity activity;

    SubscriptionItemClickListener(SubscriptedActivity activity)
    {
        this.activity = activity;
    }
}
