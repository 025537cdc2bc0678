/*
 * Lets the user search news by keyword, keeps a search history list, and pages results into a
 * load-more list. doSearch reads the keyword, records it in history and calls searchNews for page
 * 0. The response listener for that request receives the keyword and the load-more flag, and the
 * listeners created in setListeners call back into this activity. The history list, the result
 * list and the empty view share one screen, and the methods here switch which of them is visible.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calmeto.androidbasecore.util.FileUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.SearchResultAdapter;
import com.calmeto.headline.business.PageRequests;
import com.calmeto.headline.utils.AppUtils;
import com.calmeto.headline.utils.DialogHelper;
import com.calmeto.headline.utils.NightModeUtil;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.SearchHistory;
import com.calmeto.headline.views.LoadingDialog;
import com.calmeto.headline.views.pullrefresh.XListView;
import com.calmeto.headline.widget.EditTextWrapper;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.SearchContent;
import de.greenrobot.db.UpComingEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索新闻
 */
public class SearchNewsActivity extends BaseActivity {

	Context context = this;
	TextView backButton;
	ImageView searchButton;
	ListView historyList;
	RelativeLayout noResultView;
	EditTextWrapper searchEdit;
	XListView resultList;
	List<String> historyItems;

	RelativeLayout firstSearchView;

	LayoutInflater inflater;
	SearchResultAdapter resultAdapter;
	SearchHistoryAdapter historyAdapter;
	String keyword;
	private boolean noPictureMode;

	LoadingDialog loadingDialog;

	List<UpComingEvent> upcomingEvents = new ArrayList<UpComingEvent>();
	/**
	 * Positions passed to onResultItemClick index into this list, so it must match what the result
	 * list shows.
	 */
	List<SearchContent> searchResults = new ArrayList<SearchContent>();
	List<SearchContent> newsResults = new ArrayList<SearchContent>();

	int pageIndex;

	boolean isLoadMore;
	boolean hasMoreData;
	boolean isFirstPage = true;

	long startTime = 0;
	long endTime = 0;
	void onResultItemClick(int position){
		// 有类型的条目按类型打开对应页面
		if (!StringUtils.isEmpty(searchResults.get(position).getType())) {
			// For typed items, 1 opens the video player if the link is an http URL, 2 opens news
			// details with the link as the news id and top type 1, and 4 opens a special topic;
			// any other non-empty type does nothing.
			SearchContent bean = searchResults.get(position);
			String type = bean.getType();
			if ("1".equals(type)) {
				if(FileUtils.isHttpUrl(bean.getLink())){
					VideoPlayActivity_.intent(this).extra("msg_key_vu", bean.getLink()).start();
				}else{
					Toast.makeText(this, "错误的URL，打开失败", Toast.LENGTH_SHORT).show();
				}
			} else if ("2".equals(type)) {
				NewsDetailsActivity_.intentBuilder(this).extra("imageUrls", bean.getImage()).extra("newsId", bean.getLink()).extra("topType", 1)
						.start();
			} else if ("4".equals(type)) {
				SpecialTopicAdvanceActivity_.createIntent(this).extra("newsId", bean.getLink()).start();
			}
		} else {
			// Untyped items open news details with the full set of extras, using the numeric id as
			// the news id, and send an analytics event carrying that id.
			SearchContent bean = searchResults.get(position);
			MobclickAgent.onEvent(context, "MAIN_CLICK_NEWS_ITEM", String.valueOf(bean.getId()));
	        NewsDetailsActivity_.intentBuilder(context)
	        .extra("imageType", bean.getImage_type())
	        .extra("imageUrls", bean.getImgURLs())
	        .extra("newsId", String.valueOf(bean.getId()))
	        .extra("image_url", bean.getImage())
			.extra("text", bean.getText())
	        .extra("topType", bean.getTopType())
	        .extra("label", bean.getLabel_name())
	        .start();
		}
		
	}
	final void searchNews(long page, long category_id, String keyword, boolean isLoad) {
		// isLoadMore mirrors isLoad; isFirstPage is only ever set to true here, for page 0, and is
		// not cleared in this class.
		if (isLoad) {
			isLoadMore = true;
		} else {
			isLoadMore = false;
		}
		if (page == 0) {
			isFirstPage = true;
		}
		// The listener keeps its own keyword and isLoad, so a reply is handled with the values of
		// the request that caused it.
		PageRequests.requestContentPage(page, category_id, keyword, this,
				new SearchResponseListener(this, keyword, isLoad));
	}

	private void addClearHistoryFooter() {
		// The footer is added before initHistoryList sets the adapter, because older ListView
		// versions accept footers only before an adapter is attached.
		View footer = LayoutInflater.from(context).inflate(R.layout.clearhistory, null);
		footer.setOnClickListener(new SearchNewsClearClickListener(this));
		historyList.addFooterView(footer);
	}

	private void initHistoryList() {
		String[] history = SearchHistory.getHistory();

		historyAdapter = new SearchHistoryAdapter(this, history);
		historyAdapter = new SearchHistoryAdapter(this, history);
		historyList.setAdapter(historyAdapter);
		// This reads the first entry, so getHistory is expected to return at least one element; an
		// empty first entry means no history, which hides the list and shows the empty view.
		if (StringUtils.isEmpty(history[0])) {
			historyList.setVisibility(View.GONE);
			noResultView.setVisibility(View.VISIBLE);
		} else {
			noResultView.setVisibility(View.GONE);
		}
	}

	void onReady(){
		
	}

	private void setListeners() {
		searchEdit.setTextChangedListener(new SearchNewsTextChangedListener(this));
		searchEdit.getClear().setOnClickListener(new SearchNewsClearTextListener(this));
		searchEdit.setOnEditorActionListener(new SearchNewsEditorActionListener(this));
		historyList.setOnItemClickListener(new SearchNewsItemClickListener(this));
		resultList.setXListViewListener(new SearchNewsLoadMoreListener(this));
		resultList.setOnItemClickListener(new SearchNewsResultClickListener(this));
		resultList.setOnScrollListener(new SearchNewsScrollListener(this));
	}

	/**
	 * Hides the result list and shows the history list, and also hides the empty view if it is
	 * visible.
	 */
	final void showResultList() {
		resultList.setVisibility(View.GONE);
		if (noResultView.getVisibility() == View.VISIBLE) {
			noResultView.setVisibility(View.GONE);
		}
		historyList.setVisibility(View.VISIBLE);
	}

	void initViews() {
		setTopbarHeightDynamic();
		searchEdit.setHintText(getText(R.string.search_hint));
		addClearHistoryFooter();
		initHistoryList();
		inflater = NightModeUtil.createInflater(getApplicationContext());
		// The preference is read once, when the views are set up.
		noPictureMode = PreferenceUtils.getBoolean("mobile_net_no_picture_mode", false);

		// Pull-to-refresh is off, and further pages load from the bottom of the list,
		// automatically when enabled.
		resultList.setPullRefreshEnable(false);
		resultList.setPullLoadEnable(true);
		resultList.setAutoLoadMoreEnable(true);

		// This replaces any result adapter assigned before the views were bound.
		resultAdapter = new SearchResultAdapter(this);
		resultList.setAdapter(resultAdapter);
		setListeners();
	}

	void doSearch() {
		keyword = searchEdit.getText().toString();

		// An empty keyword only shows a toast and restores the hint; in both cases the keyboard is
		// hidden and the analytics event is sent.
		if (!StringUtils.isEmpty(keyword)) {
			historyList.setVisibility(View.GONE);
			loadingDialog = DialogHelper.showFullScreenLoading(this);
			loadingDialog.show();
			// Page 0 and category 0 start a fresh search, which marks isFirstPage.
			searchNews(0, 0, keyword, false);

			// The history adapter is refreshed right after saving so the new keyword appears in
			// the list.
			SearchHistory.saveKeyword(keyword);

			String[] history = SearchHistory.getHistory();
			historyAdapter.setHistory(history);
		} else {
			ToastUtils.showToast(context, R.string.search_null);
			searchEdit.setHintText(getText(R.string.search_hint));
		}
		AppUtils.hideKeyboardIfActive(context, searchEdit);
		MobclickAgent.onEvent(this, "SEARCHNEWS");
	}

	void goBack() {
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
