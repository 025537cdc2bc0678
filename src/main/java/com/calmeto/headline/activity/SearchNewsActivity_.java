/*
 * Generated subclass that creates the default result adapter, runs onReady when the intent carries
 * extras, and sets the search layout. Setting the content view triggers onViewChanged, which looks
 * up the search views, attaches the back and search button handlers and calls initViews. initViews
 * in turn replaces the adapter created earlier.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.adapter.DefaultSearchAdapter;
import com.calmeto.headline.views.pullrefresh.XListView;
import com.calmeto.headline.widget.EditTextWrapper;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class SearchNewsActivity_ extends SearchNewsActivity implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// While this instance's notifier is swapped in, the registration in injectAndInit goes to
		// it; the prior notifier is restored after the superclass onCreate.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		injectAndInit(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.activity_search_news);
	}

	private void injectAndInit(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		resultAdapter = DefaultSearchAdapter.create(this);
		injectExtras_();
	}

	private void injectExtras_() {
		// onReady runs only when extras exist, both on creation and whenever a new intent is set.
		if (getIntent().getExtras() != null) {
			onReady();
		}
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Every overload fires the notifier after the superclass sets the view, so onViewChanged
		// sees the inflated views.
		onViewChangedNotifier_.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		onViewChangedNotifier_.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		onViewChangedNotifier_.notifyViewChanged((HasViews) this);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// Only the back and search buttons are null-checked; initViews uses the edit box and both
		// lists directly, so the layout must contain them.
		searchButton = (ImageView) hasViews.findViewById(R.id.search_btn);
		historyList = (ListView) hasViews.findViewById(R.id.list_history);
		noResultView = (RelativeLayout) hasViews.findViewById(R.id.search_null);
		searchEdit = (EditTextWrapper) hasViews.findViewById(R.id.search_edit);
		resultList = (XListView) hasViews.findViewById(R.id.list_view);
		firstSearchView = (RelativeLayout) hasViews.findViewById(R.id.first_search);
		backButton = (TextView) hasViews.findViewById(R.id.search_back);
		if (backButton != null) {
			backButton.setOnClickListener(new SearchNewsBackClickListener(this));
		}
		if (searchButton != null) {
			searchButton.setOnClickListener(new SearchNewsSearchClickListener(this));
		}
		initViews();
	}

	public static SearchNewsActivityIntentBuilder intent(Context context) {
		return new SearchNewsActivityIntentBuilder(context);
	}

	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		injectExtras_();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Below the ECLAIR API level the first back press is routed to onBackPressed by hand; the
		// superclass always gets the key.
		if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		// setIntent reruns injectExtras_, so the extras of the new intent are seen.
		super.onNewIntent(intent);
		setIntent(intent);
	}

}
