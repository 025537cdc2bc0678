package com.calmeto.headline.activity;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class SimpleWebViewClient
    extends WebViewClient
{

    @Override
    public void onPageFinished(WebView webview, String s)
    {
        super.onPageFinished(webview, s);
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onPageStarted(WebView webview, String s, Bitmap bitmap)
    {
        super.onPageStarted(webview, s, bitmap);
    }

    @Override
    public void onReceivedError(WebView webview, WebResourceRequest webresourcerequest, WebResourceError webresourceerror)
    {
        super.onReceivedError(webview, webresourcerequest, webresourceerror);
        // This overload runs on API 23 and later, and also for failed subresources, so the dialog
        // can close before the page finishes.
        activity.loadingDialog.dismiss();
    }

    final SimpleWebViewActivity activity;

    SimpleWebViewClient(SimpleWebViewActivity activity)
    {
        this.activity = activity;
    }
}
