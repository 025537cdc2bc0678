/*
 * Shared base for the news row holders. createView finds the first story's icon, video flag, title
 * and time views in rootView and sets the icon height to itemHeight.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.base.BaseItemHolder;
import com.calmeto.headline.feed.FunNewsGroup;

/**
 * Base row holder for NewsAdapter. Subclasses set itemHeight in their constructor and fill the row
 * in bindData.
 */
abstract class NewsHolder extends BaseItemHolder<FunNewsGroup> {

    ImageView iconView;

    TextView titleView;

    TextView timeView;

    ImageView videoFlagView;

    final NewsAdapter adapter;

    /**
     * Stays WRAP_CONTENT unless a subclass assigns a pixel height. createView must run after the
     * subclass constructor so that the assigned value is the one applied.
     */
    int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public NewsHolder(final NewsAdapter adapter, final int layout,
            final LayoutInflater inflater) {
        super(layout, inflater);
        this.adapter = adapter;
    }

    @Override
    public View createView() {
        // The layout must define these ids, because both BigNewsHolder and SmallNewsHolder rely on
        // this first set.
        iconView = (ImageView) rootView.findViewById(R.id.img_icon);
        videoFlagView = (ImageView) rootView.findViewById(R.id.img_video_flag);
        titleView = (TextView) rootView.findViewById(R.id.txt_title);
        timeView = (TextView) rootView.findViewById(R.id.txt_time);

        iconView.getLayoutParams().height = itemHeight;
        Logger.debug("ItemHeight:%s", itemHeight);

        return rootView;
    }

    @Override
    public abstract void bindData(final FunNewsGroup item);
}
