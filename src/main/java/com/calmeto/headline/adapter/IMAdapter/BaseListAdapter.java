/*
 * Abstract list adapter that keeps its own item list and answers count, item and id from it, so
 * subclasses only build rows. setItems replaces the list's contents in place and then notifies the
 * attached list, and rows are inflated with the inflater built once from the context by
 * NightModeUtil.
 */
package com.calmeto.headline.adapter.IMAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.headline.utils.NightModeUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> items;
    protected boolean allowEmpty = true;
    protected LayoutInflater inflater;
    
    public BaseListAdapter(Context context) {
        this.context = context;
        items = new ArrayList<T>();
        inflater = NightModeUtil.createInflater(context);
    }

    /**
     * When CollectionUtils reports itemList empty and allowEmpty is true, the call returns and the
     * old rows stay; with allowEmpty false it clears the adapter instead. Items are copied into
     * the existing list, so later changes to itemList don't reach the adapter; invalidate true
     * requests a redraw, false marks the data invalid.
     */
    public void setItems(List<T> itemList, boolean invalidate) {
        if (CollectionUtils.isEmpty(itemList)) {
            if (allowEmpty == true) {
                return;
            } else {
                itemList = new ArrayList<T>();
            }
        }
        items.clear();
        items.addAll(itemList);
        if (invalidate) {
            notifyDataSetChanged();
        } else {
            notifyDataSetInvalidated();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever setItems reorders the
        // list.
        return position;
    }
}
