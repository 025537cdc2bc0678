/*
 * Lists live-feed events under a fixed header row. Position 0 always inflates the
 * nba_living_item_head layout. Each later position shows items.get(position - 1) through an
 * NbaLivingItemViewHolder stored as the row's tag. The holders read the home and away names given
 * to the constructor when they build each line.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.base.BaseItemHolder;
import com.calmeto.headline.adapter.base.ItemBinder;
import com.calmeto.headline.b.sports.NbaLivingData;
import com.calmeto.headline.utils.NightModeUtil;

import java.util.ArrayList;
import java.util.List;

public class NbaLivingListAdapter extends BaseAdapter {

    private List<NbaLivingData> items = new ArrayList<NbaLivingData>();
    LayoutInflater inflater;
    String homeName = "";
    String awayName = "";

    Context context;

    public NbaLivingListAdapter(Context context, String homeName, String awayName) {
        super();
        this.context = context;
        this.homeName = homeName;
        this.awayName = awayName;
        inflater = NightModeUtil.createInflater(context);
    }

    /**
     * Null or empty input is ignored, so the old events stay on screen; otherwise the list is
     * replaced and the view is notified.
     */
    public void setItems(List<NbaLivingData> items) {
        if (!CollectionUtils.isEmpty(items)) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // One extra position holds the header, so an empty list still yields one row.
        return items.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Neither getItem nor getItemId is backed by data; callers get null and 0 for every
        // position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View theView = null;
        // The header is inflated anew on each call and gets no tag, so the tag check below never
        // treats it as a reusable event row.
        if (position == 0) {
            theView = inflater.inflate(R.layout.nba_living_item_head, null);
            new LivingHeadHolder(this);
        } else {
            ItemBinder<NbaLivingData> binder;
            if (convertView != null
                    && !ObjectUtils.isNull(convertView.getTag())) {
                Logger.debug("fuyong_living");
                binder = (BaseItemHolder<NbaLivingData>) convertView.getTag();
            } else {
                binder = new NbaLivingItemViewHolder(
                        this,
                        R.layout.nba_living_item, inflater);
            }
            // createView runs on every call, even for a reused binder, and the binder is then
            // stored as the tag so the next recycle can find it.
            theView = binder.createView();
            theView.setTag(binder);
            // The header takes position 0, so event rows read one index lower.
            binder.bindData(items.get(position - 1));
        }

        return theView;
    }
}
