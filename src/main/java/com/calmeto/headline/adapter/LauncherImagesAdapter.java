/*
 * Pages a list of image URLs in a launcher ViewPager, building a fresh LauncherViewHolder view for
 * each page. setImages replaces the list, and because getItemPosition always returns
 * POSITION_NONE, every data change makes the pager rebuild all pages.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;

import java.util.ArrayList;
import java.util.List;

public class LauncherImagesAdapter extends PagerAdapter  {

    HeadLineApp app;

    View.OnClickListener onEnterClickListener;
    View.OnClickListener onSkipClickListener;

    public void setOnEnterClickListener(View.OnClickListener listener){
        onEnterClickListener = listener;
    }

    private List<String> images = new ArrayList<String>();
    private Context context;

    public LauncherImagesAdapter(Context context){
        this.context = context;
    }

    public void setImages(List<String> urls){
        // Null or empty input leaves the current images in place.
        if (CollectionUtils.isEmpty(urls))
            return;
        images.clear();
        images.addAll(urls);
        notifyDataSetChanged();
    }

    public void setOnSkipClickListener(View.OnClickListener listener){
        onSkipClickListener =listener;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return CollectionUtils.isEmpty(images)?0:images.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public Object instantiateItem(View container, int position) {
        return super.instantiateItem(container, position);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // No view is cached; destroyItem removes it, and a later visit builds a new holder.
        LauncherViewHolder photoTapListener = new LauncherViewHolder(this,context, R.layout.item_launcher_vp);
        // The flag is true only on the last page when there is more than one: with three images
        // position 2 gets true, and a single image gets false.
        photoTapListener.bindImage(images.get(position),(getCount()==1)?false:(position+1==getCount()));
        View view = photoTapListener.getRootView();
        container.addView(view);
        return view;
    }
}
