/*
 * List adapter that builds each new row through ViewHolderFactory from the holder class and layout
 * given at construction. It reuses a recycled row through the holder kept in that row's tag, then
 * binds the optional extraData and the item. Every new holder gets the list observer, which by
 * default redraws the whole list.
 */
package com.calmeto.community.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pellezo.librarybase.util.ObjectUtils;
import com.calmeto.community.adapter.viewholder.ViewHolder;
import com.calmeto.community.adapter.viewholder.ViewHolderFactory;
import com.calmeto.community.adapter.viewholder.ViewHolderListObserver;

public class ViewHolderAdapter<T> extends BaseListAdapter<T> {

    protected int layoutRes;

    protected Class<T> viewHolderClass;

    protected ViewHolderListObserver<T> listObserver;


    public ViewHolderAdapter(Context context, Class viewHolderClass, int layoutRes) {
        super(context);
        this.viewHolderClass = viewHolderClass;
        this.layoutRes = layoutRes;
        // Default observer: any holder reporting a change makes every row rebind.
        listObserver = new ViewHolderObserver(this);
    }

    public ViewHolderAdapter(Context context, Class viewHolderClass, ViewHolderListObserver<T> listObserver, int layoutRes) {
        super(context);
        this.viewHolderClass = viewHolderClass;
        this.layoutRes = layoutRes;
        this.listObserver = listObserver;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder<T> holder;

        if (ObjectUtils.isNull(convertView)) {

            // 实例化viewHolder
            holder = (ViewHolder<T>) ViewHolderFactory.create(viewHolderClass, context,
                    layoutRes, inflater);

            holder.setListObserver(listObserver);
            convertView = holder.getView();
        } else {
            // The tag is the holder that CBSBaseViewHolder.getView set when the row was first
            // built.
            holder = (ViewHolder<T>) convertView.getTag();
        }

        if (!ObjectUtils.isNull(extraData)) {
            // Extra data goes in before the item, so a holder can use it while binding.
            holder.binddingExtraData(extraData);
        }
        holder.bindingData(getItem(position));

        return convertView;

    }
}
