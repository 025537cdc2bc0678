/*
 * Binds WebpageActivity to its layout and extras, and keeps videoUrl across configuration changes.
 * The retained object is a KeyValueItem whose key is videoUrl and whose value is whatever the
 * parent retains; init_ restores the url from it and then reads the extras, which may overwrite
 * it. Setting the layout fires onViewChanged, which binds the header and WebView views, attaches
 * the close and share listeners, and calls bindViews. New intents go through setIntent, which
 * reads the extras again.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.headline.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WebpageActivity_
    extends WebpageActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static WebpageIntentBuilder intentBuilder(Context context) {
        return new WebpageIntentBuilder(context);
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return retainKeyValueItem();
    }

    // 配置变化时保留视频地址和父类保留的对象
    public KeyValueItem retainKeyValueItem() {
        KeyValueItem keyValueItem = new KeyValueItem();
        // super is called so the parent's own retained object goes in value rather than another
        // wrapper.
        keyValueItem.value = super.onRetainCustomNonConfigurationInstance();
        keyValueItem.key = videoUrl;
        return keyValueItem;
    }

    @Override
    public Object getLastCustomNonConfigurationInstance() {
        // Unwraps the KeyValueItem so callers get only the parent's retained object, or null on a
        // first launch when nothing was retained.
        KeyValueItem keyValueItem = ((KeyValueItem) super.getLastCustomNonConfigurationInstance());
        return keyValueItem == null ? null : keyValueItem.value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is active only while init_ and the parent onCreate run, then
        // the previous one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires onViewChanged, which binds views and calls bindViews after the
        // parent's onCreate.
        setContentView(R.layout.activity_webpage);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Read through super, since this class's override would return the unwrapped value rather
        // than the KeyValueItem holding the url.
        KeyValueItem keyValue_ = ((KeyValueItem) super.getLastCustomNonConfigurationInstance());
        if (keyValue_ != null) {
            this.videoUrl = keyValue_.key;
        }
        // Extras are read after the restore, so a msg_key_vu extra overrides the retained url.
        injectExtras_();
    }

    // 从 intent 的 extras 中读取参数
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("msg_key_vu")) {
                // Key names differ from field names: msg_key_vu fills videoUrl, type fills
                // pageType and id fills newsId.
                this.videoUrl = extras_.getString("msg_key_vu");
            }
            if (extras_.containsKey("fromSplash")) {
                this.fromSplash = extras_.getBoolean("fromSplash");
            }
            if (extras_.containsKey("type")) {
                this.pageType = extras_.getInt("type");
            }
            if (extras_.containsKey("id")) {
                // Read with getLong, so an id extra stored as another type reads as 0.
                this.newsId = extras_.getLong("id");
            }
            if (extras_.containsKey("text")) {
                this.newsText = extras_.getString("text");
            }
            if (extras_.containsKey("title")) {
                this.newsTitle = extras_.getString("title");
            }
            if (extras_.containsKey("image")) {
                this.newsImage = extras_.getString("image");
            }
            // Runs only when extras exist; it may finish the screen when videoUrl is still empty.
            fillNewsDetail();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Notifies only after the view is installed; the other two overloads follow the same rule.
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
        // bindViews uses rightIcon and webView without a null check, so the layout must contain
        // those ids; only the click listeners are guarded.
        this.rightIcon = hasViews.findViewById(R.id.header_right_icon2);
        this.webView = ((WebView) hasViews.findViewById(R.id.webpage_play));
        this.leftIcon = ((ImageView) hasViews.findViewById(R.id.header_left_icon));
        this.titleText = ((TextView) hasViews.findViewById(R.id.header_title));
        if (leftIcon!= null) {
            leftIcon.setOnClickListener(new WebpageCloseClickListener(this));
        }
        if (rightIcon!= null) {
            rightIcon.setOnClickListener(new WebpageShareClickListener(this));
        }
        bindViews();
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
        // Routes the new intent through setIntent so its extras are read and fillNewsDetail runs
        // again.
        setIntent(intent);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

}
