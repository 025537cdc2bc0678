/*
 * Watches page loads in the clause web view and dismisses the activity's loading dialog when a
 * page finishes or a load error is reported. Page start only calls the default behaviour.
 */
package com.calmeto.headline.activity;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ShowClauseWebViewClient
    extends WebViewClient
{

    @Override
    public void onPageFinished(WebView view, String url)
    {
        super.onPageFinished(view, url);
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
    {
        super.onReceivedError(view, request, error);
        // Errors dismiss the dialog as well, so a failed load does not leave it open; this
        // overload is called only on API 23 and later.
        activity.loadingDialog.dismiss();
    }

    final ShowClauseActivity activity;

    ShowClauseWebViewClient(ShowClauseActivity activity)
    {
        this.activity = activity;
    }
}
