package com.calmeto.headline.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.R;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.utils.AppUtils;
import com.calmeto.headline.utils.DialogHelper;
import com.calmeto.headline.utils.ShareContent;
import com.calmeto.headline.utils.ShareUtils;
import com.calmeto.headline.views.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.NewsDetailData;

/**
 * Plays an outside video page ("msg_key_vu") in a web view, for a news item ("newsDetail") whose
 * video lives on another site. The page is asked to start its video once loaded (and again a little
 * later), QQ and Youku pages to go full screen; a full-screen video is shown in the video layout
 * in landscape. The loading dialog closes when the page is loaded or after 5 s. VideoPlayActivity_
 * runs the delayed steps.
 */
public class VideoPlayActivity extends BaseActivity {

    /** Starts the first video of the page. */
    private static final String JS_PLAY = "javascript:(function(){var v=document.getElementsByTagName('video');"
            + "if(v.length>0){v[0].play();}})()";
    /** Sends the first video of the page to full screen (QQ and Youku pages keep their own controls). */
    private static final String JS_FULL_SCREEN = "javascript:(function(){var v=document.getElementsByTagName('video');"
            + "if(v.length>0&&v[0].webkitEnterFullscreen){v[0].webkitEnterFullscreen();}})()";

    WebView webView;
    RelativeLayout header_top_bar;
    ImageView leftView;
    FrameLayout video;
    FrameLayout videoContainer;
    TextView titleView;
    View rightView;

    NewsDetailData detailData;
    String videoUrl;

    private LoadingDialog loadingDialog;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    /** A news item without a separate video address plays its video link. */
    void afterExtras() {
        if (TextUtils.isEmpty(videoUrl) && detailData != null) {
            videoUrl = detailData.video_link;
        }
    }

    void afterViews() {
        setTopbarHeightDynamic();
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.showToast(this, R.string.resource_not_exist);
            finish();
            return;
        }
        if (detailData != null && !TextUtils.isEmpty(detailData.title)) {
            titleView.setText(detailData.title);
        }
        if (rightView != null) {
            rightView.setVisibility(detailData != null ? View.VISIBLE : View.GONE);
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoading();
                autoPlayDelay(view);
                addJSForQQAndYoukuFullScreen();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showVideoView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                removeVideoViews();
            }
        });
        loadingDialog = DialogHelper.showFullScreenLoading(this);
        loadingDialog.show();
        webView.loadUrl(videoUrl);
        dimssDialogIfTimeout();
    }

    private void showVideoView(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        customViewCallback = callback;
        videoContainer.addView(view);
        videoContainer.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        header_top_bar.setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    final void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Page loaded: start its video (run 500 ms later by VideoPlayActivity_), and try once more later. */
    public void autoPlayDelay(WebView view) {
        view.loadUrl(JS_PLAY);
        autoPlayDelayMore(view);
    }

    /** Second try to start the video, for pages that build their player late (run 5 s later). */
    public void autoPlayDelayMore(WebView view) {
        if (customView == null) {
            view.loadUrl(JS_PLAY);
        }
    }

    /** The loading dialog never stays longer than 5 s (run 5 s later by VideoPlayActivity_). */
    public void dimssDialogIfTimeout() {
        dismissLoading();
    }

    /** QQ and Youku pages only play full screen well when sent there (run 500 ms later). */
    public void addJSForQQAndYoukuFullScreen() {
        if (videoUrl != null && (videoUrl.contains("qq.com") || videoUrl.contains("youku.com"))) {
            webView.loadUrl(JS_FULL_SCREEN);
        }
    }

    /** Leaves full screen: the video view goes, the page comes back in portrait (run 100 ms later). */
    public void removeVideoViews() {
        if (customView == null) {
            return;
        }
        videoContainer.removeView(customView);
        videoContainer.setVisibility(View.GONE);
        customView = null;
        if (customViewCallback != null) {
            try {
                customViewCallback.onCustomViewHidden();
            } catch (Exception e) {
                Logger.error(e, "customViewCallback.onCustomViewHidden()");
            }
            customViewCallback = null;
        }
        webView.setVisibility(View.VISIBLE);
        header_top_bar.setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Back: first out of full screen, then off the page (the video stops with it). */
    void onBack() {
        MobclickAgent.onEvent(this, "COMMON_CLICK_BACK");
        if (customView != null) {
            removeVideoViews();
            return;
        }
        dismissLoading();
        webView.loadUrl("about:blank");
        finish();
    }

    /** Shares the news item the video belongs to. */
    void onRight() {
        if (detailData == null) {
            return;
        }
        MobclickAgent.onEvent(this, "DETAIL_CLICK_SHARE");
        ShareContent shareContent = new ShareContent(String.valueOf(detailData.id), detailData.title,
                ImageUrlHelper.buildImageUrl(detailData.image, ImageType.TYPE_COMMON),
                ShareUtils.contentDetailUrl + detailData.id, detailData.text);
        AppUtils.createShareDialogWithStyle(this, shareContent, 0, null).show();
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
