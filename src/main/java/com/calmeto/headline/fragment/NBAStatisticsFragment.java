/*
 * Builds the statistics page of one basketball contest: a pull-to-refresh list whose footer holds
 * a head-to-head records table and two side-by-side player tables, one for the home team and one
 * for the away team. onCreate picks a day or night theme and keeps a themed inflater. setupPage
 * then inflates the matching footer, links the two horizontal scrollers, sets the adapters and
 * registers on the app event bus, which onDestroy leaves again. Events and pull-to-refresh go
 * through requestRecords to the business layer, while loadRecords fills the records table from the
 * contest's cached row. showPlayerResults must build the player rows before updatePlayerResults
 * can rewrite them in place.
 */
package com.calmeto.headline.fragment;

import android.os.Bundle;
import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmeto.androidbasecore.BaseFragment;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.DateUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.TeamStatisticsAdapter;
import com.calmeto.headline.adapter.TeamStatsAdapter;
import com.calmeto.headline.business.UpcomingEventsBusiness;
import com.calmeto.headline.db.EventDetailDataHelper;
import com.calmeto.headline.event.StatisticsRefreshEvent;
import com.calmeto.headline.event.ContestLoadedEvent;
import com.calmeto.headline.b.sports.ContestRecord;
import com.calmeto.headline.b.sports.PlayerGameData;
import com.calmeto.headline.utils.DialogHelper;
import com.calmeto.headline.utils.ImageLoaderUtil;
import com.calmeto.headline.utils.MatchStatus;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.TeamCrestUrl;
import com.calmeto.headline.utils.TextFontUtil;
import com.calmeto.headline.views.LoadingDialog;
import com.calmeto.headline.views.pullrefresh.XListView;
import com.calmeto.headline.views.pullrefresh.PullRefreshListener;
import com.calmeto.headline.widget.Hot_ListView;
import com.calmeto.headline.widget.SyncHorizontalScrollView;

import de.greenrobot.db.EventDetailData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NBAStatisticsFragment extends BaseFragment{
	/**
	 * Head-to-head records last read from the cache. loadRecords replaces this list object with
	 * the one Gson builds, so references to the old list are not updated.
	 */
	List<ContestRecord> records = new ArrayList<ContestRecord>();
	/**
	 * Cached detail row for the contest; loadRecords overwrites it with the row found by contest
	 * id.
	 */
	EventDetailData eventDetail = new EventDetailData();
	XListView listView;
	ImageView noDataView;
	/**
	 * Match status taken from the arguments; together with contestType it decides in setupPage
	 * whether the full-screen loading dialog is shown.
	 */
	public int status;
	/**
	 * Team ids, names and logo keys come from the fragment arguments; homeTeamId decides on which
	 * side each past record's team names are shown.
	 */
	long homeTeamId;
	String awayName;
	String homeName;
	String homeLogo;
	String awayLogo;
	long contestId;
	long awayTeamId;
	int contestType;

	/**
	 * recordAdapter backs the pull-to-refresh list; the five adapters below it are created in
	 * NBAStatisticsFragment_.initAdapters.
	 */
	com.calmeto.headline.adapter.TeamStatsAdapter recordAdapter;
	com.calmeto.headline.adapter.HeadToHeadAdapter statsAdapter;
	com.calmeto.headline.adapter.PlayerNameAdapter homeStatsAdapter;
	com.calmeto.headline.adapter.PlayerResultAdapter homeRosterAdapter;
	com.calmeto.headline.adapter.PlayerNameAdapter awayStatsAdapter;
	com.calmeto.headline.adapter.PlayerResultAdapter awayRosterAdapter;
	/**
	 * refreshing is set by pull-to-refresh; while it or loading is true, loadRecords does not show
	 * the empty-state image.
	 */
	boolean refreshing;
	boolean loading;
	boolean hasData;
	/**
	 * Read once in onCreate; it picks the theme, the footer layout and the row background colours.
	 */
	boolean nightMode;

	// Shows the cached head-to-head records of the contest, if any
	void loadRecords(long id) {
		// A contest without a cached row goes to the else branch, which shows the empty-state
		// image unless a load or refresh is in progress.
		if (!ObjectUtils.isNull(EventDetailDataHelper.findByContestId(id))&&!ObjectUtils.isNull(records)){
			eventDetail = EventDetailDataHelper.findByContestId(id);
			records.clear();
			Gson gson = new Gson();
			// record_string holds the records as a JSON array. The TypeToken keeps the element
			// type ContestRecord, so Gson builds typed items instead of generic maps.
			records = gson.fromJson(eventDetail.getRecord_string(), new TypeToken<List<ContestRecord>>() {
			}.getType());
			// Gson yields null for a null input string; the empty list keeps later uses of records
			// from failing.
			if (records == null) records = new ArrayList<ContestRecord>();

			// An empty array counts as no data, the same as a missing row.
			if (!CollectionUtils.isEmpty(records)) {
				showRecords(records);
		  }else {
			  if (!loading&&!refreshing)
			 {
  				noDataView.setVisibility(View.VISIBLE);
  			  }
		   	}
		}else{
			if (!loading&&!refreshing) {
	  			noDataView.setVisibility(View.VISIBLE);
      			  }
		 }
	}
	
	/**
	 * refresh is true when the request comes from pull-to-refresh or ContestLoadedEvent, and false
	 * when it comes from StatisticsRefreshEvent. The response goes to
	 * NbaStatisticsResponseListener, which receives this fragment, the flag and the id.
	 */
	void requestRecords(long id, boolean refresh) {
	    UpcomingEventsBusiness.fetchContestLineup(id,refresh,pageName, new NbaStatisticsResponseListener(this,refresh,id));
	}

	/**
	 * Rebuilds the records table in the footer from scratch and hides the empty-state image.
	 * footView and inflater must already have been set by setupPage and onCreate.
	 */
	private void showRecords(List<ContestRecord> r) {
		noDataView.setVisibility(View.GONE);
		Logger.debug("have record");
		LinearLayout layout = (LinearLayout) footView
				.findViewById(R.id.record_layout);
		// Drops the rows from an earlier call so that a refresh does not append a second copy of
		// the table.
		layout.removeAllViews();
		// the first row is the header, the others hold one record each
		for (int i = 0; i <= r.size(); i++) {
			if (i == 0) {
				View head = inflater.inflate(R.layout.nba_record_head,null);
				TextView tv = (TextView) head.findViewById(R.id.record_count);
				tv.setText("最近" + r.size() + "场交锋");
				layout.addView(head);
				continue;
			}
			View v = inflater.inflate(R.layout.nba_record, null);
			TextView time = (TextView) v.findViewById(R.id.r_time);
			TextView homeName = (TextView) v.findViewById(R.id.r_home);
			TextView scores = (TextView) v.findViewById(R.id.r_scores);
			TextView awayName = (TextView) v.findViewById(R.id.r_away);
			LinearLayout recordLinear=(LinearLayout) v.findViewById(R.id.recordLinear);
			// Row i shows record i-1 because row 0 is the header. With 3 records, i runs from 0 to
			// 3 and reads indexes 0, 1 and 2.
			ContestRecord record = r.get(i - 1);
			// Stripes alternate by record index. Records 0, 2 and 4 get dark_1b1c20 at night or
			// white by day, and the others get dark_151618 or gray_fa. Colours are skipped once
			// getActivity() returns null.
			if ((i-1)%2 == 0) {
				if (recordLinear!=null&&getActivity()!=null) {
					if (nightMode) {
						recordLinear.setBackgroundColor(getActivity().getResources().getColor(R.color.dark_1b1c20));
					} else {
						recordLinear.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
				}
			}else {
				if (recordLinear!=null&&getActivity()!=null) {
					if (nightMode) {
						recordLinear.setBackgroundColor(getActivity().getResources().getColor(R.color.dark_151618));
					}else {
						recordLinear.setBackgroundColor(getActivity().getResources().getColor(R.color.gray_fa));
					}
				}
			}
			time.setText(DateUtils.formatTime(record.getStartTime(),
					                          DateUtils.timeFormat));
			// Names follow who hosted that earlier game. If this contest's home team was at home
			// there, the names stay as given; otherwise they swap, so the team on the left always
			// matches that record's home_scores.
			if (record.home_team == homeTeamId) {
				homeName.setText(this.homeName);
				awayName.setText(this.awayName);
			} else if (record.home_team != homeTeamId) {
				homeName.setText(this.awayName);
				awayName.setText(this.homeName);
			}
			// Scores print in the record's own home-away order, matching the names above; for
			// example, 102 and 98 give "102 - 98".
			scores.setText(String.valueOf(record.home_scores) + " - "  + String.valueOf(record.away_scores));
			layout.addView(v);
		}
		listView.setAdapter(recordAdapter);
	}

	/**
	 * Stats list inside the footer, found by initViews and bound to hotListAdapter in setupPage.
	 */
	Hot_ListView statsList;
	private View footView;
	private LayoutInflater inflater;
	LinearLayout awayPlayersLayout;
	LinearLayout homePlayersLayout;
	List<PlayerGameData> homePlayers = new ArrayList<PlayerGameData>();
	List<PlayerGameData> awayPlayers = new ArrayList<PlayerGameData>();
	/**
	 * Result row views keyed by player index. showPlayerResults fills these maps so that
	 * updatePlayerResults can rewrite the rows without inflating them again.
	 */
	private HashMap<Integer, View> homeResultViews = new HashMap<Integer, View>();
	private HashMap<Integer, View> awayResultViews = new HashMap<Integer, View>();
	com.calmeto.headline.adapter.TeamStatisticsAdapter hotListAdapter;

	/**
	 * Fills the two player-name columns and makes both player layouts visible. Each column starts
	 * with a header row whose crest is loaded from homeLogo or awayLogo through TeamCrestUrl,
	 * followed by one name row per player.
	 */
	void showPlayerStats(List<PlayerGameData> homePlayers,
			List<PlayerGameData> awayPlayers) {
		homePlayersLayout.setVisibility(View.VISIBLE);
		awayPlayersLayout.setVisibility(View.VISIBLE);
		LinearLayout homeNameLayout = (LinearLayout) footView
				.findViewById(R.id.h_name);
		homeNameLayout.removeAllViews();
		for (int i = 0; i <= this.homePlayers.size(); i++) {
			if (i == 0) {
				View head = inflater.inflate(
						R.layout.nba_player_name_head, null);
				ImageView logo=(ImageView) head.findViewById(R.id.iv_logo);
				ImageLoaderUtil.displayImage(false,
						TeamCrestUrl.getCrestUrl(homeLogo), logo);
				homeNameLayout.addView(head);
				continue;
			}
			View v = inflater.inflate(R.layout.nba_player_name, null);
			TextView name = (TextView) v.findViewById(R.id.player_name);
			PlayerGameData player = homePlayers.get(i - 1);
			TextFontUtil.adjustTextSize(name, 3);
			name.setText(player.name);
			// Status 0 colours a name orange and any other value gray, with gray_9 for home
			// players and gray_4e for away players. When no activity is attached, the default
			// colour stays.
			if (player.status == 0) {
				if (getActivity()!=null) {
					name.setTextColor(getActivity().getResources().getColor(R.color.orange));
				}
			} else {
				if (getActivity()!=null) {
					name.setTextColor(getActivity().getResources().getColor(R.color.gray_9));
				}
			}
			homeNameLayout.addView(v);
		}
		LinearLayout awayNAmeLayout = (LinearLayout) footView
				.findViewById(R.id.a_name);
		awayNAmeLayout.removeAllViews();
		for (int i = 0; i <= this.awayPlayers.size(); i++) {
			if (i == 0) {
				View head = inflater.inflate(
						R.layout.nba_player_name_head, null);
				ImageView logo=(ImageView) head.findViewById(R.id.iv_logo);
				ImageLoaderUtil.displayImage(false,
						TeamCrestUrl.getCrestUrl(awayLogo), logo);
				awayNAmeLayout.addView(head);
				continue;
			}
			View v = inflater.inflate(R.layout.nba_player_name, null);
			TextView name = (TextView) v.findViewById(R.id.player_name);
			PlayerGameData player = awayPlayers.get(i - 1);
			TextFontUtil.adjustTextSize(name, 3);
			name.setText(player.name);
			if (player.status == 0) {
				if (name != null&&getActivity()!=null) 
				name.setTextColor(getActivity().getResources().getColor(R.color.orange));
			} else {
				if (name != null&&getActivity()!=null) 
				name.setTextColor(getActivity().getResources().getColor(R.color.gray_4e));
			}
			awayNAmeLayout.addView(v);
		}
	}

	/**
	 * Looks up the footer's player layouts, stats list and scrollers, so footView must be inflated
	 * before this runs, as setupPage does.
	 */
	private void initViews() {
		
		homePlayersLayout = (LinearLayout) footView
				.findViewById(R.id.home_players);
		awayPlayersLayout = (LinearLayout) footView
				.findViewById(R.id.away_players);
		statsList = (Hot_ListView) footView.findViewById(R.id.jishutongji);
	    SyncHorizontalScrollView homeScroll=(SyncHorizontalScrollView) footView.findViewById(R.id.home_scrollview);
	    SyncHorizontalScrollView awayScroll=(SyncHorizontalScrollView) footView.findViewById(R.id.away_scrollview);
		// both tables scroll together
		homeScroll.setScrollView(awayScroll);
		awayScroll.setScrollView(homeScroll);
		
	}

	/**
	 * Rebuilds both result tables as a header row followed by one row per player, in list order.
	 * Each row shows points, field goals made/attempted, threes made/attempted, total rebounds,
	 * assists, fouls, steals, turnovers, blocks, and free throws made/attempted.
	 */
	final void showPlayerResults(List<PlayerGameData> homePlayers,
			List<PlayerGameData> awayPlayers) {
		LinearLayout homeResultLayout = (LinearLayout) footView
				.findViewById(R.id.h_result);
		homeResultLayout.removeAllViews();
		for (int i = 0; i <= homePlayers.size(); i++) {
			if (i == 0) {
				View h = inflater.inflate(R.layout.nba_player_result_head,
						null);
				homeResultLayout.addView(h);
				continue;
			}
			View v = inflater.inflate(R.layout.nba_player_result, null);
			// The key i-1 is the player's position in the list, which is the key
			// updatePlayerResults looks up later.
			homeResultViews.put(i - 1, v);
			TextView defen = (TextView) v.findViewById(R.id.defen);
			TextView toulan = (TextView) v.findViewById(R.id.toulan);
			TextView sanfen = (TextView) v.findViewById(R.id.sanfen);
			TextView lanban = (TextView) v.findViewById(R.id.lanban);
			TextView zhugong = (TextView) v.findViewById(R.id.zhugong);
			TextView fangui = (TextView) v.findViewById(R.id.fangui);
			TextView qianduan = (TextView) v.findViewById(R.id.qianduan);
			TextView shiwu = (TextView) v.findViewById(R.id.shiwu);
			TextView fenggai = (TextView) v.findViewById(R.id.fenggai);
			TextView faqiu = (TextView) v.findViewById(R.id.faqiu);
			PlayerGameData player = homePlayers.get(i - 1);
			defen.setText(String.valueOf(player.points));
			// Field goals add both kinds of shot: 5 twos and 3 threes made, out of 10 and 6
			// attempted, show as "8/16".
			toulan.setText(String
					.valueOf(player.three_point_made + player.two_point_made)
					+ "/"
					+ String.valueOf(player.two_point_att
							+ player.three_point_att));
			sanfen.setText(String.valueOf(player.three_point_made) + "/"
					+ String.valueOf(player.three_point_att));
			// Total rebounds; for example, 2 offensive plus 7 defensive give "9".
			lanban.setText(String.valueOf(player.offensive_rebounds
					+ player.defensive_rebounds));
			zhugong.setText(String.valueOf(player.assists));
			fangui.setText(String.valueOf(player.personal_fouls));
			qianduan.setText(String.valueOf(player.steals));
			shiwu.setText(String.valueOf(player.turnovers));
			fenggai.setText(String.valueOf(player.blocks));
			faqiu.setText(String.valueOf(player.free_throw_made) + "/"
					+ String.valueOf(player.free_throw_att));
			homeResultLayout.addView(v);
		}
		LinearLayout awayResultLayout = (LinearLayout) footView
				.findViewById(R.id.a_result);
		awayResultLayout.removeAllViews();
		for (int i = 0; i <= awayPlayers.size(); i++) {
			if (i == 0) {
				View h = inflater.inflate(R.layout.nba_player_result_head,
						null);
				awayResultLayout.addView(h);
				continue;
			}
			View v = inflater.inflate(R.layout.nba_player_result, null);
			// Away rows go into their own map, with keys starting again at 0.
			awayResultViews.put(i - 1, v);
			TextView defen = (TextView) v.findViewById(R.id.defen);
			TextView toulan = (TextView) v.findViewById(R.id.toulan);
			TextView sanfen = (TextView) v.findViewById(R.id.sanfen);
			TextView lanban = (TextView) v.findViewById(R.id.lanban);
			TextView zhugong = (TextView) v.findViewById(R.id.zhugong);
			TextView fangui = (TextView) v.findViewById(R.id.fangui);
			TextView qianduan = (TextView) v.findViewById(R.id.qianduan);
			TextView shiwu = (TextView) v.findViewById(R.id.shiwu);
			TextView fenggai = (TextView) v.findViewById(R.id.fenggai);
			TextView faqiu = (TextView) v.findViewById(R.id.faqiu);
			PlayerGameData player = awayPlayers.get(i - 1);
			// Same columns and sums as the home rows above.
			defen.setText(String.valueOf(player.points));
			toulan.setText(String
					.valueOf(player.three_point_made + player.two_point_made)
					+ "/"
					+ String.valueOf(player.two_point_att
							+ player.three_point_att));
			sanfen.setText(String.valueOf(player.three_point_made) + "/"
					+ String.valueOf(player.three_point_att));
			lanban.setText(String.valueOf(player.offensive_rebounds
					+ player.defensive_rebounds));
			zhugong.setText(String.valueOf(player.assists));
			fangui.setText(String.valueOf(player.personal_fouls));
			qianduan.setText(String.valueOf(player.steals));
			shiwu.setText(String.valueOf(player.turnovers));
			fenggai.setText(String.valueOf(player.blocks));
			faqiu.setText(String.valueOf(player.free_throw_made) + "/"
					+ String.valueOf(player.free_throw_att));
			awayResultLayout.addView(v);
		}
	}

	private LoadingDialog loadingDialog;

	private void initDialog() {
		// Keeps the dialog so that dismissDialog can close it later.
		loadingDialog = DialogHelper
				.showFullScreenLoading(getActivity());
	}

	// Refreshes the rows created by showPlayerResults in place
	final void updatePlayerResults(List<PlayerGameData> homePlayers,
			List<PlayerGameData> awayPlayers) {
		// Each list must be no longer than the one last passed to showPlayerResults, and in the
		// same order, because index i selects the stored row of the i-th player. Values are
		// written with the same formulas that showPlayerResults uses.
		int i = 0;
		for (PlayerGameData player : homePlayers) {

			((TextView) homeResultViews.get(i).findViewById(R.id.defen))
					.setText(String.valueOf(player.points));
			((TextView) homeResultViews.get(i).findViewById(R.id.toulan))
					.setText(String.valueOf(player.three_point_made
							+ player.two_point_made)
							+ "/"
							+ String.valueOf(player.two_point_att
									+ player.three_point_att));
			((TextView) homeResultViews.get(i).findViewById(R.id.sanfen))
					.setText(String.valueOf(player.three_point_made) + "/"
							+ String.valueOf(player.three_point_att));
			((TextView) homeResultViews.get(i).findViewById(R.id.lanban))
					.setText(String.valueOf(player.offensive_rebounds
							+ player.defensive_rebounds));
			((TextView) homeResultViews.get(i).findViewById(R.id.zhugong))
					.setText(String.valueOf(player.assists));
			((TextView) homeResultViews.get(i).findViewById(R.id.fangui))
					.setText(String.valueOf(player.personal_fouls));
			((TextView) homeResultViews.get(i).findViewById(R.id.qianduan))
					.setText(String.valueOf(player.steals));
			((TextView) homeResultViews.get(i).findViewById(R.id.shiwu))
					.setText(String.valueOf(player.turnovers));
			((TextView) homeResultViews.get(i).findViewById(R.id.fenggai))
					.setText(String.valueOf(player.blocks));
			((TextView) homeResultViews.get(i).findViewById(R.id.faqiu))
					.setText(String.valueOf(player.free_throw_made) + "/"
							+ String.valueOf(player.free_throw_att));
			i++;
		}
		// The index restarts at 0 because away rows are keyed separately from home rows.
		i = 0;
		for (PlayerGameData player : awayPlayers) {

			((TextView) awayResultViews.get(i).findViewById(R.id.defen))
					.setText(String.valueOf(player.points));
			((TextView) awayResultViews.get(i).findViewById(R.id.toulan))
					.setText(String.valueOf(player.three_point_made
							+ player.two_point_made)
							+ "/"
							+ String.valueOf(player.two_point_att
									+ player.three_point_att));
			((TextView) awayResultViews.get(i).findViewById(R.id.sanfen))
					.setText(String.valueOf(player.three_point_made) + "/"
							+ String.valueOf(player.three_point_att));
			((TextView) awayResultViews.get(i).findViewById(R.id.lanban))
					.setText(String.valueOf(player.offensive_rebounds
							+ player.defensive_rebounds));
			((TextView) awayResultViews.get(i).findViewById(R.id.zhugong))
					.setText(String.valueOf(player.assists));
			((TextView) awayResultViews.get(i).findViewById(R.id.fangui))
					.setText(String.valueOf(player.personal_fouls));
			((TextView) awayResultViews.get(i).findViewById(R.id.qianduan))
					.setText(String.valueOf(player.steals));
			((TextView) awayResultViews.get(i).findViewById(R.id.shiwu))
					.setText(String.valueOf(player.turnovers));
			((TextView) awayResultViews.get(i).findViewById(R.id.fenggai))
					.setText(String.valueOf(player.blocks));
			((TextView) awayResultViews.get(i).findViewById(R.id.faqiu))
					.setText(String.valueOf(player.free_throw_made) + "/"
							+ String.valueOf(player.free_throw_att));
			i++;
		}
	}

	final void dismissDialog() {
		// Dismisses only a dialog that exists and is showing; an exception from dismiss is logged
		// instead of being thrown.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			try {
				loadingDialog.dismiss();
			} catch (Exception e) {
				if(!ObjectUtils.isNull(e)){
					 Logger.error("dismissDialog error:%s", e);
				 }
			}
		}
	}
	
	    /**
	     * Runs once the list and empty-state views are bound, and needs the themed inflater that
	     * onCreate set up.
	     */
	    void setupPage() {
		 // A MatchStatus type of 2 shows the full-screen loading dialog before the rest of the
		 // page is built.
		 if (MatchStatus.getStatusType(contestType,
					status) == 2) {
                     initDialog();
                     }
	        // Registering lets the onEvent handlers below receive posted events until onDestroy
	        // unregisters this fragment.
	        HeadLineApp.getInstance().getEventBus().register(this);
	        if (nightMode) {
	        	footView = inflater.inflate(
	    				R.layout.nba_statistics_footview_night, null);
			}else {
				footView = inflater.inflate(
	    				R.layout.nba_statistics_footview, null);
			}
	    	
	    	// initViews reads from the footer, so it must follow the inflation above.
	    	initViews();
	        recordAdapter = new TeamStatsAdapter(getActivity(),homeLogo,awayLogo);
			hotListAdapter =new TeamStatisticsAdapter(getActivity());
			// The footer is added before setAdapter because older ListView versions reject
			// addFooterView once an adapter is set.
			listView.addFooterView(footView);
			listView.setAdapter(recordAdapter);
			statsList.setAdapter(hotListAdapter);
	        // Only pull-to-refresh is used; load-more is switched off and its callback does
	        // nothing.
	        listView.setPullLoadEnable(false);
	        listView.setXListViewListener(new PullRefreshListener(){

		        	@Override
		        	public void onRefresh() {
		        		// Marks a refresh as in progress so that loadRecords does not show the
		        		// empty-state image in the meantime.
		        		refreshing = true;
		        		requestRecords(contestId, true);
		        		
		        	}

		        	@Override
		        	public void onLoadMore() {
		        		
		        		return;
		        	}
	        	
	        });
	    }
	 
	  @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // The preference stored under "mode_no_night" decides night mode and defaults to
	        // false.
	        nightMode = PreferenceUtils.getBoolean("mode_no_night", false);
			ContextThemeWrapper contextThemeWrapper;
			if (nightMode) {
				contextThemeWrapper = new ContextThemeWrapper(getActivity(),R.style.NightAppTheme);
			} else {
				contextThemeWrapper = new ContextThemeWrapper(getActivity(),
						R.style.AppTheme);
			}
			// Cloning the inflater into the themed context makes every later inflate in this
			// fragment use that theme.
			inflater = LayoutInflater.from(getActivity()).cloneInContext(
					contextThemeWrapper);
		}
	 
	 @Override
	    public void onDestroy() {
	        super.onDestroy();
	        // Pairs with the register call in setupPage.
	        HeadLineApp.getInstance().getEventBus().unregister(this);
	    }
		public void onEvent(ContestLoadedEvent event) {

			// Only non-null events with eventId 1 trigger a refresh request for this contest.
			if (!ObjectUtils.isNull(event)&&event.eventId == 1) {
				Logger.debug("statisticfragment cishu"+contestId);
				requestRecords(contestId, true);
			}
		}
		
		public void onEvent(StatisticsRefreshEvent event) {
			Logger.debug("statisticseventregister");
			// Uses the same check, but sends the request without the refresh flag.
			if (!ObjectUtils.isNull(event)&&event.eventId == 1) {
				requestRecords(contestId, false);
			}
		}

}
