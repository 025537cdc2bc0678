/*
 * Shows the page whose address is in url inside a WebView, with a back button and a full-screen
 * loading dialog from onCreate onward. initWebView sets rendering options, installs
 * SimpleWebViewClient and loads url, so url must be set before it runs.
 */
package com.calmeto.headline.activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.calmeto.headline.utils.DialogHelper;
import com.calmeto.headline.views.LoadingDialog;

public class SimpleWebViewActivity extends BaseActivity {

    LoadingDialog loadingDialog;

    private void showLoadingDialog() {
        // Skipped while the activity is finishing, in which case loadingDialog stays null.
        if (!this.isFinishing()) {
            loadingDialog = DialogHelper.showFullScreenLoading(SimpleWebViewActivity.this);
        }
    }

    /**
     * The page address to load; it is filled from the launching intent before onCreate reaches the
     * layout.
     */
    String url;

    WebView webView;

    ImageView backIcon;

    void onBackClicked() {
        finish();
    }

    void initWebView() {
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Uses a hardware layer on KitKat and later and a software layer on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }
        webView.setWebViewClient(new SimpleWebViewClient(this));
        webView.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showLoadingDialog();
    }
}
