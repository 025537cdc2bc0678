package com.calmeto.headline.activity;

import android.view.View;
import android.widget.AdapterView;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.utils.ClickUtils;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.NewsBrief;

class TopicNewsItemClickListener
    implements AdapterView.OnItemClickListener
{

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        if(!ClickUtils.isFastClick())
        {
            Logger.log("Listview is clicked on position:" + i + ", id:" + l + ", hvc:" + activity.listView.getHeaderViewsCount(), new Object[0]);
            // Header rows shift adapter positions, and clicks on headers or the loading footer
            // fall outside the range and are ignored.
            int position = i - activity.listView.getHeaderViewsCount();
            if(position >= 0 && position < activity.topicAdapter.getItems().size())
            {
                NewsBrief newsbrief = activity.topicAdapter.getItems().get(position);
                // Items with image_type -1 are not opened and produce no analytics event.
                if(newsbrief.getImage_type().intValue() != -1)
                {
                    MobclickAgent.onEvent(activity, "TOPIC_NEWS_LIST_ITEM_CLICK", String.valueOf(newsbrief.getId()));
                    // The detail page gets the id, image and text as extras.
                    NewsDetailsActivity_.intentBuilder(activity).extra("newsId", String.valueOf(newsbrief.getId())).extra("image_url", newsbrief.getImage()).extra("text", newsbrief.getText()).start();
                }
            }
        }
    }

    final SpecialTopicAdvanceActivity activity;

    TopicNewsItemClickListener(SpecialTopicAdvanceActivity activity)
    {
        this.activity = activity;
    }
}
