/*
 * Applies the result of a contest list request to the fragment that made it, updating its list
 * data, adapter, pull-to-refresh mode and request flags. The constructor fixes two choices for
 * each request. fromStart picks whether an empty result limits the start-side refresh or the
 * load-more side, and shouldCache selects the path that turns each entry's contest and live info
 * into strings before replacing the list. onSuccess merges the page by replacing, appending or
 * prepending, depending on currentPage, needsReload, fromStart and loadingFb. Every path except
 * the detached-fragment return clears bbRequested and the loading state.
 */
package com.calmeto.headline.fragment;

import android.view.View;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.R;
import com.calmeto.headline.activity.MainActivityNew;
import com.calmeto.headline.author.AuthorRetryListener;
import com.calmeto.headline.event.ContestsInProgressEvent;
import com.calmeto.headline.model.EventListResponse;
import com.calmeto.headline.utils.AppHelper;
import com.calmeto.headline.utils.MatchStatus;
import com.calmeto.stickyheaderpullrefreshlistview.Mode;

import de.greenrobot.db.EventListData;

import java.util.List;

class EventListCallback implements AuthorRetryListener<EventListResponse> {
	final EventListFragment fragment;
	final boolean shouldCache;
	final boolean fromStart;

	EventListCallback(EventListFragment fragment, boolean fromStart,
			boolean shouldCache) {
		this.fragment = fragment;
		this.fromStart = fromStart;
		this.shouldCache = shouldCache;
	}

	@Override
	public void onRetry() {
		// Stops the refresh indicator and resets bbRequested and loading; fbRequested is left as
		// it is.
		fragment.listView.onRefreshComplete();
		fragment.bbRequested = false;
		fragment.setLoading(false);
	}

	@Override
	public void onFailure(VolleyError volleyError) {
		fragment.listView.onRefreshComplete();
		fragment.setLoading(false);
		fragment.fbRequested = false;
		fragment.bbRequested = false;
		// fetchFlag suppresses the toast for a single failure and is cleared here, so the next
		// failure shows a toast again.
		if (fragment.fetchFlag) {
			fragment.fetchFlag = false;
		} else {
			if (!NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
				ToastUtils.showToast(fragment.getActivity(), fragment.getActivity().getString(R.string.nonet));
			} else {
				Logger.log("eventlisterror:" + volleyError.toString());
				ToastUtils.showToast(fragment.getActivity(), fragment.getActivity().getString(R.string.toast_load_fail));
			}
		}
	}

	@Override
	public void onSuccess(EventListResponse response) {
		// Drops the response if the fragment is no longer attached, before any view or flag is
		// touched; the request flags stay as they were.
		if (fragment.getActivity() == null || !fragment.isAdded()) {
			return;
		}
		if (fragment.needsReload) {
			fragment.listView.setMode(Mode.BOTH);
		}
		fragment.listView.onRefreshComplete();
		// When the hosting MainActivityNew has contestEnabled false, currentPage is forced to 0,
		// which sends the merge through the page-zero branch below.
		if (!((MainActivityNew) fragment.getActivity()).contestEnabled) {
			fragment.currentPage = 0;
		}
		if (response.isSuccess()) {
			// The event carries 1 when any contest is in progress and 0 otherwise.
			if (response.data.contest_ing_num > 0) {
				ContestsInProgressEvent homeEvent = new ContestsInProgressEvent(1, null);
				fragment.headLineApp.initComponents().getEventBus().post(homeEvent);
			} else {
				ContestsInProgressEvent homeEvent = new ContestsInProgressEvent(0, null);
				fragment.headLineApp.initComponents().getEventBus().post(homeEvent);
			}

			com.calmeto.headline.utils.UpdateTimeUtils.saveUpdateTime("key_uut");
			fragment.contestList = response.data.contest_list;

			// A reload that returns no contests clears the list, shows the empty image and returns
			// early, so it resets the request flags itself.
			if (fragment.needsReload && CollectionUtils.isEmpty(fragment.contestList)) {
				fragment.contests.clear();
				fragment.emptyImage.setVisibility(View.VISIBLE);
				fragment.listView.setVisibility(View.GONE);
				fragment.fbRequested = false;
				fragment.bbRequested = false;
				fragment.setLoading(false);
				return;
			} else {
				fragment.emptyImage.setVisibility(View.GONE);
				fragment.listView.setVisibility(View.VISIBLE);
			}
			if (fromStart) {
				fragment.canRefresh = !CollectionUtils
						.isEmpty(fragment.contestList);
				// An empty start-side page turns PULL_FROM_END into DISABLED and any other mode
				// into PULL_FROM_START.
				if (!fragment.canRefresh) {
					if (fragment.listView.getMode() == Mode.PULL_FROM_END) {
						fragment.listView.setMode(Mode.DISABLED);
					} else {
						fragment.listView.setMode(Mode.PULL_FROM_START);
					}
					if (fragment.footerView != null) {
						// Any exception from removeFooterView or addFooterView is printed and ignored.
						try {
							// Removing the footer before adding it keeps a single copy attached
							// when this path runs more than once.
							fragment.listView
									.getRefreshableView()
									.removeFooterView(fragment.footerView);
							fragment.listView
									.getRefreshableView()
									.addFooterView(fragment.footerView);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			} else {
				fragment.canLoadMore = !CollectionUtils
						.isEmpty(fragment.contestList);
				// An empty load-more page turns PULL_FROM_START into DISABLED and any other mode
				// into PULL_FROM_END.
				if (!fragment.canLoadMore) {
					if (fragment.listView.getMode() == Mode.PULL_FROM_START) {
						fragment.listView.setMode(Mode.DISABLED);
					} else {
						fragment.listView.setMode(Mode.PULL_FROM_END);
					}
				}
			}

			if (fragment.currentPage > 0) {
				if (fragment.contests != null && fragment.needsReload)
					fragment.contests.clear();
				if (fragment.needsReload) {
					fragment.contests.addAll(fragment.contestList);
					int visibleItem = 0;
					// visibleItem counts the entries up to and including the first whose status
					// type is 0 or 1; e.g. types 2, 2, 1 give 3, and with no match it equals the
					// list size.
					for (EventListData d : fragment.contests) {
						if (MatchStatus.getStatusType(
								d.contest_type.intValue(), d.contest.status) == 1
								|| MatchStatus.getStatusType(
										d.contest_type.intValue(),
										d.contest.status) == 0) {
							visibleItem++;
							break;
						}
						visibleItem++;
					}

					fragment.eventAdapter.setEventsAndScroll(
							fragment.contests, visibleItem, fragment.listView);
					AppHelper.saveContestIds(fragment.contests);
					fragment.previousPage = fragment.currentPage;
					fragment.needsReload = false;
				} else if (fromStart) {
					fragment.contests.addAll(fragment.contestList);
					fragment.eventAdapter
							.setEvents(fragment.contests);
				} else {
					// New entries are prepended and their count is passed as the scroll position,
					// which is where the formerly first entry now sits; e.g. 20 new entries give
					// position 20.
					fragment.pageIndex = fragment.contestList.size();
					fragment.contests.addAll(0, fragment.contestList);
					fragment.eventAdapter
							.setEventsAndScroll(
									fragment.contests, fragment.pageIndex, fragment.listView);
					AppHelper.saveContestIds(fragment.contests);
				}
			} else {
				fragment.previousPage = fragment.currentPage;
				if (shouldCache && fragment.needsReload) {
					// 将contest转化为string，并从新的bean中获取live_info，并将其也转换成string
					fragment.fbIds = new StringBuilder();
					fragment.bbIds = new StringBuilder();
					if (!CollectionUtils.isEmpty(fragment.contestList)) {
						for (EventListData entity : fragment.contestList) {
							entity.setContest_string(new Gson()
									.toJson(entity.contest));
							List<String> data = entity.getLive_info();
							if (!CollectionUtils.isEmpty(data)) {
								StringBuilder builder = new StringBuilder();
								for (String string : data) {
									// Each live-info string gets a trailing comma, so a list of a
									// and b becomes a,b, with a final comma.
									builder.append(string + ",");
								}
								entity.setLive_info_string(builder.toString());
							}
						}

					}
					fragment.contests.clear();
					fragment.contests.addAll(fragment.contestList);
					// Ids are saved before the scroll target is computed; the loop matches the one
					// in the paged branch.
					AppHelper.saveContestIds(fragment.contests);
					int visibleItem = 0;
					for (EventListData d : fragment.contests) {
						if (MatchStatus.getStatusType(
								d.contest_type.intValue(), d.contest.status) == 1
								|| MatchStatus.getStatusType(
										d.contest_type.intValue(),
										d.contest.status) == 0) {
							visibleItem++;
							break;
						}
						visibleItem++;
					}
					fragment.needsReload = false;
					fragment.eventAdapter.setEventsAndScroll(
							fragment.contests, visibleItem, fragment.listView);
				} else {
					if (shouldCache && !fragment.needsReload) {
						fragment.pageIndex = fragment.contestList.size();
						// loadingFb marks one pending append: the page goes to the end and the
						// flag is cleared; otherwise the page is prepended and the list scrolls to
						// the page's size.
						if (fragment.loadingFb) {
							fragment.loadingFb = false;
							fragment.contests.addAll(fragment.contestList);
							fragment.eventAdapter
									.setEvents(fragment.contests);
						} else {
							fragment.contests.addAll(0, fragment.contestList);
							fragment.eventAdapter
									.setEventsAndScroll(
											fragment.contests, fragment.pageIndex,
											fragment.listView);
						}
					} else {
						fragment.contests.addAll(fragment.contestList);
						fragment.eventAdapter
								.setEvents(fragment.contests);

					}
				}
			}
		}
		// Also reached when the response reports failure, so an unsuccessful reply clears the
		// flags without changing the list.
		fragment.fbRequested = false;
		fragment.bbRequested = false;
		fragment.setLoading(false);
	}
}
