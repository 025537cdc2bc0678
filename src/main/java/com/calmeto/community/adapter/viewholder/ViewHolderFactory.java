/*
 * Builds a holder by reflection from a class that implements ViewHolder and declares a (Context,
 * int, LayoutInflater) constructor.
 */
package com.calmeto.community.adapter.viewholder;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;

import com.pellezo.librarybase.util.ObjectUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * ViewHolderFactory  类
 * 
 */
public class ViewHolderFactory {
	
	public static ViewHolder<?> create(Class clazz, Context context, int layoutRes, LayoutInflater inflater){
		
		ViewHolder<?> result = null;
		
		// A null class, or one that isn't a ViewHolder, throws at once, unlike the reflection
		// failures below.
		if (ObjectUtils.isNull(clazz) || !ViewHolder.class.isAssignableFrom(clazz)) {
			throw new RuntimeException("clazz can not be null and must be implement of CBSViewHolder");
		}
		
		try {
			// getDeclaredConstructor needs exactly these parameter types in this order;
			// CBSBaseViewHolder subclasses pass them on to its constructor.
			Constructor<?> c = clazz.getDeclaredConstructor(Context.class,int.class, LayoutInflater.class);
			result = (ViewHolder<?> )c.newInstance(context, layoutRes, inflater);
		} catch (NoSuchMethodException e) {
			Log.d("CBSViewHolderFactory", "NoSuchMethodException");
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			Log.d("CBSViewHolderFactory", "InvocationTargetException");
			e.printStackTrace();
		} catch (InstantiationException e) {
			Log.d("CBSViewHolderFactory", "InstantiationException");
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			Log.d("CBSViewHolderFactory", "IllegalAccessException");
			e.printStackTrace();
		}
		
		// The result stays null when any reflection step fails, and each failure is only logged.
		return result;
	}


}
