/*
 * Opens the news detail page for a tapped row of the topic list, passing the news id, image and
 * text, and logs an analytics event with the id.
 */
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
    public void onItemClick(AdapterView<?> parent, View view, int listPosition, long id)
    {
        if(!ClickUtils.isFastClick())
        {
            Logger.log("Listview is clicked on position:" + listPosition + ", id:" + id + ", hvc:" + activity.listView.getHeaderViewsCount());
            // List positions count header rows, so those are subtracted; for example, with 2
            // headers, list position 2 becomes adapter index 0.
            int position = listPosition - activity.listView.getHeaderViewsCount();
            // Header taps give a negative index and footer taps an index past the end, and both
            // are ignored.
            if(position >= 0 && position < activity.topicAdapter.getItems().size())
            {
                NewsBrief news = activity.topicAdapter.getItems().get(position);
                // Items whose image type is -1 open nothing and log no event.
                if(news.getImage_type().intValue() != -1)
                {
                    MobclickAgent.onEvent(activity, "TOPIC_NEWS_LIST_ITEM_CLICK", String.valueOf(news.getId()));
                    NewsDetailsActivity_.intentBuilder(activity).extra("newsId", String.valueOf(news.getId())).extra("image_url", news.getImage()).extra("text", news.getText()).start();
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
