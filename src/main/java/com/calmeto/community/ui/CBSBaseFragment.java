/*
 * Base fragment that wraps whatever view the subclass builds in a vertical LinearLayout, inflated
 * with a theme-aware inflater. hostActivity is stored in onAttach and used as the wrapper's
 * context in onCreateView. The inflater is made in onCreate, so it exists before onCreateView
 * runs. On destroy, the fragment is passed to the app's object watcher when one is configured.
 */
package com.calmeto.community.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pellezo.librarybase.BaseFragment;
import com.pellezo.librarybase.util.ObjectUtils;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.ThemeUtil;
import com.watcher.core.ObjectWatcher;

public abstract class CBSBaseFragment extends BaseFragment {
	
	protected LayoutInflater layoutInflater;
	protected LinearLayout rootLayout;
	public Activity hostActivity;
	
	/**
	 * The activity the fragment is attached to, or null while it is detached.
	 */
	public Context getContext() {
		return getActivity();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.hostActivity = activity;
	}

	 /**
	  * @Description: 创建View
	 */
	protected abstract View createView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The subclass receives this themed inflater, not the one the framework passes to
		// onCreateView.
		layoutInflater = ThemeUtil.getThemedInflater(getActivity());
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootLayout = new LinearLayout(hostActivity);
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		View contentView = createView(layoutInflater, container, savedInstanceState);
		if (contentView != null){
			// A null view from createView leaves the wrapper empty, but the wrapper is still
			// returned.
			rootLayout.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
		return rootLayout;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		ObjectWatcher watcher = AppContextHolder.getAppContext().getRefWatcher();
        // The app context may supply no watcher, and then watching is skipped.
        if (ObjectUtils.isNull(watcher)) {
            return;
        }
        watcher.watch(this);
	}
}
