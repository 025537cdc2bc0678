/*
 * Lists headlines in a ListView, with each row made by HeadlineItemViewHolder from the
 * moreheadline_item layout. setHeadlines copies the given list into the adapter's own list and
 * re-reads the no-picture preference. setKeywords stores the words the rows highlight. The holder
 * reads both fields directly from the adapter during each bind.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.base.ItemBinder;
import com.calmeto.headline.utils.NightModeUtil;
import com.calmeto.headline.utils.PreferenceUtils;

import de.greenrobot.db.Headline;

import java.util.ArrayList;
import java.util.List;

public class HeadlineListAdapter extends BaseAdapter {

    private List<Headline> headlines = new ArrayList<Headline>();

    LayoutInflater inflater;

    HeadLineApp app = HeadLineApp.initComponents();

    List<String> keywords;

    Context context;

    boolean noPictureMode;

    public HeadlineListAdapter(Context context) {
        super();
        this.context = context;
        inflater = NightModeUtil.createInflater(context);
    }

    public Headline getHeadline(int position) {
        return headlines.get(position);
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    /**
     * The preference is read here, so a change to the no-picture setting reaches the rows only
     * after the next setHeadlines; the list is copied, so later edits to the caller's list do not
     * leak in, and notifyDataSetChanged is left to the caller.
     */
    public void setHeadlines(List<Headline> headlines) {
        this.noPictureMode = PreferenceUtils.getBoolean("mobile_net_no_picture_mode", false);
        this.headlines.clear();
        // A null argument makes addAll throw NullPointerException after the old headlines have
        // already been cleared.
        this.headlines.addAll(headlines);
    }

    @Override
    public int getCount() {
        return headlines.size();
    }

    @Override
    public Object getItem(int position) {
        return getHeadline(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemBinder<Headline> binder;
        // A new holder is made only when nothing is recycled; the cast in the else branch relies
        // on every row's tag being the binder set here.
        if (convertView == null) {
            binder = new HeadlineItemViewHolder(this, R.layout.moreheadline_item, inflater);
            convertView = binder.createView();
            convertView.setTag(binder);
        } else {
            binder = (ItemBinder<Headline>) convertView.getTag();
        }
        binder.bindData(headlines.get(position));
        return convertView;
    }

}
