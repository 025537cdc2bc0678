/*
 * Shows a web page with a back button, displaying a full-screen loading dialog from onCreate
 * onward. initWebView sets rendering options, installs ShowClauseWebViewClient and loads a fixed
 * page address; it relies on webView being bound before it runs.
 */
package com.calmeto.headline.activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.calmeto.headline.utils.DialogHelper;
import com.calmeto.headline.views.LoadingDialog;

public class ShowClauseActivity extends BaseActivity {

    LoadingDialog loadingDialog;

    private void showLoadingDialog() {
        // Skipped while the activity is finishing, in which case loadingDialog stays null.
        if (!this.isFinishing()) {
            loadingDialog = DialogHelper.showFullScreenLoading(ShowClauseActivity.this);
        }
    }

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
        webView.setWebViewClient(new ShowClauseWebViewClient(this));
        webView.loadUrl("http://www.api.example/content/content_rule");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is shown after the parent's onCreate, once the activity is set up.
        showLoadingDialog();
    }
}
