/*
 * Binds WebNewsActivity to its layout and launch extras. init_ runs before the parent onCreate, so
 * the app instance, the comment adapter and the extra-backed fields are already set when that
 * runs; this instance's notifier is active only around that window. Setting the layout then fires
 * onViewChanged, which fills twenty view fields, attaches listeners to the views that exist, and
 * calls initPage. onNewIntent passes the intent to setIntent, which reads the extras again.
 */
package com.calmeto.headline.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp_;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.CommentAdapterFactory;
import com.calmeto.headline.widget.Hot_ListView;

import de.greenrobot.db.NewsDetailData;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WebNewsActivity_
    extends WebNewsActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; each setContentView overload calls it, which runs onViewChanged with
     * this activity as the source of views.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last, so view lookup and initPage happen after the parent's onCreate
        // has finished.
        setContentView(R.layout.activity_webnews);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // app and articleAdapter are assigned before the extras are read and before any view
        // exists.
        app = HeadLineApp_.getInstance();
        articleAdapter = CommentAdapterFactory.create(this);
        initWebView();
    }

    // 从 intent 的 extras 中读取参数
    private void initWebView() {
        // A key missing from the extras leaves its field unchanged, so after a new intent the
        // earlier value stays. parseLaunchParams runs only when the intent has extras.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("imageUrls")) {
                imageUrls = extras_.getString("imageUrls");
            }
            if (extras_.containsKey("sourcelink")) {
                // Key names differ from field names: sourcelink fills pageUrl and boardId fills
                // wapUrl, so senders must use the key strings.
                pageUrl = extras_.getString("sourcelink");
            }
            if (extras_.containsKey("boardId")) {
                wapUrl = extras_.getString("boardId");
            }
            if (extras_.containsKey("newsId")) {
                newsId = extras_.getString("newsId");
            }
            if (extras_.containsKey("topType")) {
                topType = extras_.getInt("topType");
            }
            if (extras_.containsKey("isRecommend")) {
                // isRecommend sets forceRefresh; further down, isCommand sets isCommandJump and
                // fromPush sets notificationJump.
                forceRefresh = extras_.getBoolean("isRecommend");
            }
            if (extras_.containsKey("label")) {
                label = extras_.getString("label");
            }
            if (extras_.containsKey("newsDetail")) {
                // The extra must be a NewsDetailData; any other serializable object fails this
                // cast.
                newsDetail = ((NewsDetailData) extras_.getSerializable("newsDetail"));
            }
            if (extras_.containsKey("isCommand")) {
                isCommandJump = extras_.getBoolean("isCommand");
            }
            if (extras_.containsKey("fromPush")) {
                notificationJump = extras_.getBoolean("fromPush");
            }
            parseLaunchParams();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Notifies only after the parent has installed the view, so onViewChanged can find the new
        // views; the other two overloads follow the same rule.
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

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Field names do not follow the ids: shareView holds header_title, loadingImage holds
        // header_right_icon and gets the share listener, loadingLayout holds the comment area and
        // gets the comments listener, and divider holds the content view and takes touches.
        divider = hasViews.findViewById(R.id.content);
        authorView = ((TextView) hasViews.findViewById(R.id.news_details_text_from));
        shareView = ((TextView) hasViews.findViewById(R.id.header_title));
        hotCommentList = ((Hot_ListView) hasViews.findViewById(R.id.lv_hot_comments));
        loadingImage = ((ImageView) hasViews.findViewById(R.id.header_right_icon));
        collectIcon = ((ImageView) hasViews.findViewById(R.id.webview_img));
        commentInput = ((EditText) hasViews.findViewById(R.id.news_details_edit));
        container = ((FrameLayout) hasViews.findViewById(R.id.fl_video));
        titleView = ((TextView) hasViews.findViewById(R.id.news_details_text_title));
        hotTitle = ((TextView) hasViews.findViewById(R.id.jingcainum));
        commentCountView = ((TextView) hasViews.findViewById(R.id.news_details_text_comment));
        bottomBar = ((LinearLayout) hasViews.findViewById(R.id.news_details_layout));
        loadingLayout = ((LinearLayout) hasViews.findViewById(R.id.news_details_comment));
        recommendList = ((ListView) hasViews.findViewById(R.id.lv_content_recommend));
        sendButton = ((Button) hasViews.findViewById(R.id.news_details_btn_send));
        commentLayout = ((LinearLayout) hasViews.findViewById(R.id.contentLayout));
        backIcon = ((ImageView) hasViews.findViewById(R.id.video_err_img));
        timeView = ((TextView) hasViews.findViewById(R.id.news_details_text_time));
        webView = ((WebView) hasViews.findViewById(R.id.webview));
        hotLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_hot_comment));
        // Each listener goes on only when its view exists; the view fields may stay null for a
        // layout without them.
        if (shareView!= null) {
            // The string resource is parsed as HTML, so markup inside it is rendered rather than
            // shown as text.
            shareView.setText(Html.fromHtml(getString(R.string.sport_headline)));
        }
        if (loadingLayout!= null) {
            loadingLayout.setOnClickListener(new WebNewsCommentsClickListener(this));
        }
        if (loadingImage!= null) {
            loadingImage.setOnClickListener(new WebNewsShareClickListener(this));
        }
        if (sendButton!= null) {
            sendButton.setOnClickListener(new WebNewsSendClickListener(this));
        }
        // The back button is looked up but not kept in a field; it only carries the exit listener.
        View btnBackView = hasViews.findViewById(R.id.header_left_icon);
        if (btnBackView!= null) {
            btnBackView.setOnClickListener(new WebNewsExitClickListener(this));
        }
        if (divider!= null) {
            divider.setOnTouchListener(new WebNewsActivityOnTouch(this));
        }
        if (recommendList!= null) {
            recommendList.setOnItemClickListener(new WebNewsActivityOnItemClick(this));
        }
        // initPage runs on every content view change, after all fields and listeners are set.
        initPage();
    }

    @Override
    public void setIntent(Intent newIntent) {
        // The parent call comes first so getIntent already returns newIntent when initWebView
        // reads the extras.
        super.setIntent(newIntent);
        initWebView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Below API 5 the platform does not route back to onBackPressed, so it is called
                // here for the first press only; the event still reaches the parent.
                if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) {
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent would keep returning the first launch intent and the new extras
        // would never be read.
        setIntent(intent);
    }

}
