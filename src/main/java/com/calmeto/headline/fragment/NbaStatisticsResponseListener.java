/*
 * Writes the outcome of an NbaStatisticsResponse request into NBAStatisticsFragment's player lists
 * and adapters. On a first load it copies each player's name and status from the lineup lists into
 * the statistics lists, sorts them and shows them. On later loads it keeps only players already
 * listed, in their existing order, and swaps in their new figures. Whenever isFirstLoad is set,
 * each outcome ends with loadRecords(startId).
 */
package com.calmeto.headline.fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.view.View;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.model.NbaStatisticsResponse;
import com.calmeto.headline.b.sports.PlayerGameData;

class NbaStatisticsResponseListener implements com.android.volley.c.a_2<NbaStatisticsResponse> {
	final NBAStatisticsFragment fragment;
	final boolean isFirstLoad;
	final long startId;

	NbaStatisticsResponseListener(NBAStatisticsFragment fragment,
			boolean isFirstLoad, long startId) {
		this.fragment = fragment;
		this.isFirstLoad = isFirstLoad;
		this.startId = startId;
	}

	/**
	 * The VolleyError overload stops the list refresh. On a first load it still calls loadRecords,
	 * so records are fetched even when statistics fail. It then closes the dialog.
	 */
	@Override
	public void a(com.android.volley.VolleyError error) {

		if (fragment.listView != null)
			fragment.listView.stopRefresh();
		if (isFirstLoad) {
			fragment.loadRecords(startId);
		}
		Logger.debug("nbastatisticsdataerror:" + error.toString());
		fragment.dismissDialog();
	}

	@Override
	public void a(NbaStatisticsResponse response) {

		if (fragment.listView != null)
			fragment.listView.stopRefresh();
		Logger.debug("nbastatisticsdata:" + (response == null ? null : response.data));
		// Both response and response.data must be non-null. Otherwise only the else branch's
		// first-load loadRecords call runs.
		if (!ObjectUtils.isNull(response) && !ObjectUtils.isNull(response.data)) {
			if (isFirstLoad) {
				Logger.debug("nba statistics first");
				// All four lists must be non-empty. If any one is empty, no player data is shown,
				// but the team statistics below still reach the adapters.
				if (!CollectionUtils.isEmpty(response.data.h_player_statistics)
						&& !CollectionUtils
								.isEmpty(response.data.a_player_statistics)
						&& !CollectionUtils.isEmpty(response.data.home_lineups)
						&& !CollectionUtils.isEmpty(response.data.away_lineups)) {
					fragment.refreshing = true;
					fragment.homePlayers = response.data.h_player_statistics;
					List<PlayerGameData> homeLineups = response.data.home_lineups;

					fragment.awayPlayers = response.data.a_player_statistics;
					List<PlayerGameData> awayLineups = response.data.away_lineups;
					fragment.hasData = true;
					// Each player takes name and status from the first lineup entry with the same
					// player_id. A player with no match keeps its own values.
					for (int i = 0; i < fragment.homePlayers.size(); i++) {
						for (int j = 0; j < homeLineups.size(); j++) {

							if (fragment.homePlayers.get(i).player_id
									.equals(homeLineups.get(j).player_id)) {
								fragment.homePlayers.get(i).name = homeLineups
										.get(j).name;
								fragment.homePlayers.get(i).status = homeLineups
										.get(j).status;
								break;
							}
						}
					}
					// The sort comes after the merge because the comparator orders players by
					// status, which the merge has just copied from the lineups.
					Collections.sort(fragment.homePlayers,
							new PlayerStatHomeComparator(this));
					for (int i = 0; i < fragment.awayPlayers.size(); i++) {
						for (int j = 0; j < awayLineups.size(); j++) {

							if (fragment.awayPlayers.get(i).player_id
									.equals(awayLineups.get(j).player_id)) {
								fragment.awayPlayers.get(i).name = awayLineups
										.get(j).name;
								fragment.awayPlayers.get(i).status = awayLineups
										.get(j).status;
								break;
							}
						}
					}
					Collections.sort(fragment.awayPlayers,
							new PlayerStatAwayComparator(this));

					fragment.noDataView.setVisibility(View.GONE);
					fragment.showPlayerStats(fragment.homePlayers,
							fragment.awayPlayers);

					fragment.showPlayerResults(fragment.homePlayers,
							fragment.awayPlayers);
				}
				// 第二次加载
			} else {
				Logger.debug("nba statistics second");
				if (!CollectionUtils.isEmpty(response.data.h_player_statistics)
						&& !CollectionUtils
								.isEmpty(response.data.a_player_statistics)) {

					List<PlayerGameData> mHomestatistics = new ArrayList<PlayerGameData>();
					List<PlayerGameData> apis = response.data.h_player_statistics;
					// This walks the current homePlayers order and picks the new entry with the
					// same player_id. Players missing from the response are dropped, and players
					// not already listed are ignored. For example, shown [A,B,C] with new [C,A]
					// gives [A,C].
					for (int i = 0; i < fragment.homePlayers.size(); i++) {
						for (final PlayerGameData tempTeam : apis) {
							if (fragment.homePlayers.get(i).player_id
									.equals(tempTeam.player_id)) {

								mHomestatistics.add(tempTeam);
								// Removing the match shortens later searches. The break right
								// after it leaves the for-each before its iterator touches the
								// changed list again.
								apis.remove(tempTeam);
								break;
							}
						}
					}
					fragment.homePlayers.clear();
					fragment.homePlayers.addAll(mHomestatistics);
					// apis is the response's own list, so this clear also empties
					// response.data.h_player_statistics.
					mHomestatistics.clear();
					apis.clear();
					// ------away
					List<PlayerGameData> mAwayStatistics = new ArrayList<PlayerGameData>();
					List<PlayerGameData> apisaway = response.data.a_player_statistics;
					for (int i = 0; i < fragment.awayPlayers.size(); i++) {
						for (final PlayerGameData tempTeam : apisaway) {
							if (fragment.awayPlayers.get(i).player_id
									.equals(tempTeam.player_id)) {

								mAwayStatistics.add(tempTeam);
								apisaway.remove(tempTeam);
								break;
							}
						}
					}
					fragment.awayPlayers.clear();
					fragment.awayPlayers.addAll(mAwayStatistics);
					mAwayStatistics.clear();
					apisaway.clear();
					fragment.updatePlayerResults(fragment.homePlayers,
							fragment.awayPlayers);
				}

			}

			// 有可能没有球员数据
			if (!ObjectUtils.isNull(response.data.h_team_statistics)) {

				// A non-null h_team_statistics is enough to hide the no-data view. The adapters
				// below get the team figures either way.
				fragment.loading = true;
				fragment.noDataView.setVisibility(View.GONE);
			}
			fragment.recordAdapter.setStats(response.data.h_team_statistics,
					response.data.a_team_statistics);
			fragment.hotListAdapter.setStats(response.data.h_team_statistics,
					response.data.a_team_statistics);

			if (isFirstLoad) {
				fragment.loadRecords(startId);
			}
			fragment.dismissDialog();

		} else {

			// With no response or no data, only the stopped refresh and, on a first load, the
			// loadRecords call take effect.
			if (isFirstLoad) {
				fragment.loadRecords(startId);
			}
		}

	}
}
