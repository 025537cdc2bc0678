/*
 * List adapter over SearchNewsActivity's search history strings. The array is wrapped as a list,
 * and each row inflates search_history_listitem to show one entry. setHistory swaps in a new list
 * and asks the view to redraw.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calmeto.headline.R;

import java.util.Arrays;
import java.util.List;

/**
 * 历史搜索adapter
 * 
 *
 */
public class SearchHistoryAdapter extends BaseAdapter {

    final SearchNewsActivity activity;
    List<String>          history;

    public SearchHistoryAdapter(SearchNewsActivity activity,String[] history) {
        this.activity = activity;
        // Arrays.asList gives a fixed-size list backed by the array, so nothing can be added to or
        // removed from it through this field.
        this.history = Arrays.asList(history);
    }

    public String getHistoryAt(int position) {
        return history.get(position);
    }

    public void setHistory(String[] newHistory) {
        this.history = Arrays.asList(newHistory);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return history.size();
    }

    @Override
    public Object getItem(int position) {
        return getHistoryAt(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell entries apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; each call inflates a fresh row.
        convertView = activity.inflater.inflate(R.layout.search_history_listitem, null);
        TextView historyItem = (TextView) convertView.findViewById(R.id.searchhistory_item);
        historyItem.setText(history.get(position));
        return convertView;
    }

}
