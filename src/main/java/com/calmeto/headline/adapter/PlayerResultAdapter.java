/*
 * Backs a player statistics list with one header row followed by one row per PlayerGameData in
 * items. Position 0 always inflates a fresh header. Other positions reuse a PlayerResultViewHolder
 * found in the recycled view's tag or create one. The adapter then fetches the holder's root view,
 * tags it and binds the item at position minus one.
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

public class PlayerResultAdapter extends BaseAdapter {

    private Context context;
    LayoutInflater inflater;
    List<PlayerGameData> items = new ArrayList<PlayerGameData>();

	public PlayerResultAdapter(Context context) {
		super();
		this.context = context;
        inflater = LayoutInflater.from(context);
	}

    @Override
    public int getCount() {
        // The header adds one slot; with no items the list shows only the header.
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
            view = inflater.inflate(R.layout.nba_player_result_head, null);
        } else {
            PlayerResultHolder viewholder = null;
            // The header view is never tagged, so a recycled header yields a new holder rather
            // than a failed cast.
            if (convertView != null && !ObjectUtils.isNull(convertView.getTag())) {
                Logger.debug("fuyong PlayerResultViewHolder");
                viewholder = (PlayerResultViewHolder) convertView.getTag();
            } else {
                Logger.debug("meifuyong PlayerResultViewHolder");
                viewholder = new PlayerResultViewHolder(this, R.layout.nba_player_result, inflater);
            }
            // getRootView resolves the stat TextViews, so it has to precede bind.
            view = viewholder.getRootView();
            view.setTag(viewholder);

            // Offset past the header: position 1 binds items.get(0).
            viewholder.bind(items.get(position -1));
        }
        return view;
    }

}
