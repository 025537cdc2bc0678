/*
 * Web view client for the video web view. When a page finishes it calls clearWebView, and on a
 * load error it hides the web view and shows the back icon.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class NewsDetailsWebViewClient extends WebViewClient {
    final NewsDetailsActivity activity;

    NewsDetailsWebViewClient(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // It acts on activity.videoWebView rather than the view argument.
        activity.clearWebView(activity.videoWebView);
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        activity.videoWebView.setVisibility(View.GONE);
        activity.backIcon.setVisibility(View.VISIBLE);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }
}
