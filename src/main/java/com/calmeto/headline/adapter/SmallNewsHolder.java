/*
 * Binds a two-story FunNewsGroup into one row split in two halves, each with its own title, time,
 * video flag, image and click target. createView runs the parent lookup for the first half, then
 * finds the second half's views and the two row containers. Each half opens its own story through
 * a separate click listener.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.TimeUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.feed.FunNewsGroup;
import com.calmeto.headline.utils.AppUtils;
import com.calmeto.headline.utils.ImageLoaderUtil;

import de.greenrobot.db.FunNews;

class SmallNewsHolder extends NewsHolder {

    final NewsAdapter adapter;

    ImageView iconView2;

    TextView titleView2;

    TextView timeView2;

    ImageView videoFlagView2;

    View row1;

    View row2;

    public SmallNewsHolder(final NewsAdapter adapter, final int layout,
            final LayoutInflater inflater) {
        super(adapter, layout, inflater);
        this.adapter = adapter;
        this.itemHeight = adapter.smallItemHeight;
    }

    @Override
    public View createView() {
        // super.createView must run first: it fills the first half's views and sets the icon
        // height, which this method repeats for the second icon.
        super.createView();
        iconView2 = (ImageView) rootView.findViewById(R.id.img_icon2);
        videoFlagView2 = (ImageView) rootView.findViewById(R.id.img_video_flag2);
        titleView2 = (TextView) rootView.findViewById(R.id.txt_title2);
        timeView2 = (TextView) rootView.findViewById(R.id.txt_time2);

        iconView2.getLayoutParams().height = itemHeight;
        row1 = rootView.findViewById(R.id.rl_item1);
        row2 = rootView.findViewById(R.id.rl_item2);
        return rootView;
    }

    @Override
    public void bindData(final FunNewsGroup item) {
        final FunNews news = item.items[0];
        titleView.setText(AppUtils.toHalfWidth(news.title));
        videoFlagView.setVisibility(news.video_flag ? View.VISIBLE : View.GONE);
        timeView.setText(TimeUtils.formatTime(news.create_time));

        // items[1] requires a two-item group; NewsAdapter creates this holder only for type 0,
        // which is a group of length 2.
        final FunNews news2 = item.items[1];
        titleView2.setText(AppUtils.toHalfWidth(news2.title));
        videoFlagView2.setVisibility(news2.video_flag ? View.VISIBLE : View.GONE);
        timeView2.setText(TimeUtils.formatTime(news2.create_time));

        row1.setOnClickListener(new FirstNewsClickListener(this, news));
        row2.setOnClickListener(new SecondNewsClickListener(this, news2));

        // Clearing the bitmaps and setting placeholders stops a recycled row from showing the
        // previous pair's images while the new ones load.
        iconView.setImageBitmap(null);
        iconView2.setImageBitmap(null);

        iconView.setImageResource(R.drawable.default_img_small);
        iconView2.setImageResource(R.drawable.default_img_small);

        String small = news.image;
        small = ImageUrlHelper.buildImageUrl(small, ImageType.TYPE_COMMON);
        String small2 = news2.image;
        small2 = ImageUrlHelper.buildImageUrl(small2, ImageType.TYPE_COMMON);
        // These loads use no listener, so unlike the big row the titles keep their layout styling
        // after the images arrive.
        ImageLoaderUtil.displayImage(adapter.noPictureMode, small, iconView);
        ImageLoaderUtil.displayImage(adapter.noPictureMode, small2, iconView2);
    }
}
