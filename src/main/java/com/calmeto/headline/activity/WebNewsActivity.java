/*
 * Shows one news article: a WebView loads pageUrl, while the article record (NewsDetailData) comes
 * from the local database or from NewsApi and is bound to the title, author, time and
 * comment-count views. initPage must run first. It creates the timer and loading dialog,
 * configures the WebView and calls loadData, which picks a data source and passes listener objects
 * built with this activity. The newsDetail field is the shared state: sharing, commenting, opening
 * comments and collecting skip their main work while it is null. Touch handling hides the keyboard
 * when a touch lands outside the focused comment box, and turns horizontal swipes into opening
 * comments or leaving the page.
 */
package com.calmeto.headline.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.calmeto.androidbasecore.util.ListUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.adapter.CommentListAdapter;
import com.calmeto.headline.adapter.NewsFeedAdapter;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.business.NewsApi;
import com.calmeto.headline.author.AuthorErrorHandler;
import com.calmeto.headline.db.NewsDetailDataHelper;
import com.calmeto.headline.model.NewsDetailResponse;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.headline.thirdpart.WeiboLoginHandler;
import com.calmeto.headline.utils.AppUtils;
import com.calmeto.headline.utils.ListViewUtil;
import com.calmeto.headline.utils.ClickUtils;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.ShareContent;
import com.calmeto.headline.utils.ShareUtils;
import com.calmeto.headline.utils.DialogHelper;
import com.calmeto.headline.views.LoadingDialog;
import com.calmeto.headline.widget.Hot_ListView;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.HotCommentData;
import de.greenrobot.db.NewsBrief;
import de.greenrobot.db.NewsDetailData;
import de.greenrobot.db.NewsDetailDataDao;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields without a modifier are package-private, so the listener, handler and runnable classes
 * built with this activity, which are used without imports and so sit in the same package, can
 * read and set them.
 */
public class WebNewsActivity extends BaseActivity {

	/**
	 * Loaded into the WebView on every onStart, and parsed into parsedUrl by parseLaunchParams.
	 */
	String pageUrl;
	/**
	 * imgType, imageUrls, topType and label are only copied onto newsDetail when it is collected,
	 * so the saved record keeps them.
	 */
	int imgType;
	String imageUrls;
	int topType;
	String label;
	/**
	 * Rewrites the page to the .article-content element alone and strips anchor open and close
	 * tags, so link text stays but links go. It then writes a style block through getStyle(19,
	 * color, 34, 16): 19px text, 34px line height and a 16px vertical paragraph margin.
	 * .ui-page-tools is removed on a zero-delay timeout. getHeight returns the body height, or the
	 * root height when the body reports 0. Text color here is #9c9c9c.
	 */
	private final String jsArticleScript = "javascript:! function() {\n" + "    "
			+ "var oHtml = document.documentElement;\n"
			+ "    var articles = document.querySelector(\".article-content\");\n"
			+ "    var article = articles.outerHTML; \n"
			+ "    article = article.replace(/<a href.*?>/ig, \"\").replace(/<\\/a>/ig, \"\"); \n"
			+ "    oHtml.innerHTML = article;\n" + "    \n"
			+ "    function getStyle(size, color, lh, pm) {\n"
			+ "        var cssStr = \"<style>*{margin:0;padding:0;-webkit-tap-highlight-color:transparent;min-width:320px;}body{background-color:#fafafa;}" +
			"body{padding:0 0 15px 0;}img{display:block;width:100%;margin:0 auto;}p{font-size:\" + size + \"px;line-height:\" + lh + \"px;color:\" + color + \";margin:\" + pm + \"px 0;}</style>\";\n"
			+ "        document.getElementsByTagName(\"head\")[0].innerHTML = cssStr;\n"
			+ "        var conh = document.querySelector(\".article-content\").clientHeight;\n"
			+ "        console.log(conh);\n" + "    };\n"
			+ "    getStyle(19,\"#9c9c9c\",34,16);\n"
			+ "//    getStyle(%d,\"%@\",%d,%d);\n"
			+ "    setTimeout(function() {\n"
			+ "               document.querySelector(\".ui-page-tools\").remove();\n"
			+ "               }, 0);\n" + "}();\n"
			+ "function getHeight() {\n"
			+ "    return document.body.clientHeight || document.documentElement.clientHeight;\n"
			+ "}";

	/**
	 * Single-line form of jsArticleScript whose paragraph color is #373737.
	 */
	private final String jsArticleScriptMin = "javascript:!function(){var oHtml=document.documentElement;var articles=document.querySelector(\".article-content\");var article=articles.outerHTML;article=article.replace(/<a href.*?>/ig,\"\").replace(/<\\/a>/ig,\"\");oHtml.innerHTML=article;function getStyle(size,color,lh,pm){var cssStr=\"<style>*{margin:0;padding:0;-webkit-tap-highlight-color:transparent;min-width:320px;}body{background-color:#fafafa;}body{padding:0 0 15px 0;}img{display:block;width:100%;margin:0 auto;}p{font-size:\"+size+\"px;line-height:\"+lh+\"px;color:\"+color+\";margin:\"+pm+\"px 0;}</style>\";document.getElementsByTagName(\"head\")[0].innerHTML=cssStr;var conh=document.querySelector(\".article-content\").clientHeight;console.log(conh)};getStyle(19,\"#373737\",34,16);setTimeout(function(){document.querySelector(\".ui-page-tools\").remove()},0)}();function getHeight(){return document.body.clientHeight||document.documentElement.clientHeight}";
	/**
	 * Builds a new document from the .art_pic_card element followed by every .art_t element,
	 * trimming whitespace after each element's first closing bracket; links are kept and .intro is
	 * centered. With no .art_pic_card match, reading pic.outerHTML throws and the page stays as
	 * loaded.
	 */
	private final String jsSinaScript = "javascript://新浪抓取新闻，保留正文内容\n" + "! function() {\n"
			+ "\tvar oHtml = document.documentElement;\n"
			+ "//    window.addEventListener(\"load\", function() {\n"
			+ "        var pic = document.querySelector(\".art_pic_card\");\n"
			+ "        var paragraph = document.querySelectorAll(\".art_t\");\n"
			+ "        var p_arr = [];\n"
			+ "        p_arr.push(pic.outerHTML);\n"
			+ "        for (var i = 0, j = paragraph.length; i < j; i++) {\n"
			+ "            var html = paragraph[i].outerHTML.replace(/>\\s*/,\">\");\n"
			+ "            p_arr.push(html);\n" + "        }\n"
			+ "        oHtml.innerHTML = p_arr.join(\"\");\n" + "    \n"
			+ "        function getStyle(size,color,lh,pm){\n"
			+ "            var cssStr = \"<style>*{margin:0;padding:0;-webkit-tap-highlight-color:transparent;min-width:320px;}body{background-color:#fafafa;}img{display:block;width:100%;margin:0 auto;}p{font-size:\"+size+\"px;line-height:\"+lh+\"px;color:\"+color+\";margin:\"+pm+\"px 0;}.intro{text-align:center;color:\"+color+\";}</style>\";\n"
			+ "            document.getElementsByTagName(\"head\")[0].innerHTML = cssStr;\n"
			+ "            var conh = document.body.clientHeight;\n"
			+ "        };\n" + "        getStyle(19,\"#373737\",34,16);\n"
			+ "//        getStyle(%d,\"%@\",%d,%d);\n" + "//    });\n"
			+ "}();\n" + "function getHeight() {\n"
			+ "    return document.body.clientHeight || document.documentElement.clientHeight;\n"
			+ "}";

	/**
	 * Single-line form of jsSinaScript with the same selectors and styles.
	 */
	private final String jsSinaScriptMin = "javascript:!function(){var oHtml=document.documentElement;var pic=document.querySelector(\".art_pic_card\");var paragraph=document.querySelectorAll(\".art_t\");var p_arr=[];p_arr.push(pic.outerHTML);for(var i=0,j=paragraph.length;i<j;i++){var html=paragraph[i].outerHTML.replace(/>\\s*/,\">\");p_arr.push(html)}oHtml.innerHTML=p_arr.join(\"\");function getStyle(size,color,lh,pm){var cssStr=\"<style>*{margin:0;padding:0;-webkit-tap-highlight-color:transparent;min-width:320px;}body{background-color:#fafafa;}img{display:block;width:100%;margin:0 auto;}p{font-size:\"+size+\"px;line-height:\"+lh+\"px;color:\"+color+\";margin:\"+pm+\"px 0;}.intro{text-align:center;color:\"+color+\";}</style>\";document.getElementsByTagName(\"head\")[0].innerHTML=cssStr;var conh=document.body.clientHeight};getStyle(19,\"#373737\",34,16)}();function getHeight(){return document.body.clientHeight||document.documentElement.clientHeight}";

	/**
	 * Keeps only #artical_real with links stripped and centers .picIntro; this multi-line form
	 * defines no getHeight function.
	 */
	private final String jsIfengScript = "javascript:\n" + "! function() {\n"
			+ "\tvar oHtml = document.documentElement;\n"
			+ "    var logo = document.querySelector(\".ifengLogo\");\n"
			+ "    var article = document.querySelector(\"#artical_real\").outerHTML;\n"
			+ "    article = article.replace(/<a href.*?>/ig, \"\").replace(/<\\/a>/ig, \"\"); \n"
			+ "    oHtml.innerHTML = article;\n"
			+ "    function getStyle(size,color,lh,pm){\n"
			+ "        var cssStr = \"<style>*{margin:0;padding:0;-webkit-tap-highlight-color:transparent;min-width:320px;}body{background-color:#fafafa;}img{display:block;width:100%;margin:0 auto;}p{font-size:\"+size+\"px;line-height:\"+lh+\"px;color:\"+color+\";margin:\"+pm+\"px 0;}.picIntro{text-align:center;}</style>\";\n"
			+ "        document.getElementsByTagName(\"head\")[0].innerHTML = cssStr;\n"
			+ "        var conh = document.body.clientHeight;\n"
			+ "    };\n" + "    getStyle(19,\"#373737\",34,16);\n"
			+ "//    getStyle(%d,\"%@\",%d,%d);\n" + "}();\n";

	/**
	 * Single-line form of jsIfengScript that adds getHeight.
	 */
	private final String jsIfengScriptMin = "javascript:!function(){var oHtml=document.documentElement;var logo=document.querySelector(\".ifengLogo\");var article=document.querySelector(\"#artical_real\").outerHTML;article=article.replace(/<a href.*?>/ig,\"\").replace(/<\\/a>/ig,\"\");oHtml.innerHTML=article;function getStyle(size,color,lh,pm){var cssStr=\"<style>*{margin:0;padding:0;-webkit-tap-highlight-color:transparent;min-width:320px;}body{background-color:#fafafa;}img{display:block;width:100%;margin:0 auto;}p{font-size:\"+size+\"px;line-height:\"+lh+\"px;color:\"+color+\";margin:\"+pm+\"px 0;}.picIntro{text-align:center;}</style>\";document.getElementsByTagName(\"head\")[0].innerHTML=cssStr;var conh=document.body.clientHeight};getStyle(19,\"#373737\",34,16)}();function getHeight(){return document.body.clientHeight||document.documentElement.clientHeight}";
	/**
	 * Same as jsIfengScriptMin except that it first removes the .ifengLogo element when the page
	 * has one.
	 */
	private final String jsIfengLogoScript = "javascript:!function(){var oHtml=document.documentElement;var logo=document.querySelector(\".ifengLogo\");if(logo){logo.remove()}var article=document.querySelector(\"#artical_real\").outerHTML;article=article.replace(/<a href.*?>/ig,\"\").replace(/<\\/a>/ig,\"\");oHtml.innerHTML=article;function getStyle(size,color,lh,pm){var cssStr=\"<style>*{margin:0;padding:0;-webkit-tap-highlight-color:transparent;min-width:320px;}body{background-color:#fafafa;}img{display:block;width:100%;margin:0 auto;}p{font-size:\"+size+\"px;line-height:\"+lh+\"px;color:\"+color+\";margin:\"+pm+\"px 0;}.picIntro{text-align:center;}</style>\";document.getElementsByTagName(\"head\")[0].innerHTML=cssStr;var conh=document.body.clientHeight};getStyle(19,\"#373737\",34,16)}();function getHeight(){return document.body.clientHeight||document.documentElement.clientHeight}";

	/**
	 * Keeps only .article-body and centers .f_center. Its getHeight calls
	 * window.linkjs.clickOnAndroid instead of returning a height, so it needs an object named
	 * linkjs on window.
	 */
	private final String jsPhotosetScript = "javascript:! function() {\n"
			+ "    var oHtml = document.documentElement;\n"
			+ "    var ft = document.querySelector(\".photoset-footer\");\n"
			+ "    var article = document.querySelector(\".article-body\").outerHTML;\n"
			+ "    oHtml.innerHTML = article;\n"
			+ "    function getStyle(size,color,lh,pm){\n"
			+ "        var cssStr = \"<style>*{margin:0;padding:0;-webkit-tap-highlight-color:transparent;min-width:320px;}body{background-color:#fafafa;}img{display:block;width:100%;margin:0 auto;}p{font-size:\"+size+\"px;line-height:\"+lh+\"px;color:\"+color+\";margin:\"+pm+\"px 0;}.f_center{text-align:center;}</style>\";\n"
			+ "        document.getElementsByTagName(\"head\")[0].innerHTML = cssStr;\n"
			+ "        var conh = document.body.clientHeight;\n"
			+ "    };\n" + "    getStyle(19,\"#373737\",34,16);\n"
			+ "//    getStyle(%d,\"%@\",%d,%d);\n" + "}();\n"
			+ "function getHeight() {\n"
			+ "window.linkjs.clickOnAndroid('结果1');\n" + "}";

	/**
	 * Single-line form of jsPhotosetScript whose getHeight returns the body or root height.
	 */
	private final String jsPhotosetScriptMin = "javascript:!function(){var oHtml=document.documentElement;var ft=document.querySelector(\".photoset-footer\");var article=document.querySelector(\".article-body\").outerHTML;oHtml.innerHTML=article;function getStyle(size,color,lh,pm){var cssStr=\"<style>*{margin:0;padding:0;-webkit-tap-highlight-color:transparent;min-width:320px;}body{background-color:#fafafa;}img{display:block;width:100%;margin:0 auto;}p{font-size:\"+size+\"px;line-height:\"+lh+\"px;color:\"+color+\";margin:\"+pm+\"px 0;}.f_center{text-align:center;}</style>\";document.getElementsByTagName(\"head\")[0].innerHTML=cssStr;var conh=document.body.clientHeight};getStyle(19,\"#373737\",34,16)}();function getHeight(){return document.body.clientHeight||document.documentElement.clientHeight}";
	/**
	 * Keeps only the .finCnt element; links are not stripped.
	 */
	private final String jsFinanceScript = "javascript:! function() {\n"
			+ "\tvar oHtml = document.documentElement;\n"
			+ "    document.querySelector(\".toShare\");\n"
			+ "    var article = document.querySelector(\".finCnt\").outerHTML;\n"
			+ "    oHtml.innerHTML = article;\n"
			+ "    function getStyle(size,color,lh,pm){\n"
			+ "        var cssStr = \"<style>*{margin:0;padding:0;-webkit-tap-highlight-color:transparent;min-width:320px;}body{background-color:#fafafa;}img{display:block;width:100%;margin:0 auto;}p{font-size:\"+size+\"px;line-height:\"+lh+\"px;color:\"+color+\";margin:\"+pm+\"px 0;}</style>\";\n"
			+ "        document.getElementsByTagName(\"head\")[0].innerHTML = cssStr;\n"
			+ "        var conh = document.body.clientHeight;\n"
			+ "    };\n" + "    getStyle(19,\"#373737\",34,16);\n"
			+ "//    getStyle(%d,\"%@\",%d,%d);\n" + "}();\n"
			+ "function getHeight() {\n"
			+ "    return document.body.clientHeight || document.documentElement.clientHeight;\n"
			+ "}";

	private final String jsFinanceScriptMin = "javascript:!function(){var oHtml=document.documentElement;document.querySelector(\".toShare\");var article=document.querySelector(\".finCnt\").outerHTML;oHtml.innerHTML=article;function getStyle(size,color,lh,pm){var cssStr=\"<style>*{margin:0;padding:0;-webkit-tap-highlight-color:transparent;min-width:320px;}body{background-color:#fafafa;}img{display:block;width:100%;margin:0 auto;}p{font-size:\"+size+\"px;line-height:\"+lh+\"px;color:\"+color+\";margin:\"+pm+\"px 0;}</style>\";document.getElementsByTagName(\"head\")[0].innerHTML=cssStr;var conh=document.body.clientHeight};getStyle(19,\"#373737\",34,16)}();function getHeight(){return document.body.clientHeight||document.documentElement.clientHeight}";

	/**
	 * Joins every .split element, trimming whitespace after the first tag close and after each
	 * <br>, then centers the node that follows the first .image element.
	 */
	private final String jsVideoScript = "javascript:! function() {\n"
			+ "\tvar oHtml = document.documentElement;\n"
			+ "var video = document.querySelector(\".video\");\n"
			+ "    var pa = document.querySelectorAll(\".split\");\n"
			+ "    var p_arr = [];\n"
			+ "    for(var i = 0,j = pa.length; i<j ;i++){\n"
			+ "        var html = pa[i].outerHTML.replace(/>\\s*/,\">\").replace(/<br>\\s*/g,\"<br>\");\n"
			+ "        console.log(html);\n"
			+ "        p_arr.push(html);\n"
			+ "    }\n"
			+ "    oHtml.innerHTML = p_arr.join(\"\");\n"
			+ "    document.querySelector(\".image\").nextSibling.style.textAlign = \"center\";\n"
			+ "    function getStyle(size,color,lh,pm){\n"
			+ "        var cssStr = \"<style>*{margin:0;padding:0;-webkit-tap-highlight-color:transparent;min-width:320px;}body{background-color:#fafafa;}img{display:block;width:100%;margin:0 auto;}p{font-size:\"+size+\"px;line-height:\"+lh+\"px;color:\"+color+\";margin:\"+pm+\"px 0;}</style>\";\n"
			+ "        document.getElementsByTagName(\"head\")[0].innerHTML = cssStr;\n"
			+ "        var conh = document.body.clientHeight;\n"
			+ "        console.log(conh);\n" + "    };\n"
			+ "    getStyle(19,\"#373737\",34,16);\n"
			+ "//    getStyle(%d,\"%@\",%d,%d);\n" + "}();\n"
			+ "function getHeight() {\n"
			+ "window.linkjs.clickOnAndroid('结果1');\n" + "}";

	/**
	 * Single-line form of jsVideoScript with the same rewrite.
	 */
	String jsVideoScriptMin = "javascript:!function(){var oHtml=document.documentElement;var video=document.querySelector(\".video\");var pa=document.querySelectorAll(\".split\");var p_arr=[];for(var i=0,j=pa.length;i<j;i++){var html=pa[i].outerHTML.replace(/>\\s*/,\">\").replace(/<br>\\s*/g,\"<br>\");console.log(html);p_arr.push(html)}oHtml.innerHTML=p_arr.join(\"\");document.querySelector(\".image\").nextSibling.style.textAlign=\"center\";function getStyle(size,color,lh,pm){var cssStr=\"<style>*{margin:0;padding:0;-webkit-tap-highlight-color:transparent;min-width:320px;}body{background-color:#fafafa;}img{display:block;width:100%;margin:0 auto;}p{font-size:\"+size+\"px;line-height:\"+lh+\"px;color:\"+color+\";margin:\"+pm+\"px 0;}</style>\";document.getElementsByTagName(\"head\")[0].innerHTML=cssStr};getStyle(19,\"#373737\",34,16)}();function getHeight(){return document.body.clientHeight||document.documentElement.clientHeight}";

	/**
	 * Article id as text; loadData parses it with Long.parseLong, so only a numeric id can hit the
	 * database cache.
	 */
	String newsId;
	/**
	 * Request key used by loadData only when newsId is null.
	 */
	String wapUrl;
	boolean forceRefresh;

	private final int initialPage = 1;

	/**
	 * Only triggers an analytics event and a log line in parseLaunchParams.
	 */
	boolean isCommandJump;
	/**
	 * Set true only when a push click's custom content parses as JSON with a newsId; it makes
	 * leaving the page start the main screen.
	 */
	boolean notificationJump = false;

	/**
	 * Null until passed in or loaded; loadData first tries the database with newsId.
	 */
	NewsDetailData newsDetail;
	/**
	 * Created in initPage and cancelled in bindNewsDetail and finish.
	 */
	Timer timer = null;
	private LoadingDialog loadingDialog;
	// Comments
	List<HotCommentData> hotComments = new ArrayList<HotCommentData>();

	// Recs, recommendations, relatedNews
	private List<NewsBrief> recommendBriefs;
	private NewsFeedAdapter recommendAdapter;

	/**
	 * Read in onResume; only adapters created afterwards in showRecommend see the new value.
	 */
	private boolean noPictureMode;
	/**
	 * Lives from the first event handled by handleSwipe until ACTION_UP, where it is recycled and
	 * set back to null so the next gesture obtains a fresh one.
	 */
	private VelocityTracker velocityTracker;
	/**
	 * downX and downY hold the ACTION_DOWN position; both are reset to 0 on ACTION_UP.
	 */
	private float downX;
	private float downY;

	/**
	 * Receives every onActivityResult before the superclass, so a pending third-party login can
	 * finish.
	 */
	public WeiboLoginHandler thirdPartHandler;
	/**
	 * Stays null when pageUrl is not a well-formed URL.
	 */
	URL parsedUrl;

	String logTag = "WebNewsActivity";

	HeadLineApp app;
	CommentListAdapter articleAdapter;
	AuthorErrorHandler<ObjectResponse> commentCallback = new WebNewsCommentResponseListener(this, this);
	Context context = this;
	com.android.volley.c.a_2<NewsDetailResponse> newsDetailListener = new NewsDetailListener(this);

	/**
	 * Used by loadData to finish the page one second after an error toast.
	 */
	Handler uiHandler = new WebNewsMessageHandler(this);
	WebView webView;
	Hot_ListView hotCommentList;
	ImageView collectIcon;
	ImageView backIcon;
	TextView titleView;

	TextView authorView;

	TextView timeView;

	TextView commentCountView;

	TextView shareView;

	ListView recommendList;

	LinearLayout hotLayout;

	LinearLayout commentLayout;

	View divider;

	TextView hotTitle;

	EditText commentInput;

	Button sendButton;

	ImageView loadingImage;

	LinearLayout loadingLayout;

	LinearLayout bottomBar;

	FrameLayout container;

	/**
	 * Requests by numeric id; results go to WebNewsDetailResponseListener, which is built with
	 * this activity.
	 */
	void loadNewsDetail(long newsId) {
		NewsApi.getCommentById(newsId, logTag,
				new WebNewsDetailResponseListener(this));
	}

	/** recommendations, relatedNews */
	void showRecommend(List<NewsBrief> briefs) {
		// Null or empty input returns early, so the recommendation section keeps its prior
		// visibility and adapter.
		if (null == briefs || briefs.isEmpty()) {
			return;
		}
		recommendBriefs = briefs;
		findViewById(R.id.news_details_recommend).setVisibility(View.VISIBLE);
		// A new adapter is made on each call, capturing the current noPictureMode.
		recommendAdapter = new NewsFeedAdapter(this,
				LayoutInflater.from(this), recommendBriefs, noPictureMode, true);
		recommendList.setAdapter(recommendAdapter);
		recommendAdapter.notifyDataSetChanged();
		// Runs after the adapter is set, since the list height is worked out from the items it now
		// holds.
		ListViewUtil.setListHeight(recommendList, 0, 0);
	}

	void showCommentCount(int count) {
		// Counts of 1000 or more show "999+"; 999 shows "999", and 1000 shows "999+".
		if (count >= 1000) {
			commentCountView.setText("999+");
		} else {
			commentCountView.setText(String.valueOf(count));
		}
	}

	void loadRecommendations(NewsDetailData detail) {
		// Live recs come first; the saved JSON in recssaved is parsed with Gson only when recs is
		// null or empty, and an empty or null string ends the call with nothing shown.
		List<NewsBrief> briefs = detail.recs;
		if (briefs == null || briefs.isEmpty()) {
			String jsonStr = detail.recssaved;
			if (TextUtils.isEmpty(jsonStr)) {
				return;
			}
			briefs = new Gson().fromJson(jsonStr,
					new WebNewsRecsTypeToken(this).getType());
		}
		showRecommend(briefs);
	}

	private void initWebView() {
		// The loading views are shown before any setting is applied, so they stay visible even if
		// the settings below throw.
		loadingImage.setVisibility(View.VISIBLE);
		loadingLayout.setVisibility(View.VISIBLE);
		// A failure here is only logged; settings applied before the failing call stay in force.
		try {
			// LOAD_NO_CACHE makes each load go to the network rather than the WebView cache.
			webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
			webView.getSettings().setUseWideViewPort(true);
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(
					true);
			webView.getSettings().setDomStorageEnabled(true);

			// A fixed mobile user agent, so the page is served the same way on every device.
			String userAgent = "Mozilla/5.0 (Linux; Android 4.4; Nexus 5 Build/_BuildID_) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/30.0.0.0 Mobile Safari/537.36";

			webView.getSettings().setUserAgentString(userAgent);

			webView.setWebViewClient(new WebNewsViewClient(this));

			// 设置setWebChromeClient对象
			webView.setWebChromeClient(new WebChromeClient());
		} catch (Exception e) {
			Logger.d("webview setting error:" + e.getMessage());
		}
	}

	final void toggleCollect() {
		MobclickAgent.onEvent(this, "DETAIL_CLICK_COLLECTION");
		NewsDetailDataDao dao = app.getDaoSession().getNewsDetailDataDao();
		// With 100 or more entries in the default list and this item not collected, only the limit
		// toast is shown and the record is left unchanged.
		boolean collected = NewsDetailDataHelper.isCollected(newsDetail);
		// Removing a collected item is never blocked; only adding a new one checks the count, so
		// 99 stored entries still allow a collect and 100 do not.
		if (!collected && ListUtils.size(NewsDetailDataHelper.getDefaultList()) >= 100) {
			Toast.makeText(WebNewsActivity.this, R.string.collect_top, Toast.LENGTH_SHORT)
					.show();
		} else {
			if (newsDetail != null) {
				if (collected) {
					// Type 0 marks the record as not collected; the row is updated, not deleted,
					// so the cached article stays available.
					newsDetail.setType(0);
					dao.update(newsDetail);
					ToastUtils.showToast(WebNewsActivity.this,
							R.string.collect_cancel);
				} else {
					newsDetail.imgType = imgType;
					newsDetail.imageUrls = imageUrls;
					newsDetail.topType = topType;
					newsDetail.label = label;
					// Stamping the collect time with the current clock.
					newsDetail.setType(NewsDetailDataHelper.TYPE_PRIMARY);
					newsDetail.setCollectTime(System.currentTimeMillis());
					dao.update(newsDetail);
					ToastUtils.showToast(WebNewsActivity.this,
							R.string.collect_success);
				}
			}
		}
	}

	private void showLoadingDialog() {
		// Skips showing, so no dialog window is attached to an activity that is going away.
		if (isFinishing()) {
			return;
		}
		loadingDialog = DialogHelper.showFullScreenLoading(this);
	}

	final void dismissLoadingDialog() {
		// No-op when the dialog was never shown or is already hidden.
		if (null == loadingDialog || !loadingDialog.isShowing()) {
			return;
		}

		// Dismiss errors are logged and swallowed so exiting can go on.
		try {
			loadingDialog.dismiss();
		} catch (Exception e) {
			if (!ObjectUtils.isNull(e)) {
				Logger.e("dismissDialog error:%s", e);
			}
		}
	}

	/**
	 * The main screen is started only for notification launches, and only when isForeground()
	 * returns false.
	 */
	final void goToMainIfNotifiedLaunch() {
		// notificationJump is set only in parseLaunchParams.
		if (notificationJump
				&& !HeadLineApp.initComponents().isForeground())
			MainActivityNew_.intentFor(WebNewsActivity.this).start();
	}

	void exitPage() {
		try {
			// The dialog is dismissed before finish so its window is gone before the activity
			// closes; any Throwable along the way is swallowed.
			MobclickAgent.onEvent(this, "DETAIL_CLICK_BACK");

			dismissLoadingDialog();
			goToMainIfNotifiedLaunch();
			finish();
		} catch (Throwable e) {
		}
	}

	void onRecommendItemClick(int position) {
		// A quick second tap is dropped so the detail screen is not started twice.
		if (ClickUtils.isFastDoubleClick()) {
			return;
		}
		Logger.d("Listview is clicked on position:" + position + ", hvc:"
				+ recommendList.getHeaderViewsCount());
		// The list's header rows count in the click position, so they are subtracted before
		// indexing; position 3 with one header reads recommendBriefs[2].
		position = position - recommendList.getHeaderViewsCount();
		NewsBrief brief = recommendBriefs.get(position);
		MobclickAgent.onEvent(context, "MAIN_CLICK_NEWS_ITEM",
				String.valueOf(brief.getId()));
		// The detail screen gets the id as text, plus the brief's image and text and isRecommend
		// set to true.
		NewsDetailsActivity_.intentBuilder(context).extra("newsId", String.valueOf(brief.getId()))
				.extra("image_url", brief.getImage()).extra("text", brief.getText())
				.extra("isRecommend", true).start();
	}

	@SuppressLint("NewApi")
	public void bindNewsDetail(NewsDetailData newsDetail) {
		// Requires initPage to have created timer first.
		timer.cancel();
		titleView.setText(newsDetail.getTitle());
		timeView.setText(AppUtils.formatDateTime(newsDetail.getUpdate_time()));
		authorView.setText(newsDetail.getName());
		// Overwrites the time set from the update time above, so the view shows the create time as
		// month-day hour:minute.
		timeView.setText(AppUtils.formatDateWithPattern(
				newsDetail.getCreate_time(), "MM-dd HH:mm"));
		showCommentCount(newsDetail.getNote_num());
		commentInput.setHint(getString(R.string.write_comment));
		commentInput.setHintTextColor(getResources().getColor(
				R.color.gray_b3));
		// Focus and text listeners are attached here, after the record is bound.
		commentInput
				.setOnFocusChangeListener(new WebNewsCommentFocusListener(this));
		commentInput.addTextChangedListener(new WebNewsCommentTextWatcher(this));
	}

	public boolean isTouchOutsideEdit(View v, MotionEvent event) {
		// Only an EditText can count as touched outside; null or any other view returns false.
		if (v != null && (v instanceof EditText)) {
			int[] location = { 0, 0 };
			// Window coordinates match the event coordinates that reach the activity's
			// dispatchTouchEvent.
			v.getLocationInWindow(location);
			int left = location[0], top = location[1], bottom = top
					+ v.getHeight(), right = left + v.getWidth();
			// Strict comparisons mean a touch exactly on an edge counts as outside. With left 10
			// and width 100, right is 110: x = 50 is inside and returns false, while x = 110
			// returns true.
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
                return false;
            }
			return true;
		}
		return false;
	}

	void onShareClick() {
		share();
	}

	boolean handleSwipe(View view, MotionEvent event) {
		if (null == velocityTracker) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		// Units of 1000 give velocities in pixels per second.
		velocityTracker.computeCurrentVelocity(1000);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
			// A swipe counts only when horizontal speed beats vertical speed and the finger
			// drifted less than 100px vertically.
			if (Math.abs(velocityTracker.getXVelocity()) > Math
					.abs(velocityTracker.getYVelocity())
					&& Math.abs(downY - event.getY()) < 100) {
				// Leftward swipe: down at x = 600 and up at x = 300 moves 300px, over 250, so
				// comments open; a short flick faster than -2000px/s also counts.
				if ((downX - event.getX()) > 250
						|| (velocityTracker.getXVelocity() < -2000)) {
					MobclickAgent.onEvent(context, "DETAIL_CLICK_COMMENT");
					if (newsDetail == null) {
                        return false;
                    }
					CommentActivity_.intentFor(context).extra("dashboard_id", newsDetail.getDashboard_id())
							.startForResult(0);
					WebNewsActivity.this.overridePendingTransition(
							R.anim.slide_in_from_right,
							R.anim.slide_out_to_right);
				} else if ((event.getX() - downX) > 250
						|| velocityTracker.getXVelocity() > 2000) {
					exitPage();
					WebNewsActivity.this.overridePendingTransition(
							R.anim.slide_in_from_left, R.anim.slide_out_to_left);
				}
			}

			// Reset after each gesture; the recycled tracker must not be used again, so the field
			// is nulled.
			downX = 0;
			downY = 0;
			velocityTracker.clear();
			velocityTracker.recycle();
			velocityTracker = null;
			break;
		case MotionEvent.ACTION_MOVE:

			// Returns true while a move is mostly horizontal, so the caller can consume the event.
			if (Math.abs(velocityTracker.getXVelocity()) > Math
					.abs(velocityTracker.getYVelocity())) {
                return true;
            }
			break;
		}
		return false;
	}

	void sendComment() {
		if (newsDetail != null) {
			// The check uses the trimmed text with newlines removed, while the posted text is the
			// box's raw content; input such as "  \n " counts as empty.
			String input = commentInput.getText().toString().trim()
					.replace("\n", "");
			int lenght = input.length();
			if (lenght > 0) {
				if (UserManager.getInstance().isLoggedIn()) {
					NewsApi.postDashboardComment(commentInput.getText()
							.toString(), newsDetail.getDashboard_id(), logTag,
							commentCallback);
				} else {
					Toast.makeText(WebNewsActivity.this, R.string.comment_login, Toast.LENGTH_SHORT).show();
					// Without a login, the comment is not sent and the login screen opens instead.
					LoginActivity_.intentBuilder(WebNewsActivity.this).extra("isComeFromMe", false).start();
				}
			} else {
				Toast.makeText(WebNewsActivity.this, R.string.comment_null, Toast.LENGTH_SHORT).show();
				commentInput.setText("");
			}
			// The keyboard is hidden on every path once the record exists.
			AppUtils.hideKeyboardIfActive(context, commentInput);
			MobclickAgent.onEvent(this, "SEND_COMMNET");
		}
	}

	void openComments() {
		MobclickAgent.onEvent(this, "DETAIL_CLICK_COMMENT");
		if (newsDetail != null) {
			// Request code 0, the same as the swipe path in handleSwipe.
			CommentActivity_.intentFor(this).extra("dashboard_id", newsDetail.getDashboard_id())
					.startForResult(0);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Views handle the touch first; focus is cleared only afterwards, on ACTION_DOWN.
		boolean ret = super.dispatchTouchEvent(ev);
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			// A null focus yields false, so clearFocus is only reached with a focused EditText.
			if (isTouchOutsideEdit(v, ev)) {
				v.clearFocus();
				AppUtils.hideKeyboardIfActive(context, v);
			}
		}
		return ret;
	}

	void parseLaunchParams() {
		if (newsDetail != null) {
			// A record passed in sets the id first; a push click below overrides it.
			newsId = String.valueOf(newsDetail.getId());
		}
		// Paired with onActivityStoped in onPause.
		XGPushClickedResult click = XGPushManager.onActivityStarted(this);
		if (null != click) {
			String msg = click.getCustomContent();
			try {
				// On a JSON error, newsId and notificationJump keep their prior values.
				JSONObject jo = new JSONObject(msg);
				newsId = jo.getString("newsId");
				notificationJump = true;
			} catch (JSONException e) {
				e.printStackTrace();
			}
			Logger.d("notification msg jump:%s", logTag);
		}

		if (isCommandJump) {
			MobclickAgent.onEvent(this, "NOTIFICATION_COMMAND_CLICK");
			Logger.d("notification command jump:%s", logTag);
		}
		try {
			parsedUrl = new URL(pageUrl);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
	}

	void initPage() {
		// The loading dialog and timer are made before loadData, because a cache hit binds the
		// record at once and bindNewsDetail cancels the timer.
		setTopbarHeightDynamic();
		showLoadingDialog();
		timer = new Timer();
		// The adapter is attached before any data arrives.
		hotCommentList.setAdapter(articleAdapter);
		initWebView();

		loadData();
	}

	@Override
	public void finish() {
		// The timer is cancelled on every finish path, including back, swipe and the delayed error
		// finish.
		super.finish();
		if (timer != null) {
			timer.cancel();
		}
	}

	public void loadData() {
		if (newsDetail == null) {
			try {
				// A null or non-numeric newsId throws here; the catch logs it and falls through to
				// the branches below.
				newsDetail = app.getDaoSession().getNewsDetailDataDao()
						.load(Long.parseLong(newsId));
				if (newsDetail != null) {
					// A cache hit is shown at once and still requested from the network, then the
					// method returns.
					bindNewsDetail(newsDetail);
					NewsApi.getChannelComments(-1, newsId, true, forceRefresh, logTag, newsDetailListener);
					return;
				}
			} catch (Exception e) {
				Logger.d("hit cache failed, load from net");
			}
		}
		// A record that arrived with text content is bound directly; counts and recommendations
		// are then fetched separately.
		if (newsDetail != null && newsDetail.getText_content() != null
				&& !newsDetail.getText_content().equals("")) {
			bindNewsDetail(newsDetail);
			NewsApi.postDashboardData(
					String.valueOf(newsDetail.getDashboard_type()),
					String.valueOf(newsDetail.getDashboard_data()),
					logTag,
					new WebNewsNoteCountUpdateListener(this));
			NewsApi.getCommentById(newsDetail.getId(), logTag,
					new WebNewsRecsResponseListener(this));
		} else if (newsId != null) {
			// The true flag marks the key as an id; the wapUrl branch passes false.
			NewsApi.getChannelComments(-1, newsId, true, forceRefresh, logTag, newsDetailListener);
		} else if (wapUrl != null) {
			NewsApi.getChannelComments(-1, wapUrl, false, forceRefresh, logTag, newsDetailListener);
		} else {
			Toast.makeText(WebNewsActivity.this, R.string.error_data, Toast.LENGTH_SHORT).show();
			// With neither record, id nor URL, an error toast shows and the page finishes 1000ms
			// later.
			uiHandler.postDelayed(new WebNewsFinishRunnable(this), 1000L);
		}
	}

	public void share() {
		MobclickAgent.onEvent(this, "DETAIL_CLICK_SHARE");
		// Nothing is shared without a record, though the analytics event is still sent.
		if (newsDetail != null) {
			ShareContent shareContent = new ShareContent(
					String.valueOf(newsDetail.getId()),
					newsDetail.getTitle(),
					ImageUrlHelper.buildImageUrl(newsDetail.getImage(),
							ImageType.TYPE_COMMON), ShareUtils.contentDetailUrl
							+ newsDetail.getId(),
					newsDetail.getText());
			AppUtils.createShareDialogWithStyle(
					this,
					shareContent,
					newsDetail.getType() == null ? 0 : newsDetail.getType(),
					new WebNewsToolbarActionListener(this)).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The third-party handler sees the result before the superclass.
		if (null != thirdPartHandler) {
			thirdPartHandler.handleAuthResult(requestCode, resultCode, data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		MobclickAgent.onEvent(this, "DETAIL_CLICK_PBACK");
		try {
			// As in exitPage, a notification launch starts the main screen first; any failure is
			// only logged.
			goToMainIfNotifiedLaunch();
			finish();
		} catch (Throwable e) {

			Logger.d("open full screen fail:" + e.toString());
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState,
			PersistableBundle persistentState) {
		// The platform calls this two-argument overload only for activities declared with a
		// persistable mode, so only then is the screen kept on.
		super.onCreate(savedInstanceState, persistentState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with XGPushManager.onActivityStarted in parseLaunchParams.
		XGPushManager.onActivityStoped(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Counts are requested again each time the page resumes, for example after returning from
		// the comment screen.
		if (newsDetail != null) {
			NewsApi.postDashboardData(
					String.valueOf(newsDetail.getDashboard_type()),
					String.valueOf(newsDetail.getDashboard_data()),
					logTag,
					new WebNewsNoteCountResponseListener(this));
		}
		noPictureMode = PreferenceUtils.getBoolean(
				"mobile_net_no_picture_mode", false);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs every time the activity becomes visible, so the page is reloaded, for
		// example after returning from comments; webView must be bound before this.
		webView.loadUrl(pageUrl);
	}
}
