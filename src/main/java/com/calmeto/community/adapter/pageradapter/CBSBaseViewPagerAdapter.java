/*
 * View pager adapter that builds a fresh holder for each page through ViewHolderFactory. It adds
 * the holder's root view to the pager at full size and binds the item at that position. The page
 * view itself is the key object: isViewFromObject compares by identity and destroyItem removes
 * that view. replaceItems swaps the backing list and notifies the pager.
 */
package com.calmeto.community.adapter.pageradapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellezo.librarybase.util.log.Logger;
import com.calmeto.community.adapter.viewholder.ViewHolder;
import com.calmeto.community.adapter.viewholder.ViewHolderFactory;

import java.util.ArrayList;
import java.util.List;

public class CBSBaseViewPagerAdapter<T> extends PagerAdapter {

    protected int layoutRes;

    protected Class viewHolderClass;

    protected Context context;

    protected LayoutInflater inflater;

    protected List<T> items;

    /**
     * Shared setup for the public constructor: an empty item list and an inflater from the
     * context.
     */
    private CBSBaseViewPagerAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<T>();
        inflater = LayoutInflater.from(this.context);
    }

    public CBSBaseViewPagerAdapter(Context context, Class viewHolderClass, int layoutRes) {
        this(context);
        this.viewHolderClass = viewHolderClass;
        this.layoutRes = layoutRes;
    }


    /**
     * No holders are reused: each call inflates a new layout, so paging back to position 2 after
     * it was destroyed builds it again.
     */
    public View createPage(ViewGroup container, int position) {
        // 实例化viewHolder
        ViewHolder<T> holder = (ViewHolder<T>) ViewHolderFactory.create(viewHolderClass, context,
                layoutRes, inflater);
        View view = holder.getView();
        container.addView(view, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
        holder.bindingData(items.get(position));
        Logger.log("instantiateItem");
        return view;
    }

    public void replaceItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPage(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the very view that was added to the
        // container.
        return view == object;
    }

}
