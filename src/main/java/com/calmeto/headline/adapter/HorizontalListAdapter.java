/*
 * Supplies LivingNewsItem rows to an Android list through BaseAdapter. getView reuses the binder
 * kept in a recycled row's tag, or builds a NewsItemViewHolder from horizontal_list_item when
 * there is none. It then lets that binder create the view and bind the item at that position.
 * loadImage starts an asynchronous load whose ImageLoadListener resizes the image view once a
 * bitmap arrives.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.calmeto.headline.R;
import com.calmeto.headline.adapter.base.BaseItemHolder;
import com.calmeto.headline.adapter.base.ItemBinder;
import com.calmeto.headline.fragment.LivingNewsItem;
import com.calmeto.headline.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class HorizontalListAdapter extends BaseAdapter {

    /**
     * 上下文
     */
    Context context;

    LayoutInflater inflater;




    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1.
     */
    public LivingNewsItem getEntry(int position) {
        return items.get(position);
    }

    /**
     * Starts empty, so getCount returns 0 until setItems stores the caller's list reference.
     */
    private List<LivingNewsItem> items = new ArrayList<LivingNewsItem>();

    public void setItems(List<LivingNewsItem> items) {
        this.items = items;
    }

    public HorizontalListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The placeholder background shows until loading finishes. The same params object goes to the
     * listener, which changes its size after a successful load.
     */
    public void loadImage(ImageView imageView, String url, ViewGroup.MarginLayoutParams params) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(params);
        imageView.setBackgroundResource(R.drawable.default_img_big);
        ImageLoaderUtil.displayImageWithListener(false, url, imageView, new ImageLoadListener(this, params));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemBinder itemBinder;
        if (convertView != null) {
            // The tag is set on every call below, so a recycled row carries the binder that last
            // bound it.
            itemBinder = (BaseItemHolder) convertView.getTag();
        } else {
            itemBinder = new NewsItemViewHolder(this,R.layout.horizontal_list_item, inflater);
        }
        // createView runs on every call, recycled or not, and the view it returns replaces
        // convertView.
        convertView = itemBinder.createView();
        convertView.setTag(itemBinder);
        itemBinder.bindData(items.get(position));
        return convertView;
    }
}
