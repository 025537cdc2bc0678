/*
 * Backs a list of player names with one header row followed by one row per PlayerGameData in
 * items. Position 0 always inflates a fresh header. Other positions reuse the holder kept in a
 * recycled view's tag or build a new PlayerNameViewHolder. The adapter then fetches the holder's
 * root view, tags it and binds the item at position minus one.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.b.sports.PlayerGameData;

import java.util.ArrayList;
import java.util.List;

public class PlayerNameAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    List<PlayerGameData> items = new ArrayList<PlayerGameData>();

    public PlayerNameAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The extra slot is the header, so an empty items list still shows a single header row.
        return items.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (position == 0) {
            view = inflater.inflate(R.layout.nba_player_name_head, null);
        } else {
            PlayerNameHolder viewholder = null;
            // Header views carry no tag, so a recycled header falls through to a new holder
            // instead of being cast.
            if (convertView != null && ! ObjectUtils.isNull(convertView.getTag())) {
                Logger.debug("fuyong PlayerNameViewHolder");
                viewholder = (PlayerNameViewHolder) convertView.getTag();
            } else {
                Logger.debug("fuyong PlayerNameViewHolder");
                viewholder = new PlayerNameViewHolder(this, R.layout.nba_player_name, inflater);
            }

            // getRootView also looks up the name view, so it must run before bind.
            view = viewholder.getRootView();
            view.setTag(viewholder);

            // Shift by one because position 0 is the header: position 3 binds items.get(2).
            viewholder.bind(items.get(position - 1));
        }
        return view;
    }

}
