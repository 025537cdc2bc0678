/*
 * Supplies rows for a live-commentary list: a fixed header view at position 0, then one row per
 * EventLivingData entry. setLivingItems replaces the backing list and triggers a redraw. getView
 * inflates a new header each time. For other positions, it takes the holder from a recycled view's
 * tag or creates one.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.base.BaseItemHolder;
import com.calmeto.headline.utils.NightModeUtil;

import de.greenrobot.db.EventLivingData;

import java.util.ArrayList;
import java.util.List;

public class LivingListAdapter extends BaseAdapter {

    private List<EventLivingData> livingItems = new ArrayList<EventLivingData>();

    Context         context;
    LayoutInflater  inflater;

    public LivingListAdapter(Context context) {
        this.context = context;
        this.inflater = NightModeUtil.createInflater(context);
    }

    public void setLivingItems(List<EventLivingData> livingList) {
        // An empty list is ignored, so the items already shown stay in place; this method cannot
        // clear the list.
        if (!CollectionUtils.isEmpty(livingList)) {
            this.livingItems.clear();
            this.livingItems.addAll(livingList);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // One extra row for the header, so three items give a count of 4.
        return livingItems.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object holder = null;
        View itemView = null;
        boolean hasConvertView = convertView != null;
        if (position == 0) {
            itemView = inflater.inflate(R.layout.living_item_head, null);
            holder = new AdapterRef(this);
        } else {
            // A recycled view's holder is used only if the view carries a tag; header views are
            // never tagged.
            holder = (hasConvertView && !ObjectUtils.isNull(convertView.getTag())) ? (BaseItemHolder<?>) convertView
                    .getTag() : new LivingItemViewHolder(this, R.layout.living_list_item,
                            inflater);
            // Data rows are offset by one for the header, so position 1 binds item 0.
            itemView = ((BaseItemHolder<?>) holder).createView();
            itemView.setTag(holder);
            ((BaseItemHolder<EventLivingData>) holder).bindData(livingItems.get(position - 1));
        }

        return itemView;
    }

}
