/*
 * Connects SlidingMenuRightFragment to the sliding_menu_right_content layout using the
 * AndroidAnnotations view-injection API. onCreate registers the fragment on its own notifier and
 * runs initApp, so app exists before any view work. onViewCreated fires the notifier, and
 * onViewChanged binds the avatar, badge, name and top bar views, attaches one click listener to
 * each menu entry, and ends with setupViews.
 */
package com.calmeto.headline.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.headline.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SlidingMenuRightFragment_
    extends SlidingMenuRightFragment
    implements HasViews, OnViewChangedListener
{


    private View rootView;
    private final OnViewChangedNotifier injectionState = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With injectionState installed as the current notifier, the registration inside
        // injectViews attaches to it; the previous notifier is reinstated once super.onCreate
        // returns.
        final OnViewChangedNotifier previousState = OnViewChangedNotifier.replaceNotifier(injectionState);
        injectViews(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousState);
    }

    private void injectViews(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // initApp runs here, before super.onCreate, so app is ready before onViewChanged calls
        // setupViews.
        initApp();
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView and after onDestroyView there is no root, so lookups return null.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only when the superclass provides no view of its own.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.sliding_menu_right_content, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so the fragment holds no reference to a destroyed view hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        headImage = ((ImageView) hasViews.findViewById(R.id.head_image));
        messagePoint = ((TextView) hasViews.findViewById(R.id.message_point));
        usernameText = ((TextView) hasViews.findViewById(R.id.username));
        communityPoint = ((ImageView) hasViews.findViewById(R.id.iv_community_point));
        topBar = hasViews.findViewById(R.id.v_top_bar);
        subscribePoint = ((ImageView) hasViews.findViewById(R.id.subscribe_tip_point));
        {
            // Each listener receives this fragment; entries missing from the layout are skipped by
            // the null checks and get no click handler.
            View view_community = hasViews.findViewById(R.id.community);
            if (view_community!= null) {
                view_community.setOnClickListener(new SlidingMenuRightLoginClickListener(this));
            }
        }
        {
            View view_message = hasViews.findViewById(R.id.message);
            if (view_message!= null) {
                view_message.setOnClickListener(new SlidingMenuRightSettingClickListener(this));
            }
        }
        {
            View view_ll_my_quizzes = hasViews.findViewById(R.id.ll_my_quizzes);
            if (view_ll_my_quizzes!= null) {
                view_ll_my_quizzes.setOnClickListener(new SlidingMenuRightMessageClickListener(this));
            }
        }
        if (usernameText!= null) {
            usernameText.setOnClickListener(new SlidingMenuRightAboutClickListener(this));
        }
        {
            View view_collection = hasViews.findViewById(R.id.collection);
            if (view_collection!= null) {
                view_collection.setOnClickListener(new SlidingMenuRightFeedbackClickListener(this));
            }
        }
        {
            View view_feedback = hasViews.findViewById(R.id.feedback);
            if (view_feedback!= null) {
                view_feedback.setOnClickListener(new SlidingMenuRightLogoutClickListener(this));
            }
        }
        {
            View view_subscribe = hasViews.findViewById(R.id.subscribe);
            if (view_subscribe!= null) {
                view_subscribe.setOnClickListener(new SlidingMenuRightProfileClickListener(this));
            }
        }
        {
            View view_setting = hasViews.findViewById(R.id.setting);
            if (view_setting!= null) {
                view_setting.setOnClickListener(new SlidingMenuRightScoreClickListener(this));
            }
        }
        if (headImage!= null) {
            headImage.setOnClickListener(new SlidingMenuRightThemeClickListener(this));
        }
        // Runs after all bindings because setupViews and the refresh it triggers use usernameText,
        // headImage, subscribePoint and topBar without null checks.
        setupViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifying after super.onViewCreated ensures rootView is already assigned from
        // onCreateView, so findViewById reaches the new widgets.
        injectionState.notifyViewChanged(this);
    }

}
