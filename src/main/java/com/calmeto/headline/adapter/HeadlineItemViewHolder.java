/*
 * Binds one headline to a reused list row for HeadlineListAdapter. createView looks up the icon,
 * text, video marker, time and label on rootView. bindData fills them from a Headline, reading the
 * adapter's keywords for highlighting and its no-picture flag for image loading.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.DateUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.base.BaseItemHolder;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.utils.Highlights;
import com.calmeto.headline.utils.ImageLoaderUtil;

import de.greenrobot.db.Headline;

/**
 * Binds one headline row. createView must run before bindData, because bindData uses the views it
 * finds.
 */
class HeadlineItemViewHolder extends BaseItemHolder<Headline> {
    /**
     * The adapter's keywords and noPictureMode are read on each bind, so changes the adapter makes
     * show up on the next bindData.
     */
    final HeadlineListAdapter adapter;

    ImageView icon;
    TextView contentText;
    ImageView videoIcon;
    TextView timeText;

    TextView labelText;


    public HeadlineItemViewHolder(HeadlineListAdapter headlineListAdapter,
            int itemResId, LayoutInflater inflater) {
        super(itemResId, inflater);
        this.adapter = headlineListAdapter;
    }

    @Override
    public View createView() {
        icon = (ImageView) rootView.findViewById(R.id.img_icon);
        contentText = (TextView) rootView.findViewById(R.id.content);
        videoIcon = (ImageView) rootView.findViewById(R.id.img_video);
        timeText = (TextView) rootView.findViewById(R.id.txt_time);
        labelText = (TextView) rootView.findViewById(R.id.head_label);
        return rootView;
    }

    @Override
    public void bindData(Headline item) {
        // The label is hidden when the subtitle is empty, and both branches set visibility because
        // a recycled row may still carry the previous headline's state.
        if(!StringUtils.isEmpty(item.getSubtitle())) {
            labelText.setVisibility(View.VISIBLE);
            labelText.setText(item.getSubtitle());
        } else {
            labelText.setVisibility(View.GONE);
        }
        contentText.setText(Highlights.highlightAll(item.getText(), adapter.keywords));
        timeText.setText(DateUtils.formatTimestamp(item.getCreate_time()));
        if(!item.getVideo_flag()) {
            videoIcon.setVisibility(View.GONE);
        } else {
            videoIcon.setVisibility(View.VISIBLE);
        }
        // Clearing the bitmap first keeps a recycled row from showing the previous headline's
        // image.
        icon.setImageBitmap(null);
        String url = ImageUrlHelper.buildImageUrl(item.getImage(), ImageType.TYPE_COMMON);
        // The URL is built for the common image type and handed to ImageLoaderUtil together with
        // the adapter's no-picture flag.
        ImageLoaderUtil.displayImage(adapter.noPictureMode, url, icon);
    }
}
