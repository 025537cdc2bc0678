/*
 * Adds view binding and intent-extra injection to SpecialTopicAdvanceActivity in the
 * AndroidAnnotations style. onCreate registers the activity on its own OnViewChangedNotifier,
 * stores the application instance and reads the intent extras, then sets the layout. Each
 * setContentView call notifies that notifier, which runs onViewChanged to look up the views,
 * attach click and touch listeners and call initViews. The extras are read again whenever
 * setIntent runs, including through onNewIntent. applyInitialScroll is deferred by 30 ms on a
 * handler bound to the main looper.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp_;
import com.calmeto.headline.R;
import com.calmeto.headline.views.observablescrollview.ObservableScrollView;
import com.calmeto.headline.views.pullrefresh.XListView;
import com.melnykov.fab.FloatingActionButton;

import de.greenrobot.db.NewsDetailData;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.SdkVersionHelper;
import android.os.Build;

/**
 * The Class SpecialTopicAdvanceActivity_.
 */
public final class SpecialTopicAdvanceActivity_ extends
		SpecialTopicAdvanceActivity implements HasViews, OnViewChangedListener {

	/** The view notifier. */
	private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

	/** The main handler. */
	private Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * Creates the intent.
	 * 
	 * @param context
	 *            the context
	 * @return the special topic intent builder
	 */
	public static SpecialTopicIntentBuilder createIntent(Context context) {
		// Returns a new builder bound to the given context on every call; nothing is cached
		// between calls.
		return new SpecialTopicIntentBuilder(context);
	}

	/**
	 * Inits the injection.
	 * 
	 * @param savedInstanceState
	 *            the saved instance state
	 */
	private void initInjection(Bundle savedInstanceState) {
		// Registers this activity on whichever notifier is current, which during onCreate is this
		// instance's viewNotifier. So initInjection must run after replaceNotifier and before the
		// previous notifier is restored, or onViewChanged would never be called.
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		this.app = HeadLineApp_.getInstance();
		// Extras are read here, before super.onCreate, so the superclass's onCreate already sees
		// the fields they set.
		initHeaderView();
	}

	/**
	 * Injects the intent extras.
	 */
	private void initHeaderView() {
		// A null extras bundle skips every assignment and also parseIntentExtras. An absent key
		// leaves its field as it was, so the earlier value survives a later intent: a first intent
		// with newsId and a second without it keeps the first id.
		Bundle args = getIntent().getExtras();
		if (args != null) {
			if (args.containsKey("fromPush")) {
				this.isFromNotification = args.getBoolean("fromPush");
			}
			if (args.containsKey("newsDetail")) {
				this.cachedNewsDetail = ((NewsDetailData) args
						.getSerializable("newsDetail"));
			}
			if (args.containsKey("isCommand")) {
				this.isCommandJump = args.getBoolean("isCommand");
			}
			if (args.containsKey("fromCollect")) {
				this.isDataLoaded = args.getBoolean("fromCollect");
			}
			if (args.containsKey("fromSplash")) {
				this.returnToMain = args.getBoolean("fromSplash");
			}
			if (args.containsKey("newsId")) {
				this.newsIdText = args.getString("newsId");
			}
			// Runs only after every field above has been set from this bundle.
			parseIntentExtras();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.calmeto.headline.activity.SpecialTopicAdvanceActivity#applyInitialScroll()
	 */
	@Override
	public void applyInitialScroll() {
		// The superclass scroll does not run inside this call but on the main thread at least 30
		// ms later; the runnable is given this activity.
		this.mainHandler.postDelayed(new SpecialTopicScrollRunnable(this), 30L);
	}

	// Lets the delayed runnable reach the superclass implementation.
	void superApplyInitialScroll() {
		super.applyInitialScroll();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.calmeto.headline.activity.SpecialTopicAdvanceActivity#
	 * onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The value replaceNotifier returns here is handed back to it after super.onCreate. The swap covers
		// only injection and the superclass's onCreate.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
		// Injection comes before super.onCreate so the application instance and the extras are
		// already set when the superclass runs.
		initInjection(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		// Setting the layout calls viewNotifier.notifyViewChanged through the override below, and
		// because this activity was registered on that notifier, onViewChanged binds views and
		// calls initViews only after super.onCreate has returned.
		setContentView(R.layout.activity_observablescrollview_topic);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// keyCode 4 is KeyEvent.KEYCODE_BACK. Only the first press (repeat count 0) calls
		// onBackPressed, and only while getSdkInt() is below 5. The event still goes to super in every
		// case.
		if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onNewIntent(android.content.Intent)
	 */
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The setIntent override re-reads the extras, so a new intent sent to a running instance
		// refreshes the fields and runs parseIntentExtras again.
		setIntent(intent);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see OnViewChangedListener#onViewChanged(HasViews)
	 */
	@Override
	public void onViewChanged(HasViews hasViews) {
		// findViewById can return null for an id missing from the current layout; the field is
		// still assigned, and only non-null views get listeners below.
		this.headerLeftIcon = hasViews
				.findViewById(R.id.header_left_icon);

		this.fab = ((FloatingActionButton) hasViews.findViewById(R.id.fab));
		this.topicContent = ((FrameLayout) hasViews
				.findViewById(R.id.topiccontent));
		this.titleView = ((TextView) hasViews.findViewById(R.id.title));
		this.headerTopBar = hasViews
				.findViewById(R.id.header_top_bar);

		this.topicBanner = hasViews
				.findViewById(R.id.rl_topic_banner);
		this.scrollView = ((ObservableScrollView) hasViews
				.findViewById(R.id.scroll));
		this.bannerImage = ((ImageView) hasViews.findViewById(R.id.image));
		this.headerRightIcon = hasViews
				.findViewById(R.id.header_right_icon);

		this.backButton = hasViews.findViewById(R.id.img_back);
		this.overlay = hasViews.findViewById(R.id.overlay);
		this.toolbar = ((Toolbar) hasViews.findViewById(R.id.toolbar));
		this.topicTypeView = ((TextView) hasViews
				.findViewById(R.id.txt_topic_type));
		this.listView = ((XListView) hasViews
				.findViewById(R.id.xlv_content_items));

		if (this.backButton != null) {
			this.backButton.setOnClickListener(new SpecialTopicExitClickListener(
					this));
		}
		if (this.titleView != null) {
			this.titleView.setOnClickListener(new SpecialTopicRetryClickListener(
					this));
		}
		if (this.headerLeftIcon != null) {
			this.headerLeftIcon.setOnClickListener(new SpecialTopicSlideExitClickListener(
					this));
		}
		if (this.headerRightIcon != null) {
			this.headerRightIcon.setOnClickListener(new SpecialTopicShareClickListener(
					this));
		}
		if (this.fab != null) {
			this.fab.setOnClickListener(new SpecialTopicFabClickListener(this));
		}
		if (this.scrollView != null) {
			this.scrollView
					.setOnTouchListener(new SpecialTopicTouchListener(this));
		}
		// initViews runs after every view field is assigned, and again after each setContentView
		// call, so it may run more than once if the content view is replaced.
		initViews();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#setContentView(int)
	 */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Each setContentView overload ends by notifying viewNotifier, so view binding follows
		// whichever way the layout is set.
		this.viewNotifier.notifyViewChanged(this);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#setContentView(android.view.View)
	 */
	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		this.viewNotifier.notifyViewChanged(this);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#setContentView(android.view.View,
	 * android.view.ViewGroup.LayoutParams)
	 */
	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		this.viewNotifier.notifyViewChanged(this);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#setIntent(android.content.Intent)
	 */
	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		// Keeps the extras fields in step with the intent returned by getIntent.
		initHeaderView();
	}
}
