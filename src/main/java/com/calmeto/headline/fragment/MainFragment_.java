/*
 * Binds MainFragment to the main_fragment layout, wires the header clicks and listens for
 * new-message broadcasts. In onCreate, initBase registers this fragment as a view listener, stores
 * the app instance and adds the new-message action to the filter. The receiver is then registered
 * with the activity and unregistered in onDestroy. onViewCreated notifies the listener:
 * onViewChanged looks up the views, attaches a listener to each view found, and calls refresh to
 * build the tabs. fetchCategories runs the parent's fetch 500 ms later on the main thread.
 */
package com.calmeto.headline.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp_;
import com.calmeto.headline.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainFragment_ extends MainFragment implements HasViews, OnViewChangedListener {
    private View contentView_;
    private final OnViewChangedNotifier eventHelper = new OnViewChangedNotifier();
    private final IntentFilter messageFilter = new IntentFilter();
    /**
     * Registered with messageFilter in onCreate and unregistered in onDestroy.
     */
    private final BroadcastReceiver messageReceiver = new MainFragmentReceiver(this);
    /**
     * Bound to the main looper, so delayed work runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private void initBase(Bundle args) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        app = HeadLineApp_.getInstance();
        // Broadcasts with this action reach messageReceiver.
        messageFilter.addAction("com.calmeto.headline_NEW_MESSAGE");
    }

    public static MainFragmentBuilder createBuilder() {
        return new MainFragmentBuilder();
    }

    @Override
    public View findViewById(int id) {
        return contentView_ == null ? null : contentView_.findViewById(id);
    }

    @Override
    public void fetchCategories() {
        // 延迟后执行父类的栏目拉取
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Qualified super call runs MainFragment's fetch, not this override, so it does
                // not post again.
                MainFragment_.super.fetchCategories();
            }
        }, 500L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped so initBase registers with this fragment's notifier; the
        // previous notifier is restored after setup.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(eventHelper);
        initBase(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The receiver is registered in onCreate so it stays active for the fragment's whole life,
        // matching the unregister in onDestroy.
        getActivity().registerReceiver(messageReceiver, messageFilter);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.main_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroy() {
        // Pending delayed fetches are dropped so none runs after destruction.
        handler.removeCallbacksAndMessages(null);
        getActivity().unregisterReceiver(messageReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // findViewById returns null once the view is gone.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        headerRightFrame = hasViews.findViewById(R.id.header_right_image_frame);
        headerLeftIcon = (ImageView)hasViews.findViewById(R.id.header_left_icon);
        navScroll = (HorizontalScrollView)hasViews.findViewById(R.id.navifation_scrollview);
        headerRightPoint = (ImageView)hasViews.findViewById(R.id.header_right_point);
        navCategory = (LinearLayout)hasViews.findViewById(R.id.navifation_category);
        headerTitle = (TextView)hasViews.findViewById(R.id.header_title);
        headerRightImage = (ImageView)hasViews.findViewById(R.id.header_right_image);
        viewPager = (ViewPager)hasViews.findViewById(R.id.view_pager);
        if (headerTitle != null) {
            // The title string resource is rendered as HTML.
            headerTitle.setText(Html.fromHtml(getActivity().getString(R.string.sport_headline)));
        }
        if (headerRightImage != null) {
            // Each listener is set only when its view was found in the layout.
            headerRightImage.setOnClickListener(new MainFragmentRefreshClickListener(this));
        }
        View subscribeView = hasViews.findViewById(R.id.img_to_column_subscribe);
        if (subscribeView != null) {
            subscribeView.setOnClickListener(new MainFragmentLoadClickListener(this));
        }
        if (headerTitle != null) {
            headerTitle.setOnClickListener(new MainFragmentFilterClickListener(this));
            // A tap on the title scrolls the current page to the top, and a long press re-reads
            // the categories.
            headerTitle.setOnLongClickListener(new MainFragmentLongClickListener(this));
        }
        if (headerLeftIcon != null) {
            headerLeftIcon.setOnClickListener(new MainFragmentSettingsClickListener(this));
        }
        if (headerRightFrame != null) {
            headerRightFrame.setOnClickListener(new MainFragmentSearchClickListener(this));
        }
        // Runs after all lookups, since setupViews uses the pager, tab strip and header views.
        refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        eventHelper.notifyViewChanged(this);
    }
}
