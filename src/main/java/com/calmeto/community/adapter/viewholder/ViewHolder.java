/*
 * Contract the adapters use: take a list observer, give the root view, and bind extra data and an
 * item.
 */
package com.calmeto.community.adapter.viewholder;

import android.view.View;

public interface ViewHolder<T> {

    void setListObserver(ViewHolderListObserver<T> listener);

    View getView();

    /**
     * 当自定义额外数据到自定义ViewHolder中时，需要重写此方法
     *
     * @param extraData extraData
     */
    void binddingExtraData(Object extraData);

    void bindingData(T data);

}
