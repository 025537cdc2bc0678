/*
 * Adds the view wiring for StickyHeaderFragment: onCreate creates the adapter and loads data, and
 * once the view exists refreshList is bound and the list is set up. onCreate swaps in this
 * fragment's notifier so init_ can register for view changes; onViewCreated then fires
 * onViewChanged, which binds refreshList before initListView uses it.
 */
package com.calmeto.headline.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmeto.headline.R;
import com.calmeto.headline.adapter.HeadlineListHelper;
import com.calmeto.headline.views.stickylist.PullToRefreshStickyList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StickyHeaderFragment_ extends StickyHeaderFragment implements HasViews, OnViewChangedListener {

	private View rootView;

	private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

	public static StickyHeaderFragmentBuilder builder() {
		return new StickyHeaderFragmentBuilder();
	}

	@Override
	public View findViewById(int id) {
		// Gives null before onCreateView has run and after onDestroyView.
		return (rootView == null) ? null : rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		// Restores the previously current notifier, so later registrations are not attached to
		// this fragment's notifier.
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_sticky_header, container, false);
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		rootView = null;
		super.onDestroyView();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		refreshList = (PullToRefreshStickyList) hasViews.findViewById(R.id.stickSwipeList);
		initListView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		viewNotifier.notifyViewChanged(this);
	}

	private void init_(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// The adapter has to exist before initData, whose loading step passes the list straight to
		// it.
		adapter = HeadlineListHelper.create(getActivity());
		initData();
	}

}
