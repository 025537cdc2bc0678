/*
 * Adds intent setup, view binding, delayed calls and keeping state across configuration changes to
 * VideoPlayActivity. Before super.onCreate, the extras "newsDetail" and "msg_key_vu" fill
 * detailData and videoUrl, and afterExtras runs once they are read. Setting the layout then fires
 * onViewChanged, which binds the web view, header and video container, hooks the header icons and
 * calls afterViews. Five overridden methods do no work at once: each posts a runnable built with
 * this activity to a main-looper handler after 100, 500 or 5000 ms. The static callSuper methods
 * forward to the parent's versions. videoUrl survives configuration changes in KeyValueHolder.key.
 */
package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Keep;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.headline.R;

import de.greenrobot.db.NewsDetailData;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

@Keep
public final class VideoPlayActivity_
    extends VideoPlayActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Extra key for the serialized NewsDetailData.
     */
    public final static String DETAIL_DATA_EXTRA = "newsDetail";
    /**
     * Extra key for the video address string; VideoPlayUrlActivity uses it to start this screen.
     */
    public final static String VIDEO_URL_EXTRA = "msg_key_vu";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so every delayed runnable runs on the UI thread, whichever thread
     * called the override.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    // Entry points for the delayed runnables to reach the superclass implementations
    static void callSuperAutoPlayDelay(VideoPlayActivity_ activity_, WebView view) {
        activity_.superAutoPlayDelay(view);
    }

    static void callSuperAutoPlayDelayMore(VideoPlayActivity_ activity_, WebView view) {
        activity_.superAutoPlayDelayMore(view);
    }

    static void callSuperDimssDialogIfTimeout(VideoPlayActivity_ activity_) {
        activity_.superDimssDialogIfTimeout();
    }

    static void callSuperAddJSForQQAndYoukuFullScreen(VideoPlayActivity_ activity_) {
        activity_.superAddJSForQQAndYoukuFullScreen();
    }

    static void callSuperRemoveVideoViews(VideoPlayActivity_ activity_) {
        activity_.superRemoveVideoViews();
    }

    /**
     * The three overloads let a platform fragment, a support fragment or a plain context start
     * this screen.
     */
    public static VideoPlayIntentBuilder intent(Fragment fragment) {
        return new VideoPlayIntentBuilder(fragment);
    }

    public static VideoPlayIntentBuilder intent(android.support.v4.app.Fragment supportFragment) {
        return new VideoPlayIntentBuilder(supportFragment);
    }

    public static VideoPlayIntentBuilder intent(Context context) {
        return new VideoPlayIntentBuilder(context);
    }

    @Override
    public Object getLastCustomNonConfigurationInstance() {
        // The framework returns the KeyValueHolder saved below, but callers see only the parent's
        // own value inside it; the result is null when nothing was retained.
        KeyValueHolder keyValueHolder_ = ((KeyValueHolder) super.getLastCustomNonConfigurationInstance());
        return ((keyValueHolder_ == null)?null:keyValueHolder_.value);
    }

    @Override
    public KeyValueHolder onRetainCustomNonConfigurationInstance() {
        // Packs the parent's retained object and videoUrl into one holder so both survive a
        // configuration change.
        KeyValueHolder keyValueHolder_ = new KeyValueHolder();
        keyValueHolder_.value = super.onRetainCustomNonConfigurationInstance();
        keyValueHolder_.key = videoUrl;
        return keyValueHolder_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Reads the raw holder through super to restore videoUrl. injectExtras_ runs next and
        // overwrites it when the intent carries VIDEO_URL_EXTRA; after a rotation the intent is
        // unchanged, so the retained value wins only when that extra is absent.
        KeyValueHolder keyValueHolder_ = ((KeyValueHolder) super.getLastCustomNonConfigurationInstance());
        if (keyValueHolder_!= null) {
            videoUrl = keyValueHolder_.key;
        }
        injectExtras_();
    }

    /**
     * Without an extras bundle neither field is set and afterExtras is not called.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(DETAIL_DATA_EXTRA)) {
                // The literal key here equals DETAIL_DATA_EXTRA.
                detailData = ((NewsDetailData) extras_.getSerializable("newsDetail"));
            }
            if (extras_.containsKey(VIDEO_URL_EXTRA)) {
                videoUrl = extras_.getString(VIDEO_URL_EXTRA);
            }
            // Runs after both fields are read, and again on each new intent through setIntent.
            afterExtras();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent below reads the new extras and calls afterExtras again.
        setIntent(intent);
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        injectExtras_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current while init_ registers on it, then restores the
        // previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Fires onViewChanged after super.onCreate, so afterViews runs after afterExtras.
        setContentView(R.layout.activity_video_play);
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

    @Override
    public void autoPlayDelay(WebView webView) {
        VideoPlayLoadWebViewRunnable r = new VideoPlayLoadWebViewRunnable(this, webView);
        // Posts a runnable holding this activity and the web view to run 500 ms later instead of
        // calling the parent now; each call posts a separate runnable.
        handler_.postDelayed(r, 500);
    }

    @Override
    public void dimssDialogIfTimeout() {
        VideoPlayFirstRunnable r = new VideoPlayFirstRunnable(this);
        // Delay of 5000 ms, the longest used here.
        handler_.postDelayed(r, 5000);
    }

    @Override
    public void addJSForQQAndYoukuFullScreen() {
        VideoPlaySecondRunnable r = new VideoPlaySecondRunnable(this);
        // Same 500 ms delay as autoPlayDelay.
        handler_.postDelayed(r, 500);
    }

    @Override
    public void autoPlayDelayMore(WebView webView) {
        VideoPlayWebViewCallbackRunnable r = new VideoPlayWebViewCallbackRunnable(this, webView);
        // Delay of 5000 ms, ten times the delay of autoPlayDelay.
        handler_.postDelayed(r, 5000);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        webView = ((WebView) hasViews.findViewById(R.id.wv_video_play));
        header_top_bar = ((RelativeLayout) hasViews.findViewById(R.id.header_top_bar));
        leftView = ((ImageView) hasViews.findViewById(R.id.header_left_icon));
        video = ((FrameLayout) hasViews.findViewById(R.id.videoLayout));
        // video and videoContainer refer to the same FrameLayout, so a change through either field
        // affects one view.
        videoContainer = video;
        titleView = ((TextView) hasViews.findViewById(R.id.header_title));
        // Kept as a plain View because it only needs a click listener.
        rightView = hasViews.findViewById(R.id.header_right_icon);
        if (leftView!= null) {
            leftView.setOnClickListener(new VideoPlayBackClickListener(this));
        }
        if (rightView!= null) {
            rightView.setOnClickListener(new VideoPlayRightClickListener(this));
        }
        // Runs after every field is bound, and after afterExtras from init_, so it sees
        // detailData, videoUrl and the views.
        afterViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event) ;
    }

    @Override
    public void removeVideoViews() {
        VideoPlayThirdRunnable r = new VideoPlayThirdRunnable(this);
        // Delay of 100 ms, the shortest of the posted calls.
        handler_.postDelayed(r, 100);
    }

    /**
     * These private bridges call the parent directly; calling the override instead would only post
     * another runnable, and would do so again each time.
     */
    private void superAutoPlayDelay(WebView webView) {
        super.autoPlayDelay(webView);
    }

    private void superAutoPlayDelayMore(WebView webView) {
        super.autoPlayDelayMore(webView);
    }

    private void superDimssDialogIfTimeout() {
        super.dimssDialogIfTimeout();
    }

    private void superAddJSForQQAndYoukuFullScreen() {
        super.addJSForQQAndYoukuFullScreen();
    }

    private void superRemoveVideoViews() {
        super.removeVideoViews();
    }

}
