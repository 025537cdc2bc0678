/*
 * Feeds the news list with two kinds of row. setNews folds the flat FunNews list into FunNewsGroup
 * rows of one or two stories, and getItemViewType maps two-story groups to type 0 and single ones
 * to type 1. getView then builds a SmallNewsHolder or a BigNewsHolder to match. Row heights come
 * from the screen width at construction, and the holders read them. openNews routes a tapped story
 * to a screen chosen by its type string.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.DensityUtils;
import com.calmeto.androidbasecore.util.FileUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.activity.NewsDetailsActivity_;
import com.calmeto.headline.activity.SpecialTopicAdvanceActivity_;
import com.calmeto.headline.activity.WebpageActivity_;
import com.calmeto.headline.activity.WebpageIntentBuilder;
import com.calmeto.headline.feed.FunNewsGroup;
import com.calmeto.headline.utils.DisplayUtils;
import com.calmeto.headline.utils.NightModeUtil;
import com.calmeto.headline.utils.PreferenceUtils;

import de.greenrobot.db.FunNews;

import java.util.List;

public class NewsAdapter extends BaseAdapter {
    int screenWidth;

    int bigItemHeight;

    int smallItemHeight;

    int spacing = 2;

    Context context;

    LayoutInflater inflater;

    SparseArray<FunNewsGroup> items;

    HeadLineApp app;
    boolean noPictureMode;

    public NewsAdapter(Context ctx) {
        this.context = ctx;
        this.inflater = NightModeUtil.createInflater(this.context);
        this.items = new SparseArray<FunNewsGroup>();

        screenWidth = DisplayUtils.getScreenWidth(this.context);
        // Example: a width of 1080 gives 658 for big rows (1080 × 0.61 = 658.8, truncated) and 351
        // for small rows (1080 × 0.65 × 0.5).
        bigItemHeight = (int) (screenWidth * 0.61f);
        smallItemHeight = (int) (screenWidth * 0.65f * 0.5f);
        // spacing begins as 2 and is replaced by DensityUtils.dipToPx of that value with the
        // display metrics.
        spacing =
                DensityUtils.dipToPx(spacing, context.getResources().getDisplayMetrics());
    }

    /**
     * Type "1" opens the link in WebpageActivity_ only when FileUtils.isHttpUrl accepts it, and
     * otherwise shows a toast. Type "2" opens NewsDetailsActivity_ with the link as newsId, and
     * "4" opens SpecialTopicAdvanceActivity_. Any other type, null included, does nothing.
     */
    public static void openNews(Context context, final FunNews news) {
        final String type = news.type;
        if ("1".equals(type)) {
            if (FileUtils.isHttpUrl(news.link)) {
                WebpageIntentBuilder builder =
                        WebpageActivity_.intentBuilder(context)
                                .extra("msg_key_vu", news.link)
                                .extra("id", news.id).extra("title", news.title)
                                .extra("image", news.image).extra("text", "");
                builder.extra("type", news.type).start();
            } else {
                Toast.makeText(context, "错误的URL，打开失败", Toast.LENGTH_SHORT).show();
            }
        } else if ("2".equals(type)) {
            NewsDetailsActivity_.intentBuilder(context).extra("imageUrls", news.image)
                    .extra("newsId", news.link).extra("topType", 1).start();
        } else if ("4".equals(type)) {
            SpecialTopicAdvanceActivity_.createIntent(context).extra("newsId", news.link)
                    .start();
        }
    }

    public FunNewsGroup getNewsAt(final int position) {
        return items.get(position);
    }

    public void setNews(final List<FunNews> news) {
        // A null or empty list returns early and keeps the current rows.
        if (CollectionUtils.isEmpty(news)) {
            return;
        }

        // The no-picture preference is reread on each load, so holders bound afterwards use the
        // current value.
        noPictureMode = PreferenceUtils.getBoolean("mobile_net_no_picture_mode", false);
        items.clear();
        int len = news.size();

        FunNews current;
        int id = 0;
        // Only the current item's image_type is checked, so it pairs with whatever follows.
        // Example: types 0, 1, 2, 0 give a pair of the first two, then single rows for the 2 and
        // for the last 0, which has no partner.
        for (int i = 0; i < len; i++) {
            current = news.get(i);
            // small items come in pairs and are shown in one row
            if (current.image_type == 0 && i + 1 < len) {
                // The ++i consumes the partner so the loop skips it. id still grows by one per
                // row, which keeps the keys contiguous from 0.
                items.append(id, new FunNewsGroup(current, news.get(++i)));
            } else {
                items.append(id, new FunNewsGroup(current));
            }
            id++;
        }

        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(final int position) {
        return getNewsAt(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(final int position) {
        int type = -1;
        FunNewsGroup news = getNewsAt(position);
        // Groups of any other size return -1.
        if (news.items.length == 2) {
            type = 0;
        } else if (news.items.length == 1) {
            type = 1;
        }
        return type;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        NewsHolder holder = null;
        // Because getViewTypeCount reports 2, a recycled view already carries a holder of the
        // matching type. Each holder builds its view once in createView and is rebound on every
        // call.
        if (convertView == null) {
            int type = getItemViewType(position);
            if (type == 0) {
                holder = new SmallNewsHolder(this, R.layout.item_curiosities_small_2,
                        inflater);
            } else if (1 == type) {
                holder = new BigNewsHolder(this, R.layout.item_curiosities_big,
                        inflater);
            }

            convertView = holder.createView();
            convertView.setTag(holder);
        } else {
            holder = (NewsHolder) convertView.getTag();
        }
        FunNewsGroup news = getNewsAt(position);
        holder.bindData(news);

        return convertView;
    }

}
