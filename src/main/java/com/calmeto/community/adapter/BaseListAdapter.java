/*
 * Base list adapter that keeps its own copy of the items and gives a list view the count, the
 * items and position-based ids. Subclasses supply getView and share the context, the inflater and
 * extraData.
 */
package com.calmeto.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.pellezo.librarybase.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {


    protected Context context;

    protected List<T> items;

    protected LayoutInflater inflater;

    /**
     * When true, replaceItems ignores an empty list and the old rows stay on screen.
     */
    protected boolean keepOldOnEmpty = true;

    protected Object extraData;

    public BaseListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
    }

    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }

    public void replaceItems(List<T> items) {
        if (CollectionUtil.isEmpty(items)) {
            if (keepOldOnEmpty) {
                // keep the old items untouched
                return;
            }
            items = new ArrayList<T>();
        }
        this.items.clear();
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list don't show until the next replaceItems.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setKeepOldOnEmpty(boolean keepOldOnEmpty) {
        this.keepOldOnEmpty = keepOldOnEmpty;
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
        return position;
    }

}
