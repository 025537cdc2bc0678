/*
 * Base holder that inflates its layout once in the constructor and lets subclasses find their
 * views in initView. It hands out the root view tagged with itself for recycling, and its binding
 * methods are empty hooks.
 */
package com.calmeto.community.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pellezo.librarybase.util.ObjectUtils;

public abstract class CBSBaseViewHolder<T> implements ViewHolder<T> {

    protected View rootView;
    public Context context;
    public ViewHolderListObserver<T> listObserver;

    public CBSBaseViewHolder(Context context, int layoutRes, LayoutInflater inflater) {
        this.context = context;
        rootView = inflater.inflate(layoutRes, null);
        // initView runs inside this constructor, before a subclass's own field initializers, so
        // subclass fields set there must not have initializers that would overwrite them.
        initView();
    }



    @Override
    public View getView() {
        if (ObjectUtils.isNull(rootView)) {
            throw new RuntimeException("mRootView is null, if not implements initView() maybe " +
                    "you want implement method initViewByType(int viewType)");
        }
        // The tag lets ViewHolderAdapter get this holder back from a recycled row.
        rootView.setTag(this);
        return rootView;
    }

    public void initView() {
    }

    public void initViewByType(int viewType) {
    }

    public View getViewByType(int viewType) {
        return null;
    }

    @Override
    public void setListObserver(ViewHolderListObserver<T> listObserver) {
        this.listObserver = listObserver;
    }

    @Override
    public void binddingExtraData(Object extraData) {

    }

    @Override
    public void bindingData(T data) {

    }

    public void bindingData(T data, int itemType) {

    }

}
