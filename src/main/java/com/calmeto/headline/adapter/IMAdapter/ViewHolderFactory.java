/*
 * The class is checked before any reflection, and each reflective failure is logged and rethrown
 * unchecked, so callers get a holder or an exception, never null.
 */
package com.calmeto.headline.adapter.IMAdapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.log.Logger;

import java.lang.reflect.Constructor;

/**
 * Builds a chat row holder through its (Context, int, LayoutInflater) constructor, which inflates
 * the given layout.
 */
public class ViewHolderFactory {

	public static ViewHolder<?> create(Class<?> clazz, Context context, int layoutRes, LayoutInflater inflater) {
		if (ObjectUtils.isNull(clazz) || !ViewHolder.class.isAssignableFrom(clazz)) {
			throw new RuntimeException("clazz can not be null and must be implement of ViewHolder");
		}
		try {
			// The parameter types must match exactly and in this order, or the lookup throws and
			// falls into the catch below.
			Constructor<?> c = clazz.getDeclaredConstructor(Context.class, int.class, LayoutInflater.class);
			return (ViewHolder<?>) c.newInstance(context, layoutRes, inflater);
		} catch (Exception e) {
			Logger.error(e, "create view holder failed: " + clazz.getName());
			throw new RuntimeException(e);
		}
	}

}
