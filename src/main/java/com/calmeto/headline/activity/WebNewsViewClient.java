/*
 * Runs the article WebView for WebNewsActivity. When a page finishes, it picks a rewrite script by
 * the host of the activity's parsedUrl, runs it in the loaded page, then dismisses the loading
 * dialog and shows the view; a load error instead hides the view and shows the back icon. It works
 * on the activity's fields directly, so parsedUrl and webView must be set before the first page
 * finishes.
 */
package com.calmeto.headline.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calmeto.androidbasecore.util.log.Logger;
import android.view.View;

class WebNewsViewClient
  extends WebViewClient
{
  final WebNewsActivity activity;

  WebNewsViewClient(WebNewsActivity activity)
  {
    super();
    this.activity = activity;
  }

  @Override
  public void onPageFinished(WebView view, String url)
  {
    super.onPageFinished(view, url);
    Logger.debug("hava finish webpage");
    // pick the script that strips the page down to the article for the source site
    String script = null;
    // Hosts are tested by substring in this fixed order and the first hit wins: a host containing
    // both "sina" and "qq" gets the sina script, and "163" matches those digits anywhere in the
    // host.
    if (this.activity.parsedUrl.getHost().contains("sina"))
    {
      // Sina: keeps the .art_pic_card image and each .art_t paragraph, replaces the whole document
      // with them, and sets a style block of 19px text in #373737, 34px line height and 16px
      // paragraph margins. Every literal script also defines getHeight, returning the body's
      // client height or the root element's when that is 0.
      script = "javascript:!function(){var oHtml=document.documentElement;var pic=document.querySelector(\".art_pic_card\");var paragraph=document.querySelectorAll(\".art_t\");var p_arr=[];p_arr.push(pic.outerHTML);for(var i=0,j=paragraph.length;i<j;i++){var html=paragraph[i].outerHTML.replace(/>\\s*/,\">\");p_arr.push(html)}oHtml.innerHTML=p_arr.join(\"\");function getStyle(size,color,lh,pm){var cssStr=\"<style>*{margin:0;padding:0;-webkit-tap-highlight-color:transparent;min-width:320px;}body{background-color:#fafafa;}img{display:block;width:100%;margin:0 auto;}p{font-size:\"+size+\"px;line-height:\"+lh+\"px;color:\"+color+\";margin:\"+pm+\"px 0;}.intro{text-align:center;color:\"+color+\";}</style>\";document.getElementsByTagName(\"head\")[0].innerHTML=cssStr;var conh=document.body.clientHeight};getStyle(19,\"#373737\",34,16)}();function getHeight(){return document.body.clientHeight||document.documentElement.clientHeight}";
    }
    else if (this.activity.parsedUrl.getHost().contains("hupu"))
    {
      // Hupu: keeps .article-content with anchor tags stripped but link text kept, adds 15px
      // bottom padding, and removes .ui-page-tools on a zero-delay timer.
      script = "javascript:!function(){var oHtml=document.documentElement;var articles=document.querySelector(\".article-content\");var article=articles.outerHTML;article=article.replace(/<a href.*?>/ig,\"\").replace(/<\\/a>/ig,\"\");oHtml.innerHTML=article;function getStyle(size,color,lh,pm){var cssStr=\"<style>*{margin:0;padding:0;-webkit-tap-highlight-color:transparent;min-width:320px;}body{background-color:#fafafa;}body{padding:0 0 15px 0;}img{display:block;width:100%;margin:0 auto;}p{font-size:\"+size+\"px;line-height:\"+lh+\"px;color:\"+color+\";margin:\"+pm+\"px 0;}</style>\";document.getElementsByTagName(\"head\")[0].innerHTML=cssStr;var conh=document.querySelector(\".article-content\").clientHeight;console.log(conh)};getStyle(19,\"#373737\",34,16);setTimeout(function(){document.querySelector(\".ui-page-tools\").remove()},0)}();function getHeight(){return document.body.clientHeight||document.documentElement.clientHeight}";
    }
    else if (this.activity.parsedUrl.getHost().contains("163"))
    {
      // 163: keeps .article-body only and centres .f_center text.
      script = "javascript:!function(){var oHtml=document.documentElement;var ft=document.querySelector(\".photoset-footer\");var article=document.querySelector(\".article-body\").outerHTML;oHtml.innerHTML=article;function getStyle(size,color,lh,pm){var cssStr=\"<style>*{margin:0;padding:0;-webkit-tap-highlight-color:transparent;min-width:320px;}body{background-color:#fafafa;}img{display:block;width:100%;margin:0 auto;}p{font-size:\"+size+\"px;line-height:\"+lh+\"px;color:\"+color+\";margin:\"+pm+\"px 0;}.f_center{text-align:center;}</style>\";document.getElementsByTagName(\"head\")[0].innerHTML=cssStr;var conh=document.body.clientHeight};getStyle(19,\"#373737\",34,16)}();function getHeight(){return document.body.clientHeight||document.documentElement.clientHeight}";
    }
    else if (this.activity.parsedUrl.getHost().contains("sohu"))
    {
      // Sohu: keeps .finCnt with its links left in place.
      script = "javascript:!function(){var oHtml=document.documentElement;document.querySelector(\".toShare\");var article=document.querySelector(\".finCnt\").outerHTML;oHtml.innerHTML=article;function getStyle(size,color,lh,pm){var cssStr=\"<style>*{margin:0;padding:0;-webkit-tap-highlight-color:transparent;min-width:320px;}body{background-color:#fafafa;}img{display:block;width:100%;margin:0 auto;}p{font-size:\"+size+\"px;line-height:\"+lh+\"px;color:\"+color+\";margin:\"+pm+\"px 0;}</style>\";document.getElementsByTagName(\"head\")[0].innerHTML=cssStr;var conh=document.body.clientHeight};getStyle(19,\"#373737\",34,16)}();function getHeight(){return document.body.clientHeight||document.documentElement.clientHeight}";
    }
    else if (this.activity.parsedUrl.getHost().contains("ifeng"))
    {
      // Ifeng: drops .ifengLogo when present, then keeps #artical_real with anchors stripped and
      // centres .picIntro.
      script = "javascript:!function(){var oHtml=document.documentElement;var logo=document.querySelector(\".ifengLogo\");if(logo){logo.remove()}var article=document.querySelector(\"#artical_real\").outerHTML;article=article.replace(/<a href.*?>/ig,\"\").replace(/<\\/a>/ig,\"\");oHtml.innerHTML=article;function getStyle(size,color,lh,pm){var cssStr=\"<style>*{margin:0;padding:0;-webkit-tap-highlight-color:transparent;min-width:320px;}body{background-color:#fafafa;}img{display:block;width:100%;margin:0 auto;}p{font-size:\"+size+\"px;line-height:\"+lh+\"px;color:\"+color+\";margin:\"+pm+\"px 0;}.picIntro{text-align:center;}</style>\";document.getElementsByTagName(\"head\")[0].innerHTML=cssStr;var conh=document.body.clientHeight};getStyle(19,\"#373737\",34,16)}();function getHeight(){return document.body.clientHeight||document.documentElement.clientHeight}";
    }
    else if (this.activity.parsedUrl.getHost().contains("qq"))
    {
      // qq hosts use the activity's jsVideoScriptMin field; if it is null, nothing is injected.
      script = this.activity.jsVideoScriptMin;
    }
    Logger.debug("webnewsdactivity:" + script);
    if (script != null)
    {
      // A javascript: URL given to loadUrl runs in the current page instead of navigating, so the
      // rewrite acts on the document that just finished.
      this.activity.webView.loadUrl(script);
    }
    // These run whether or not a script matched, so any other host is shown as loaded, unchanged.
    this.activity.dismissLoadingDialog();
    this.activity.webView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon)
  {
    super.onPageStarted(view, url, favicon);
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
    Logger.debug("webview setting error:" + errorCode + description + failingUrl);
    // Hiding the view and showing backIcon leaves the user a way out of a page that failed to
    // load.
    this.activity.webView.setVisibility(View.GONE);
    this.activity.backIcon.setVisibility(View.VISIBLE);
    super.onReceivedError(view, errorCode, description, failingUrl);
  }
}
