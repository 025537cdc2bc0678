/*
 * Base for list row holders. The constructor inflates the row layout and runs the initView hook,
 * the binding hooks do nothing until overridden, and getView hands out the root view tagged with
 * its holder.
 */
package com.calmeto.headline.adapter.IMAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.calmeto.androidbasecore.util.ObjectUtils;

public abstract class CBSBaseViewHolder<T> implements ViewHolder<T> {

	protected View mRootView;
	protected Context context;
	protected ListObserver<T> listObserver;

	public CBSBaseViewHolder(Context context, int layoutResId,
			LayoutInflater inflater) {
		this.context = context;
		mRootView = inflater.inflate(layoutResId, null);
		// Called from inside the constructor, so an override runs before its own class's field
		// initializers.
		initView();
	}

	public void initView() {

	}

	@Override
	public void initViewByType(int viewType) {

	}

	public void bindingData(T item) {

	}

	public void bindingData(T item, int position) {

	}

	public void binddingExtraData(Object extraData) {

	}

	public void setListObserver(ListObserver<T> listObserver) {
		this.listObserver = listObserver;
	}

	@Override
	public View getView() {
		if (ObjectUtils.isNull(mRootView)) {
			throw new RuntimeException(
					"mRootView is null, if not implements initView() "
							+ "maybe you want implement method initViewByType(int viewType)");
		}
		// The tag lets a recycled row view lead back to this holder.
		mRootView.setTag(this);
		return mRootView;
	}

}
