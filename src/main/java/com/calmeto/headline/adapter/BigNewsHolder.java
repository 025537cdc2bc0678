/*
 * Binds a one-item FunNewsGroup into the large-image row. It resets the title to the default
 * colour with no background, shows the video flag, and then loads the bigger image with a
 * BigImageListener that restyles the title when loading finishes.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;

import com.calmeto.headline.R;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.feed.FunNewsGroup;
import com.calmeto.headline.utils.AppUtils;
import com.calmeto.headline.utils.ImageLoaderUtil;

import de.greenrobot.db.FunNews;

class BigNewsHolder extends NewsHolder {
    final NewsAdapter adapter;

    public BigNewsHolder(final NewsAdapter adapter, final int layout,
            final LayoutInflater inflater) {
        super(adapter, layout, inflater);
        this.adapter = adapter;
        this.itemHeight = adapter.bigItemHeight;
    }

    @Override
    public void bindData(final FunNewsGroup item) {
        final FunNews news = item.items[0];
        // The title is set to 18sp only when the adapter's screenWidth exceeds 600.
        if (adapter.screenWidth > 600) {
            titleView.setTextSize(18);
        }
        titleView.setText(AppUtils.toHalfWidth(news.title));
        titleView.setTextColor(adapter.context.getResources().getColor(
                R.color.title_default));
        titleView.setBackgroundResource(0);
        videoFlagView.setVisibility(news.video_flag ? View.VISIBLE : View.GONE);

        String small = news.image;
        small = ImageUrlHelper.buildImageUrl(small, ImageType.TYPE_BIGGER);

        // The placeholder replaces any bitmap left from the row's previous item before the new
        // load starts.
        iconView.setImageBitmap(null);
        iconView.setImageResource(R.drawable.default_img_big);
        final BigImageListener listener = new BigImageListener(this);
        ImageLoaderUtil.displayImageWithListener(adapter.noPictureMode, small, iconView, listener);

    }
}
