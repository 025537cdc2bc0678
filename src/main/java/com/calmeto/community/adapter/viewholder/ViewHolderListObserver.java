/*
 * Callback a holder can use to report changed data to its list.
 */
package com.calmeto.community.adapter.viewholder;

/**
 * 观察viewHolder，中的数据是否改变
 * 
 */
public interface ViewHolderListObserver<T> {

	void onDataChanged(T freshData);
}
