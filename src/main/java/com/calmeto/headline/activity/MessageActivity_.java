package com.calmeto.headline.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.headline.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class MessageActivity_
    extends MessageActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static MessageActivityIntentBuilder intentFor(Context context) {
        return new MessageActivityIntentBuilder(context);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        tabTitles = getResources().getStringArray(R.array.msg_array);
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mycommLayout = ((RelativeLayout) hasViews.findViewById(R.id.message_mycomm_layout));
        communityIcon = ((ImageView) hasViews.findViewById(R.id.message_img_community));
        communityLayout = ((RelativeLayout) hasViews.findViewById(R.id.message_community_layout));
        aboutMeBadge = ((TextView) hasViews.findViewById(R.id.tv_aboutme_unread_num));
        mycommTab = ((TextView) hasViews.findViewById(R.id.message_mycomm));
        pager = ((ViewPager) hasViews.findViewById(R.id.pager));
        aboutMeLayout = ((RelativeLayout) hasViews.findViewById(R.id.message_aboutme_layout));
        communityBadge = ((TextView) hasViews.findViewById(R.id.tv_message_community_unread_num));
        communityTab = ((TextView) hasViews.findViewById(R.id.message_community));
        headerTitle = ((TextView) hasViews.findViewById(R.id.header_title));
        aboutMeTab = ((TextView) hasViews.findViewById(R.id.message_aboutme));
        aboutMeIcon = ((ImageView) hasViews.findViewById(R.id.message_img_aboutme));
        mycommIcon = ((ImageView) hasViews.findViewById(R.id.message_img_mycomm));
        {
            if (headerTitle != null) {
                headerTitle.setText(Html.fromHtml(getString(R.string.message)));
            }
        }
        {
            if (aboutMeLayout != null) {
                aboutMeLayout.setOnClickListener(new MessageAboutMeTabClickListener(this));
            }
        }
        {
            if (mycommLayout != null) {
                mycommLayout.setOnClickListener(new MessageMyCommentsTabClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.header_left_icon);
            if (view != null) {
                view.setOnClickListener(new MessageBackClickListener(this));
            }
        }
        {
            if (communityLayout != null) {
                communityLayout.setOnClickListener(new MessageCommunityTabClickListener(this));
            }
        }
        initViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
