/*
 * Plays one video in a WebView by filling an HTML5 video template with videoUrl and posterUrl and
 * loading it as an inline page; an empty videoUrl closes the screen instead.
 */
package com.calmeto.headline.activity;

import android.text.TextUtils;
import android.webkit.WebView;

import com.calmeto.androidbasecore.util.StringUtils;

public class VideoPlayFullscreenActivity extends BaseActivity
{
    WebView webView;
    String videoUrl;
    String posterUrl;

    void loadVideoHtml()
    {
        if (StringUtils.isEmpty(videoUrl))
        {
            finish();
            // finish does not stop this method, so the return keeps an empty address out of the
            // page.
            return ;
        }
        String html = "<video id=\"video1\" width=\"100%\" height=\"90%\" "
                + "controls=\"controls\" poster=\"${poster}\" "
                + "autoplay=\"autoplay\" style=\"margin-top:15px;\">\n"
                + "    <source src=\"${src}\" type=\"video/mp4\" />\n"
                + "    Your browser does not support HTML5 video.\n"
                + "  </video>";
        // htmlEncode turns quotes, ampersands and angle brackets into entities, so the URL stays
        // inside the src attribute value.
        html = html.replace("${src}", TextUtils.htmlEncode(videoUrl));

        if (!StringUtils.isEmpty(posterUrl)) {
            html = html.replace("${poster}", TextUtils.htmlEncode(posterUrl));
        }
        
        // With a null base URL the page loads as about:blank; the encoding argument matches the
        // in-memory string.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

}
