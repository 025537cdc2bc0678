/*
 * Backs a list of channels, showing each name, highlighting the row whose id matches selectedId
 * and showing a divider on the row of channel id 10. Rows report themselves disabled for list item
 * clicks. Instead, each row view gets a ChannelClickListener that updates selectedId and reports
 * the clicked position through the IntCallback.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.callback.IntCallback;
import com.calmeto.headline.model.ChannelEntity;
import com.calmeto.headline.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class ChannelDialogAdapter extends
                                  BaseAdapter {
    private Context context;

    private LayoutInflater inflater;

    List<ChannelEntity> channels;
    
    private int selectedIndex = 0;
    
    /**
     * Starts from the stored preference selected_channel_id, or 0 when it is absent. setSelectedId
     * changes only this field, not the preference.
     */
    private int selectedId = PreferenceUtils.getInt("selected_channel_id", 0);

    IntCallback listener;

    /** 构造函数 */
    public ChannelDialogAdapter(Context context,
                                List<ChannelEntity> channelList, IntCallback listener) {
        this.context = context;
        // The list is copied, so a null channelList yields an empty adapter and later changes to
        // the caller's list are not seen.
        channels = new ArrayList<ChannelEntity>();
        if (channelList != null) {
            channels.addAll(channelList);
        }
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }
    
    public void setSelectedId(int selectedId) {
    		this.selectedId = selectedId;
    	Log.w("DialogListAdapter", "selectedPosition");
    	// notifyDataSetChanged makes getView run again, which moves the highlight to the new id.
    	notifyDataSetChanged();
	}

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public Object getItem(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
    	Log.e("DialogListAdapter", "selectedPosition"+"getv"+"selectedPosition"+position);
    	ChannelViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_dialog_channel, null);
            holder = new ChannelViewHolder(this);
            holder.nameView =(TextView) convertView.findViewById(R.id.tv_channel);
            holder.dividerView = convertView.findViewById(R.id.v_divider);
            convertView.setTag(holder);
        } else {
            holder = (ChannelViewHolder) convertView.getTag();
        }

        holder.nameView.setText(channels.get(position).name);
        // Both branches set colour and background because a recycled view may still carry the
        // previous row's highlight.
        if (channels.get(position).id == selectedId) {
        	holder.nameView.setTextColor(context.getResources().getColor(R.color.type_choosed));
        	holder.nameView.setBackgroundResource(R.drawable.bg_tv_choosed_cup);
        } else {
        	holder.nameView.setTextColor(context.getResources().getColor(R.color.white));
        	holder.nameView.setBackgroundResource(R.color.transparent);
        }
        if (channels.get(position).id == 10) {
        	holder.dividerView.setVisibility(View.VISIBLE);
        } else {
        	holder.dividerView.setVisibility(View.GONE);
        }

        // A new listener is attached on every call because a recycled view may now show a
        // different position.
        convertView.setOnClickListener(new ChannelClickListener(this, position));
        return convertView;
    }

}
