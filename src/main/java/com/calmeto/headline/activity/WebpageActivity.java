/*
 * Shows a web page or video link in a WebView, with share, collect and back handling.
 * fillNewsDetail copies launch values into newsDetail and closes the screen at once when the url
 * is empty; bindViews sets up the header and the WebView, and every onStart loads the url and
 * shows a fresh full screen loading dialog. Back steps through the WebView history and closes the
 * screen when there is no history or the current url is in visitedUrls. The header close button,
 * and a back with no history, also open the main screen when fromSplash is set.
 */
package com.calmeto.headline.activity;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calmeto.androidbasecore.util.ListUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.db.NewsDetailDataHelper;
import com.calmeto.headline.utils.AppUtils;
import com.calmeto.headline.utils.DialogHelper;
import com.calmeto.headline.utils.ShareContent;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.headline.views.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.NewsDetailData;
import de.greenrobot.db.NewsDetailDataDao;

import java.util.ArrayList;
import java.util.List;

public class WebpageActivity extends BaseActivity {
	WebView webView;
	View rightIcon;
	private WebpageChromeClient chromeClient;
	TextView titleText;
	/**
	 * 视频地址
	 * */
	String videoUrl;
	long newsId;
	String newsTitle;
	String newsImage;
	String newsText;
	boolean fromSplash;
	int pageType;
	private LoadingDialog loadingDialog;
	/**
	 * Created with the activity so fillNewsDetail can fill it before any view exists; sharing and
	 * collecting both read it.
	 */
	private NewsDetailData newsDetail = new NewsDetailData();
	ImageView leftIcon;
	/**
	 * A back press closes the screen, instead of going back, when the WebView's current url is in
	 * this list.
	 */
	List<String> visitedUrls = new ArrayList<String>();

	/**
	 * 判断视频地址是否已经传过来了
	 * */
	private void checkVideoUrl() {
		// TextUtils.isEmpty treats null and an empty string alike, so a missing extra also closes
		// the screen.
		if (TextUtils.isEmpty(videoUrl)) {
			ToastUtils.show(this, "empty video url.");
			finish();
		}
	}

	/**
	 * Unlike a back press, this ignores the WebView history and closes at once.
	 */
	void closeWebpage() {
		if (webView != null) {
			webView.loadUrl("");
		}
		if (fromSplash) {
			// 如果webpage界面的上一个界面是splash界面，则展现正常的主界面
			MainActivityNew_.intentFor(this).start();
		}
		finish();
	}

	/**
	 * 将intent中的参数值保存下来
	 * */
	void fillNewsDetail() {
		newsDetail.id = newsId;
		newsDetail.title = newsTitle;
		newsDetail.image = newsImage;
		newsDetail.text = newsText;
		newsDetail.weblink = videoUrl;
		// Checked after copying, so newsDetail is filled even when the screen is about to finish.
		checkVideoUrl();
	}

	private void buildShareDialog() {
		ShareContent shareContent = new ShareContent(
				String.valueOf(newsDetail.id), newsDetail.title,
				ImageUrlHelper.buildImageUrl(newsDetail.image,
						ImageType.TYPE_COMMON), newsDetail.weblink, newsText);
		// A null type counts as 0; an item already saved by id is treated as type 1 both for the
		// dialog and on newsDetail, e.g. a stored id turns 0 into 1.
		int type = newsDetail.type == null ? 0 : newsDetail.type.intValue();
		if (NewsDetailDataHelper.existsById(newsDetail.id)) {
			newsDetail.setType(1);
			type = 1;
		}
		AppUtils.createShareDialogWithSize(this, shareContent,
				type, 1,
				new WebpageRetryAdapter(this), new WebpageReloadAdapter(this)).show();
	}

	void onShareClick() {
		buildShareDialog();
	}

	/**
	 * 收藏和取消收藏
	 * */
	final void toggleCollect() {
		MobclickAgent.onEvent(this, "DETAIL_CLICK_COLLECTION");

		NewsDetailDataDao newsDetailDataDao = HeadLineApp.initComponents()
				.getDaoSession().getNewsDetailDataDao();
		// When the default list already holds 100 or more items and this item is not collected,
		// only the limit toast is shown and nothing is saved.
		boolean collected = NewsDetailDataHelper.isCollected(newsDetail);
		if (!collected && ListUtils.size(NewsDetailDataHelper.getDefaultList()) >= 100) {
			Toast.makeText(this, R.string.collect_top, Toast.LENGTH_SHORT)
					.show();
		} else if (newsDetail != null) {
			if (collected) {
				// 已经被收藏,需要取消收藏
				newsDetail.setType(0);
				newsDetailDataDao.delete(newsDetail);
				ToastUtils.showToast(this, R.string.collect_cancel);
			} else {
				// 还没有被收藏
				newsDetail.imgType = 0;
				newsDetail.imageUrls = "";
				newsDetail.topType = 0;
				newsDetail.label = "";
				newsDetail.setType(NewsDetailDataHelper.TYPE_PRIMARY);
				newsDetail.setCollectTime(System.currentTimeMillis());
				newsDetailDataDao.insertOrReplaceInTx(newsDetail);
				ToastUtils.showToast(this, R.string.collect_success);
			}
		}

	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	private void setupWebView() {
		// 启用javascript
		webView.getSettings().setJavaScriptEnabled(true);
		// 启用flash
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);

		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);

		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		webView.getSettings().setDomStorageEnabled(true);

		webView.getSettings().setUserAgentString(
				"Mozilla/5.0 (Linux; Android 4.4; Nexus 5 Build/_BuildID_) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/30.0.0.0 Mobile Safari/537.36");

		// Hardware layers are requested only on versions after HONEYCOMB.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
			webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
		}
		// The chrome client is kept in a field, the view client is not.
		chromeClient = new WebpageChromeClient(this);

		webView.setWebChromeClient(chromeClient);
		webView.setWebViewClient(new WebpageViewClient(this));
	}

	@Override
	protected void onStart() {
		super.onStart();

		// onStart runs on each return to the screen, so the page is reloaded every time; with an
		// empty url nothing loads, but the dialog still shows.
		if (!StringUtils.isEmpty(videoUrl))
			webView.loadUrl(videoUrl);

		// Closing any earlier dialog first keeps two loading dialogs from stacking.
		dismissLoading();
		loadingDialog = DialogHelper.showFullScreenLoading(this);
		loadingDialog.show();
	}

	final void dismissLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	// 网页可以后退时在网页中后退，否则关闭界面
	private void handleBack() {
		Logger.debug("onBack");
		// The loading dialog is closed before any navigation, so it does not stay over the
		// previous page.
		dismissLoading();
		// The screen closes if the page now shown is in visitedUrls; otherwise it steps back once.
		if (webView.canGoBack()) {
			String url = webView.copyBackForwardList().getCurrentItem().getUrl();
			if (visitedUrls.contains(url)) {
				finish();
			} else {
				webView.goBack();
			}
		} else {
			super.onBackPressed();
			if (fromSplash) {
				// 如果webpage界面的上一个界面是splash界面，则展现正常的主界面
				MainActivityNew_.intentFor(this).start();
			}
			finish();
		}
	}

	void bindViews() {
		setTopbarHeightDynamic();
		Log.d("WebpageActivity", "type:" + pageType);
		// pageType 2 hides the share icon; any other value, including the default 0, shows it.
		if (pageType == 2) {
			rightIcon.setVisibility(View.GONE);
		} else {
			rightIcon.setVisibility(View.VISIBLE);
		}
		// An empty title leaves the header text from the layout in place.
		if (!StringUtils.isEmpty(newsDetail.title)) {
			titleText.setText(newsDetail.title);
		}
		// Needs webView bound, so bindViews must run only after the views are looked up.
		setupWebView();
	}

}
