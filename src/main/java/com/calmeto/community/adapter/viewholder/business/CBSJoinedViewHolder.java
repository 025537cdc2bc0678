package com.calmeto.community.adapter.viewholder.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calmeto.community.ViewIds;
import com.calmeto.community.adapter.viewholder.CBSBaseViewHolder;
import com.calmeto.community.api.response.community.CBSCCommunity;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.DisplayOptions;
import com.calmeto.community.util.PhotoUrlBuilder;

/**
 * Cell for a community the user has joined: logo and name.
 */
public class CBSJoinedViewHolder extends CBSBaseViewHolder<CBSCCommunity> {

    ImageView logoView;
    TextView nameView;
    DisplayImageOptions imageOptions = DisplayOptions.teamLogoOptions();
    /**
     * The loader is taken from the app context once, when the holder is created.
     */
    ImageLoader imageLoader = AppContextHolder.getAppContext().getImageLoader();

    public CBSJoinedViewHolder(Context context, int layoutId, LayoutInflater inflater) {
        super(context, layoutId, inflater);
    }

    @Override
    public void bindingData(CBSCCommunity item) {
        nameView.setText(item.name);
        imageLoader.displayImage(PhotoUrlBuilder.buildIconUrl(item.icon_url,5), logoView,
                imageOptions);
    }

    @Override
    public void initView() {
        logoView = (ImageView) rootView.findViewById(ViewIds.logo);
        nameView = (TextView) rootView.findViewById(ViewIds.name);
    }

}
