/*
 * Extends CommentActivity with the field and view setup it relies on. onCreate injects the app
 * instance and the news id from the launching intent. Each setContentView call then fires
 * onViewChanged, which looks up the views, attaches click listeners and finally calls initView.
 * The private notifier is made current only while fields are injected and super.onCreate runs, so
 * listeners registered in that window attach to it and not to any outer notifier.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp_;
import com.calmeto.headline.R;
import com.calmeto.headline.views.pullrefresh.XListView;
import com.rockerhieu.emojicon.EmojiconEditText;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class CommentActivity_ extends CommentActivity
    implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    /**
     * Entry point for callers: the returned builder holds the context and is used to start this
     * activity.
     */
    public static CommentActivityIntentBuilder intentFor(Context context) {
        return new CommentActivityIntentBuilder(context);
    }

    private void injectFields(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has just set to the
        // viewBinder field.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        app = HeadLineApp_.getInstance();
        readIntentExtras();
    }

    /**
     * Copies the long extra "dashboard_id" into newsId. With no extras, or with no such key,
     * newsId keeps its current value.
     */
    private void readIntentExtras() {
        Intent intent_ = getIntent();
        Bundle extras_ = intent_.getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("dashboard_id")) {
                newsId = extras_.getLong("dashboard_id");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters. First this activity's notifier is swapped in, then fields are
        // injected before super.onCreate so they are ready there, then the previous notifier is
        // restored. Only after that is the layout set, which triggers onViewChanged.
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
        setContentView(R.layout.comment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5, the first press of the back key is sent to onBackPressed. The event
        // still goes to super in every case.
        if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A view that is missing from the layout comes back null, so each later use below is
        // guarded.
        sendButton = ((Button) hasViews.findViewById(R.id.comment_btn_send));
        commentCountView = ((TextView) hasViews.findViewById(R.id.comment_text_count));
        titleView = ((TextView) hasViews.findViewById(R.id.header_title));
        listView = ((XListView) hasViews.findViewById(R.id.comment_list));
        commentInput = ((EmojiconEditText) hasViews.findViewById(R.id.comment_edit));
        {
            if (titleView!= null) {
                titleView.setText(Html.fromHtml(getString(R.string.title_news_comment)));
            }
        }
        {
            View view = hasViews.findViewById(R.id.header_left_icon);
            if (view!= null) {
                view.setOnClickListener(new CommentSubmitClickListener(this));
            }
        }
        {
            if (sendButton!= null) {
                sendButton.setOnClickListener(new CommentToggleClickListener(this));
            }
        }
        // Runs last so that initView sees every view field already bound.
        initView();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies after the content is in place, so the view fields
        // are rebound to the new hierarchy.
        this.viewBinder.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewBinder.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.viewBinder.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Reading the extras again keeps newsId in step with a replacement intent.
        readIntentExtras();
    }

}
