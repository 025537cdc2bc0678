/*
 * Binds one match event row: a time label, the player's name on one side, and a card, substitution
 * or score icon chosen by MatchStatus.mapStatusCode of the event type. findViews must run before
 * bindData, since bindData uses the views it looks up. When an event carries no scores, the holder
 * keeps a running score in its MatchListAdapter. There, offset counts home goals, extra counts
 * away goals, and homeColumns and awayColumns remember the score recorded for each row index, so
 * rebinding a row reuses its stored score instead of counting again.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.R;
import com.calmeto.headline.b.sports.MatchStatistics;
import com.calmeto.headline.utils.MatchStatus;
import com.calmeto.headline.utils.TextFontUtil;

import java.util.Map;

public class MatchEventHolder implements StatisticsHolder {

	/**
	 * Shared with the adapter's other holders; its counters and column maps are read and written
	 * during binding.
	 */
	final MatchListAdapter owner;
	View view;

	LinearLayout homeScoresTip, awayScoresTip;
	LinearLayout statisticsTitle;
	TextView homeTeamName, homeScores, awayTeamName, awayScores, matchTime;
	/**
	 * Card and substitution icons are switched by visibility alone, while the two ball icons only
	 * have their image replaced when a score tip is shown.
	 */
	ImageView homeBallIcon, awayBallIcon, homeDownGame, awayDownGame,
			homeGoGame, awayGoGame, homeYellowCard, awayYellowCard, homeRedCard,
			awayRedCard;


	/**
	 * Inflates with a null root, so layout attributes on the layout's root are not applied here.
	 */
	public MatchEventHolder(final MatchListAdapter owner, int resource,LayoutInflater inflater) {
		this.owner = owner;
		view = inflater.inflate(resource, null);
	}

	@Override
	public View findViews() {

		homeScoresTip = (LinearLayout) view.findViewById(R.id.h_scores_tip);
		awayScoresTip = (LinearLayout) view.findViewById(R.id.a_scores_tip);

		statisticsTitle = (LinearLayout) view.findViewById(R.id.statistics_title);

		homeTeamName = (TextView) view.findViewById(R.id.h_team_name);
		homeScores = (TextView) view.findViewById(R.id.h_scores);
		matchTime = (TextView) view.findViewById(R.id.time);

		awayTeamName = (TextView) view.findViewById(R.id.a_team_name);
		awayScores = (TextView) view.findViewById(R.id.a_scores);

		homeBallIcon = (ImageView) view.findViewById(R.id.h_qiu);
		awayBallIcon = (ImageView) view.findViewById(R.id.a_qiu);


		homeYellowCard = (ImageView) view.findViewById(R.id.h_y_card);
		homeRedCard = (ImageView) view.findViewById(R.id.h_r_card);
		homeGoGame = (ImageView) view.findViewById(R.id.h_go_game);
		homeDownGame = (ImageView) view.findViewById(R.id.h_down_game);
		awayYellowCard = (ImageView) view.findViewById(R.id.a_y_card);
		awayRedCard = (ImageView) view.findViewById(R.id.a_r_card);
		awayGoGame = (ImageView) view.findViewById(R.id.a_go_game);
		awayDownGame = (ImageView) view.findViewById(R.id.a_down_game);
		return view;
	}

	@Override
	public void bindData(int i, MatchStatistics item) {

		// The view is reused across rows, so every indicator is hidden first and only those this
		// event needs are shown again. The ball icons and score texts are not reset, but they are
		// overwritten whenever their tip is made visible.
		homeScoresTip.setVisibility(View.GONE);
		awayScoresTip.setVisibility(View.GONE);

		statisticsTitle.setVisibility(View.GONE);
		homeTeamName.setVisibility(View.GONE);
		awayTeamName.setVisibility(View.GONE);
		homeYellowCard.setVisibility(View.GONE);
		homeRedCard.setVisibility(View.GONE);
		homeGoGame.setVisibility(View.GONE);
		homeDownGame.setVisibility(View.GONE);
		awayYellowCard.setVisibility(View.GONE);
		awayRedCard.setVisibility(View.GONE);
		awayGoGame.setVisibility(View.GONE);
		awayDownGame.setVisibility(View.GONE);

		// Times -1 to -5 map to fixed status labels; any other value is a minute followed by an
		// apostrophe, e.g. 37 becomes "37'".
		if (item.time == -1) {
			matchTime.setText("现场");
		} else if (item.time == -2) {
			matchTime.setText("赛前");
		} else if (item.time == -3) {
			matchTime.setText("中场");
		} else if (item.time == -4) {
			matchTime.setText("赛后");
		} else if (item.time == -5) {
			matchTime.setText("场下");
		} else {
			matchTime.setText(String.valueOf(item.time) + "'");
		}


		// Only the first row shows the statistics header.
		if (i == 0) {
			statisticsTitle.setVisibility(View.VISIBLE);
		}

		// Team 1 events go on the home side and all others on the away side. Status 4 puts the
		// name on the opposite side, matching where its score tip is shown below.
		if (item.getTeam() == 1) {

			if(MatchStatus.mapStatusCode(item.getType())==4){
				awayTeamName.setVisibility(View.VISIBLE);
				awayTeamName.setText(item.getPlayer().name);
				TextFontUtil.adjustTextSize(awayTeamName, 8);

			}else{
				homeTeamName.setVisibility(View.VISIBLE);
				homeTeamName.setText(item.getPlayer().name);
				TextFontUtil.adjustTextSize(homeTeamName, 8);

			}

			// Codes 1 and 2 show cards, and 5 and 6 show substitution icons. Codes 3, 4, 7 and 8
			// show a score tip, using the event's own scores when both are present and the running
			// score otherwise.
			switch (MatchStatus.mapStatusCode(item.getType())) {
			case 1:
				homeYellowCard.setVisibility(View.VISIBLE);
				break;
			case 2:
				homeRedCard.setVisibility(View.VISIBLE);
				break;
			case 3:
				//进球
				if (item.away_scores != -1 && item.home_scores != -1) {
					Logger.debug("if away_scores");
					homeScoresTip.setVisibility(View.VISIBLE);
					homeBallIcon.setImageResource(R.drawable.getscores);
					homeScores.setText(String.valueOf(item.getHomeScores())
							+ ":"
							+ String.valueOf(item.getAwayScores()));

				} else {
					// Checks whether row i already has a recorded score; the loop amounts to a key
					// lookup. Every write in this method puts the same key into both maps, so
					// checking either map gives the same answer.
					if (!CollectionUtils.isEmpty(owner.homeColumns)) {
						boolean add = true;
						for (Map.Entry<Integer, Integer> key : owner.homeColumns
								.entrySet()) {
							if (key.getKey().equals(i)) {
								Logger.debug("isdifferent");
								add = false;
							}
						}
						// A new row bumps the home count and records the pair. For example, with
						// offset 0 and extra 0, a first home goal at row 3 stores homeColumns{3:1}
						// and awayColumns{3:0} and shows "1:0". Binding row 3 again finds the key
						// and shows "1:0" without counting.
						if (add) {
							owner.offset = owner.offset + 1;
							owner.homeColumns.put(i, owner.offset);
							owner.awayColumns.put(i, owner.extra);
						}
					} else {
						owner.offset = owner.offset + 1;
						owner.homeColumns.put(i, owner.offset);
						owner.awayColumns.put(i, owner.extra);
					}
					homeScoresTip.setVisibility(View.VISIBLE);
					homeBallIcon.setImageResource(R.drawable.getscores);
					// The pair comes from the maps, so a row's score reflects how many scoring
					// rows were first bound before it, not its position in the list.
					homeScores.setText(String.valueOf(owner.homeColumns.get(i))
							+ ":"
							+ String.valueOf(owner.awayColumns.get(i)));
					Logger.debug("add scores one");

				}

				break;
			case 4:
				//乌龙球
				if (item.away_scores != -1 && item.home_scores != -1) {
					Logger.debug("if away_scores");
					awayScoresTip.setVisibility(View.VISIBLE);
					awayBallIcon.setImageResource(R.drawable.wulongqiu);
					awayScores.setText(String.valueOf(item.getHomeScores())
							+ ":"
							+ String.valueOf(item.getAwayScores()));

				} else {
					// Status 4 on a team 1 event adds to the home count, but its tip appears on
					// the away side.
					boolean addColumn = true;
					if (!CollectionUtils.isEmpty(owner.homeColumns)) {
					for (Map.Entry<Integer, Integer> key : owner.homeColumns
							.entrySet()) {
						if (key.getKey().equals(i)) {
							addColumn = false;
						}
					}

					if (addColumn) {
						owner.offset = owner.offset + 1;
						owner.homeColumns.put(i, owner.offset);
						owner.awayColumns.put(i, owner.extra);
					}
					} else {
						owner.offset = owner.offset + 1;
						owner.homeColumns.put(i, owner.offset);
						owner.awayColumns.put(i, owner.extra);
					}
					awayScoresTip.setVisibility(View.VISIBLE);
					awayBallIcon.setImageResource(R.drawable.wulongqiu);
					awayScores.setText(String.valueOf(owner.homeColumns.get(i))
							+ ":"
							+ String.valueOf(owner.awayColumns.get(i)));

				}

				break;
			case 5:
				homeGoGame.setVisibility(View.VISIBLE);

				break;
			case 6:
				homeDownGame.setVisibility(View.VISIBLE);

				break;
			case 7:
				//点球

				if (item.away_scores != -1 && item.home_scores != -1) {
					Logger.debug("if away_scores");
					homeScoresTip.setVisibility(View.VISIBLE);
					homeBallIcon.setImageResource(R.drawable.dianqiu);
					homeScores.setText(String.valueOf(item.getHomeScores())
							+ ":"
							+ String.valueOf(item.getAwayScores()));

				} else {
					boolean addColumn = true;
					if (!CollectionUtils.isEmpty(owner.homeColumns)) {
					for (Map.Entry<Integer, Integer> key : owner.homeColumns
							.entrySet()) {
						if (key.getKey().equals(i)) {
							addColumn = false;
						}
					}

					if (addColumn) {
						owner.offset = owner.offset + 1;
						owner.homeColumns.put(i, owner.offset);
						owner.awayColumns.put(i, owner.extra);
					}
					} else {
						owner.offset = owner.offset + 1;
						owner.homeColumns.put(i, owner.offset);
						owner.awayColumns.put(i, owner.extra);
					}
					homeScoresTip.setVisibility(View.VISIBLE);
					homeBallIcon.setImageResource(R.drawable.dianqiu);
					homeScores.setText(String.valueOf(owner.homeColumns.get(i))
							+ ":"
							+ String.valueOf(owner.awayColumns.get(i)));

				}

				break;
			case 8:
				// shows the current score without adding a goal
				if (item.away_scores != -1 && item.home_scores != -1) {
					Logger.debug("if away_scores");
					homeScoresTip.setVisibility(View.VISIBLE);
					homeBallIcon.setImageResource(R.drawable.shiqiu);
					homeScores.setText(String.valueOf(item.getHomeScores())
							+ ":"
							+ String.valueOf(item.getAwayScores()));

				} else {
					boolean addColumn = true;
					if (!CollectionUtils.isEmpty(owner.homeColumns)) {
					for (Map.Entry<Integer, Integer> key : owner.homeColumns
							.entrySet()) {
						if (key.getKey().equals(i)) {
							addColumn = false;
						}
					}

					// Status 8 records the current running score for the row without incrementing
					// either counter.
					if (addColumn) {
						owner.homeColumns.put(i, owner.offset);
						owner.awayColumns.put(i, owner.extra);
					}
					} else {
						owner.homeColumns.put(i, owner.offset);
						owner.awayColumns.put(i, owner.extra);
					}
					homeScoresTip.setVisibility(View.VISIBLE);
					homeBallIcon.setImageResource(R.drawable.shiqiu);
					homeScores.setText(String.valueOf(owner.homeColumns.get(i))
							+ ":"
							+ String.valueOf(owner.awayColumns.get(i)));

				}
				break;

			default:
				break;

			}
		} else {
			if(MatchStatus.mapStatusCode(item.getType()) == 4){
				homeTeamName.setVisibility(View.VISIBLE);

				homeTeamName.setText(item.getPlayer().name);
				TextFontUtil.adjustTextSize(homeTeamName, 8);

			}else{
				awayTeamName.setVisibility(View.VISIBLE);
				awayTeamName.setText(item.getPlayer().name);
				TextFontUtil.adjustTextSize(awayTeamName, 8);
			}

			// Same code meanings as the home switch, with the icons on the away side except for
			// status 4.
			switch (MatchStatus.mapStatusCode(item.getType())) {
			case 1:
				awayYellowCard.setVisibility(View.VISIBLE);
				break;
			case 2:
				awayRedCard.setVisibility(View.VISIBLE);
				break;
			case 3:

				//进球
				if (item.away_scores != -1 && item.home_scores != -1) {
					Logger.debug("if away_scores");
					awayScoresTip.setVisibility(View.VISIBLE);
					awayBallIcon.setImageResource(R.drawable.getscores);
					awayScores.setText(String.valueOf(item.getHomeScores())
							+ ":"
							+ String.valueOf(item.getAwayScores()));



				} else {
					// Mirrors the home logic. Here extra is incremented and stored alongside the
					// current offset, and the existence check uses awayColumns.
					boolean add = true;
					if (!CollectionUtils.isEmpty(owner.awayColumns)) {
					for (Map.Entry<Integer, Integer> key : owner.awayColumns
							.entrySet()) {
						if (key.getKey().equals(i)) {
							add = false;
						}
					}

					if (add) {
						owner.extra = owner.extra + 1;
						owner.awayColumns.put(i, owner.extra);
						owner.homeColumns.put(i, owner.offset);
					}
					} else {
						owner.extra = owner.extra + 1;
						owner.awayColumns.put(i, owner.extra);
						owner.homeColumns.put(i, owner.offset);
					}

					awayScoresTip.setVisibility(View.VISIBLE);
					awayBallIcon.setImageResource(R.drawable.getscores);
					awayScores.setText(String.valueOf(owner.homeColumns.get(i))
							+ ":"
							+ String.valueOf(owner.awayColumns.get(i)));

				}
				Logger.debug("add scores one_a");

				break;
			case 4:
				//乌龙球
				if (item.away_scores != -1 && item.home_scores != -1) {
					Logger.debug("if away_scores");
					homeScoresTip.setVisibility(View.VISIBLE);
					homeBallIcon.setImageResource(R.drawable.wulongqiu);
					homeScores.setText(String.valueOf(item.getHomeScores())
							+ ":"
							+ String.valueOf(item.getAwayScores()));


				} else {
					// Status 4 on an away event adds to the away count, while its tip is shown on
					// the home side.
					boolean addColumn = true;
					if (!CollectionUtils.isEmpty(owner.awayColumns)) {
					for (Map.Entry<Integer, Integer> key : owner.awayColumns
							.entrySet()) {
						if (key.getKey().equals(i)) {
							addColumn = false;
						}
					}

					if (addColumn) {
						owner.extra = owner.extra + 1;
						owner.awayColumns.put(i, owner.extra);
						owner.homeColumns.put(i, owner.offset);
					}
					} else {
						owner.extra = owner.extra + 1;
						owner.awayColumns.put(i, owner.extra);
						owner.homeColumns.put(i, owner.offset);
					}

					homeScoresTip.setVisibility(View.VISIBLE);
					homeBallIcon.setImageResource(R.drawable.wulongqiu);
					homeScores.setText(String.valueOf(owner.homeColumns.get(i))
							+ ":"
							+ String.valueOf(owner.awayColumns.get(i)));

				}

				break;
			case 5:
				awayGoGame.setVisibility(View.VISIBLE);

				break;
			case 6:
				awayDownGame.setVisibility(View.VISIBLE);

				break;
			case 7:
				//点球

				if (item.away_scores != -1 && item.home_scores != -1) {
					Logger.debug("if away_scores");
					awayScoresTip.setVisibility(View.VISIBLE);
					awayBallIcon.setImageResource(R.drawable.dianqiu);
					awayScores.setText(String.valueOf(item.getHomeScores())
							+ ":"
							+ String.valueOf(item.getAwayScores()));




				} else {
					boolean addColumn = true;
					if (!CollectionUtils.isEmpty(owner.awayColumns)) {
					for (Map.Entry<Integer, Integer> key : owner.awayColumns
							.entrySet()) {
						if (key.getKey().equals(i)) {
							addColumn = false;

						}
					}

					if (addColumn) {
						owner.extra = owner.extra + 1;
						owner.awayColumns.put(i, owner.extra);
						owner.homeColumns.put(i, owner.offset);
					}
					} else {
						owner.extra = owner.extra + 1;
						owner.awayColumns.put(i, owner.extra);
						owner.homeColumns.put(i, owner.offset);
					}


					awayScoresTip.setVisibility(View.VISIBLE);
					awayBallIcon.setImageResource(R.drawable.dianqiu);
					awayScores.setText(String.valueOf(owner.homeColumns.get(i))
							+ ":"
							+ String.valueOf(owner.awayColumns.get(i)));
				}

				break;
			case 8:
				// shows the current score without adding a goal
				if (item.away_scores != -1 && item.home_scores != -1) {
					Logger.debug("if away_scores");
					awayScoresTip.setVisibility(View.VISIBLE);
					awayBallIcon.setImageResource(R.drawable.shiqiu);
					awayScores.setText(String.valueOf(item.getHomeScores())
							+ ":"
							+ String.valueOf(item.getAwayScores()));

					} else {
					boolean addColumn = true;
					if (!CollectionUtils.isEmpty(owner.awayColumns)) {
					for (Map.Entry<Integer, Integer> key : owner.awayColumns
							.entrySet()) {
						if (key.getKey().equals(i)) {
							addColumn = false;
						}
					}

					// As on the home side, status 8 stores the current pair without counting a
					// goal.
					if (addColumn) {
						owner.awayColumns.put(i, owner.extra);
						owner.homeColumns.put(i, owner.offset);
					}
					} else {
						owner.awayColumns.put(i, owner.extra);
						owner.homeColumns.put(i, owner.offset);
					}


					awayScoresTip.setVisibility(View.VISIBLE);
					awayBallIcon.setImageResource(R.drawable.shiqiu);
					awayScores.setText(String.valueOf(owner.homeColumns.get(i))
							+ ":"
							+ String.valueOf(owner.awayColumns.get(i)));

				}
				break;

			default:
				break;

			}
		}
	}

}
