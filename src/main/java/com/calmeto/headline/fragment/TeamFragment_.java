/*
 * Binds TeamFragment's views and arguments and defers its database lookup. onCreate reads
 * contest_id, hname and aname from the arguments and registers for view changes; once the view is
 * created, onViewChanged binds every view field and calls initData. loadDataFromDb is overridden
 * to run the base lookup one second later on the main thread, and onDestroy drops every pending
 * lookup.
 */
package com.calmeto.headline.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calmeto.headline.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TeamFragment_ extends TeamFragment implements HasViews, OnViewChangedListener {

	private View rootView;

	private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

	/**
	 * Bound to the main looper, so the deferred lookups touch views on the UI thread.
	 */
	private Handler mainHandler = new Handler(Looper.getMainLooper());

	public static TeamFragmentBuilder builder() {
		return new TeamFragmentBuilder();
	}

	@Override
	public View findViewById(int id) {
		// Null until onCreateView has run and again after onDestroyView clears rootView.
		return (rootView == null) ? null : rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_teamlayout, container, false);
		}
		return rootView;
	}

	@Override
	public void onDestroy() {
		// Passing null removes every pending callback, which ends the one-second retry chain so no
		// lookup runs on a destroyed fragment.
		mainHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		rootView = null;
		super.onDestroyView();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		emptyImage = (ImageView) hasViews.findViewById(R.id.no_zhengrong);
		homeTeamLayout = (LinearLayout) hasViews.findViewById(R.id.h_team);
		subLayout = (LinearLayout) hasViews.findViewById(R.id.sub_linear);
		awayNameView = (TextView) hasViews.findViewById(R.id.a_team_name);
		contentScroll = (ScrollView) hasViews.findViewById(R.id.scroll);
		homeNameView = (TextView) hasViews.findViewById(R.id.h_team_name);
		awayTeamLayout = (LinearLayout) hasViews.findViewById(R.id.a_team);
		// initData comes last because the lookup it starts shows and hides the views just bound.
		initData();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		viewNotifier.notifyViewChanged(this);
	}

	private void init_(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		Bundle args = getArguments();
		// Missing keys leave the defaults: contestId 0 and both names null.
		if (args != null) {
			if (args.containsKey("contest_id")) {
				contestId = args.getLong("contest_id");
			}
			if (args.containsKey("hname")) {
				homeName = args.getString("hname");
			}
			if (args.containsKey("aname")) {
				awayName = args.getString("aname");
			}
		}
	}

	@Override
	public void loadDataFromDb(final long contestId) {
		// Every call, including the base method's own retry when no record is found, is postponed
		// 1000 ms; the qualified super call runs the base body, so that retry comes back here and
		// the lookup repeats each second.
		mainHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				TeamFragment_.super.loadDataFromDb(contestId);
			}
		}, 1000);
	}

	// Lets TeamLoadRunnable run the base lookup without posting again.
	static void callSuperLoadDataFromDb(TeamFragment_ fragment, long contestId) {
		fragment.superLoadDataFromDb(contestId);
	}

	/**
	 * Runs the base lookup at once, without the delay added by the override.
	 */
	private void superLoadDataFromDb(long contestId) {
		super.loadDataFromDb(contestId);
	}

}
