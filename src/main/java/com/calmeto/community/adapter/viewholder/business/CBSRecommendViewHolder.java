package com.calmeto.community.adapter.viewholder.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Cell for a recommended community: logo, name and member count.
 */
public class CBSRecommendViewHolder extends CBSBaseViewHolder<CBSCCommunity> {

    ImageView logoView;
    TextView nameView;
    TextView fansNumView;
    LinearLayout recommendLayout;

    DisplayImageOptions imageOptions = DisplayOptions.teamLogoOptions();
    /**
     * The loader is taken from the app context once, when the holder is created.
     */
    ImageLoader imageLoader = AppContextHolder.getAppContext().getImageLoader();

    public CBSRecommendViewHolder(Context context, int layoutId, LayoutInflater inflater) {
        super(context, layoutId, inflater);
    }

    @Override
    public void bindingData(CBSCCommunity item) {
        nameView.setText(item.name);
        // For example, join_num 128 shows "粉丝：128".
        fansNumView.setText("粉丝：" + item.join_num);
        imageLoader.displayImage(PhotoUrlBuilder.buildIconUrl(item.icon_url,5), logoView,
                imageOptions);
    }

    @Override
    public void initView() {
        logoView = (ImageView) rootView.findViewById(ViewIds.logo);
        nameView = (TextView) rootView.findViewById(ViewIds.name);
        fansNumView = (TextView) rootView.findViewById(ViewIds.fans_num);
        recommendLayout = (LinearLayout) rootView.findViewById(ViewIds.recommand_ll);
    }

}
